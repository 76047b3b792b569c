/*
 * Creates ObserveUnreadStatusUseCase objects for Dagger: get passes the stored DialogApi provider
 * to the static newInstance, which resolves it and builds the use case, while create is the static
 * way to wrap a provider in a factory.
 */
package app.message.usecase;

import app.api.DialogApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory with no caching. Every get() builds a fresh ObserveUnreadStatusUseCase from whatever
 * DialogApi the provider returns at that moment.
 */
public final class ObserveUnreadStatusUseCase_Factory implements Factory<ObserveUnreadStatusUseCase> {
    /**
     * The provider itself, resolved only when a use case is built.
     */
    public final Provider<DialogApi> provider;

    public ObserveUnreadStatusUseCase_Factory(Provider<DialogApi> provider) {
        this.provider = provider;
    }

    @Override
    public ObserveUnreadStatusUseCase get() {
        return newInstance(this.provider);
    }

    public static ObserveUnreadStatusUseCase_Factory create(Provider<DialogApi> provider) {
        return new ObserveUnreadStatusUseCase_Factory(provider);
    }

    /**
     * Calls provider.get() exactly once per new instance.
     */
    public static ObserveUnreadStatusUseCase newInstance(Provider<DialogApi> provider) {
        // The provider is resolved at this point, and its DialogApi goes straight into the
        // constructor.
        return new ObserveUnreadStatusUseCase(provider.get());
    }
}
