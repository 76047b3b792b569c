/*
 * Builds GetMessagesUseCase objects for Dagger: get forwards the stored DialogApi provider to the
 * static newInstance, which resolves it and constructs the use case, and create is the static
 * entry that wraps a provider in a new factory.
 */
package app.message.usecase;

import app.api.DialogApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory with no caching. Every get() builds a fresh GetMessagesUseCase from whatever
 * DialogApi the provider returns at that moment.
 */
public final class GetMessagesUseCase_Factory implements Factory<GetMessagesUseCase> {
    /**
     * Kept as a provider, not a resolved DialogApi.
     */
    public final Provider<DialogApi> provider;

    public GetMessagesUseCase_Factory(Provider<DialogApi> provider) {
        this.provider = provider;
    }

    @Override
    public GetMessagesUseCase get() {
        return newInstance(this.provider);
    }

    public static GetMessagesUseCase_Factory create(Provider<DialogApi> provider) {
        return new GetMessagesUseCase_Factory(provider);
    }

    /**
     * Calls provider.get() exactly once per new instance.
     */
    public static GetMessagesUseCase newInstance(Provider<DialogApi> provider) {
        // Resolution happens here, at build time, not when the factory is made.
        return new GetMessagesUseCase(provider.get());
    }
}
