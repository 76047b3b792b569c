/*
 * Builds SendMessageUseCase objects for Dagger: get hands the stored DialogApi provider to the
 * static newInstance, which resolves it and constructs the use case, and create is the static
 * wrapper that makes a new factory.
 */
package app.message.usecase;

import app.api.DialogApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory with no caching. Every get() builds a fresh SendMessageUseCase from whatever
 * DialogApi the provider returns at that moment.
 */
public final class SendMessageUseCase_Factory implements Factory<SendMessageUseCase> {
    /**
     * Kept as a provider; resolved anew on every get.
     */
    public final Provider<DialogApi> provider;

    public SendMessageUseCase_Factory(Provider<DialogApi> provider) {
        this.provider = provider;
    }

    @Override
    public SendMessageUseCase get() {
        return newInstance(this.provider);
    }

    public static SendMessageUseCase_Factory create(Provider<DialogApi> provider) {
        return new SendMessageUseCase_Factory(provider);
    }

    /**
     * Calls provider.get() exactly once per new instance.
     */
    public static SendMessageUseCase newInstance(Provider<DialogApi> provider) {
        // One resolution, then the constructor, for each use case built.
        return new SendMessageUseCase(provider.get());
    }
}
