/*
 * RequestOptions subclass that overrides chaining methods only to narrow their return type to
 * GlideRequestOptions. A chain such as override(w, h).priority(p).skipMemoryCache(true) therefore
 * keeps the subclass type. Each override delegates to the superclass unchanged and casts the
 * result.
 */
package app.di2;

import android.graphics.Bitmap;

public final class GlideRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
  @Override
  public final GlideRequestOptions lock() {
    // lock returns this directly instead of casting, so it does not depend on what the superclass
    // returns.
    super.lock();
    return this;
  }

  @Override
  public final GlideRequestOptions autoClone() {
    // The casts in this class hold only while the superclass returns either this object or a copy
    // made by clone, since both keep the GlideRequestOptions runtime type.
    return (GlideRequestOptions) super.autoClone();
  }

  @Override
  public final GlideRequestOptions sizeMultiplier(float f) {
    return (GlideRequestOptions) super.sizeMultiplier(f);
  }

  @Override
  public final GlideRequestOptions override(int width, int height) {
    return (GlideRequestOptions) super.override(width, height);
  }

  @Override
  public final GlideRequestOptions priority(com.bumptech.glide.Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  @Override
  public final GlideRequestOptions signature(com.bumptech.glide.load.Key key) {
    return (GlideRequestOptions) super.signature(key);
  }

  @Override
  public final GlideRequestOptions transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  @Override
  public final GlideRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public final GlideRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
    // GlideRequestManager.setRequestOptions uses this to copy plain RequestOptions into a new
    // instance of this class.
    return (GlideRequestOptions) super.apply(options);
  }

  @Override
  public final GlideRequestOptions decode(Class<?> resourceClass) {
    return (GlideRequestOptions) super.decode(resourceClass);
  }

  @Override
  public final GlideRequestOptions onlyRetrieveFromCache(boolean b) {
    return (GlideRequestOptions) super.onlyRetrieveFromCache(b);
  }

  @Override
  public final GlideRequestOptions skipMemoryCache(boolean b) {
    return (GlideRequestOptions) super.skipMemoryCache(b);
  }

  @Override
  public final GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }
}
