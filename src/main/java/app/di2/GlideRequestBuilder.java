package app.di2;

import android.content.Context;

/**
 * Overrides narrow return types so chains stay typed as GlideRequestBuilder.
 */
public class GlideRequestBuilder<TranscodeType> extends c.d.a.l_2<TranscodeType> implements Cloneable {
  public GlideRequestBuilder(
      c.d.a.e_2 glide,
      c.d.a.m requestManager,
      Class<TranscodeType> transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * The superclass return value is dropped and this builder is returned, so the call changes this
   * instance.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> a(c.d.a.u.e_2 requestOptions) {
    super.a(requestOptions);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(Object object) {
    super.a(object);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }
}
