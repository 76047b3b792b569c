package app.di2;

import android.content.Context;
import android.graphics.Bitmap;

public class GlideRequestManager extends c.d.a.m {
  public GlideRequestManager(c.d.a.e_2 glide, c.d.a.r.h_2 connectivityMonitorFactory, c.d.a.r.l_2 requestTracker, Context context) {
    super(glide, connectivityMonitorFactory, requestTracker, context);
  }

  @Override
  public GlideRequestBuilder<Bitmap> e() {
    return (GlideRequestBuilder<Bitmap>) super.e();
  }

  @Override
  public <ResourceType> GlideRequestBuilder<ResourceType> a(Class<ResourceType> resourceClass) {
    return new GlideRequestBuilder<>(b, this, resourceClass, c_4);
  }

  /**
   * Options that are not already GlideRequestOptions are copied into a new one first, so the
   * superclass always receives that subclass. An instance of it passes through unchanged.
   */
  @Override
  public void a(c.d.a.u.e_2 toSet) {
    c.d.a.u.e_2 requestOptions = toSet;

    if (!(toSet instanceof GlideRequestOptions)) {
      requestOptions = new GlideRequestOptions().a(toSet);
    }

    super.a(requestOptions);
  }
}
