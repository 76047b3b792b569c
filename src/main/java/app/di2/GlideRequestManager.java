/*
 * Glide RequestManager subclass in which as() builds GlideRequestBuilder objects, asBitmap returns
 * its result typed as one, and setRequestOptions stores options as GlideRequestOptions.
 */
package app.di2;

import android.content.Context;
import android.graphics.Bitmap;

public class GlideRequestManager extends com.bumptech.glide.RequestManager {
  public GlideRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle connectivityMonitorFactory, com.bumptech.glide.manager.RequestManagerTreeNode requestTracker, Context context) {
    super(glide, connectivityMonitorFactory, requestTracker, context);
  }

  @Override
  public GlideRequestBuilder<Bitmap> asBitmap() {
    // The cast succeeds only if the superclass builds this request through the overridden as().
    // Otherwise it throws ClassCastException.
    return (GlideRequestBuilder<Bitmap>) super.asBitmap();
  }

  @Override
  public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
    return new GlideRequestBuilder<>(glide, this, resourceClass, context);
  }

  @Override
  public void setRequestOptions(com.bumptech.glide.request.RequestOptions toSet) {
    com.bumptech.glide.request.RequestOptions requestOptions = toSet;

    if (!(toSet instanceof GlideRequestOptions)) {
      // Plain RequestOptions are copied into a new GlideRequestOptions through apply, so the
      // options passed to the superclass here always have the subclass type.
      requestOptions = new GlideRequestOptions().apply(toSet);
    }

    super.setRequestOptions(requestOptions);
  }
}
