/*
 * Dagger factory that builds a GetReceiversUseCase from one TemplateApi Provider; get() and
 * create() both lead to the static newInstance().
 */
package app.receivers;

import app.api.TemplateApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReceiversUseCase_Factory implements Factory<GetReceiversUseCase> {
  public final Provider<TemplateApi> receiverRepositoryProvider;

  public GetReceiversUseCase_Factory(Provider<TemplateApi> receiverRepositoryProvider) {
    this.receiverRepositoryProvider = receiverRepositoryProvider;
  }

  @Override
  public GetReceiversUseCase get() {
    // Each call resolves the Provider again and constructs a new use case, so how long the
    // TemplateApi lives depends on the Provider passed in.
    return newInstance(receiverRepositoryProvider);
  }

  public static GetReceiversUseCase_Factory create(
      Provider<TemplateApi> receiverRepositoryProvider) {
    return new GetReceiversUseCase_Factory(receiverRepositoryProvider);
  }

  public static GetReceiversUseCase newInstance(Provider<TemplateApi> receiverRepositoryProvider) {
    return new GetReceiversUseCase(receiverRepositoryProvider.get());
  }
}
