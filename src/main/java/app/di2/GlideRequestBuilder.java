/*
 * Glide request builder subclass whose overrides only narrow return types, so chains of apply,
 * load and clone keep the GlideRequestBuilder type.
 */
package app.di2;

import android.content.Context;

public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {
  public GlideRequestBuilder(
      com.bumptech.glide.Glide glide,
      com.bumptech.glide.RequestManager requestManager,
      Class<TranscodeType> transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
    super.apply(requestOptions);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(Object object) {
    super.load(object);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    // The cast holds as long as the superclass clone copies through Object.clone, which keeps the
    // runtime class of the copied object.
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }
}
