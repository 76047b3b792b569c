package app.di2;

import android.graphics.Bitmap;

/**
 * Each override only narrows the return type, so chained calls stay typed as GlideRequestOptions.
 * The casts throw ClassCastException if the superclass returns an object of another class.
 */
public final class GlideRequestOptions extends c.d.a.u.e_2 implements Cloneable {
  @Override
  public final GlideRequestOptions C() {
    // C() drops the superclass result and returns this instance.
    super.C();
    return this;
  }

  @Override
  public final GlideRequestOptions a() {
    return (GlideRequestOptions) super.a();
  }

  @Override
  public final GlideRequestOptions a(float f) {
    return (GlideRequestOptions) super.a(f);
  }

  @Override
  public final GlideRequestOptions a(int width, int height) {
    return (GlideRequestOptions) super.a(width, height);
  }

  @Override
  public final GlideRequestOptions a(c.d.a.j_2 priority) {
    return (GlideRequestOptions) super.a(priority);
  }

  @Override
  public final GlideRequestOptions a(c.d.a.q.h_2 key) {
    return (GlideRequestOptions) super.a(key);
  }

  @Override
  public final GlideRequestOptions a(c.d.a.q.m<Bitmap> transformation) {
    return (GlideRequestOptions) super.a(transformation);
  }

  @Override
  public final GlideRequestOptions a(c.d.a.q.o.i_2 strategy) {
    return (GlideRequestOptions) super.a(strategy);
  }

  @Override
  public final GlideRequestOptions a(c.d.a.u.e_2 options) {
    return (GlideRequestOptions) super.a(options);
  }

  @Override
  public final GlideRequestOptions a(Class<?> resourceClass) {
    return (GlideRequestOptions) super.a(resourceClass);
  }

  @Override
  public final GlideRequestOptions a(boolean b) {
    return (GlideRequestOptions) super.a(b);
  }

  @Override
  public final GlideRequestOptions b(boolean b) {
    return (GlideRequestOptions) super.b(b);
  }

  @Override
  public final GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }
}
