/*
 * Produces ObserveMessagesByTypeUseCase objects for Dagger: create wraps a DialogApi provider in a
 * factory, get hands the stored provider to the static newInstance, and newInstance resolves it
 * once and passes the result to the use case constructor.
 */
package app.message.usecase;

import app.api.DialogApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory with no caching. Every get() builds a fresh ObserveMessagesByTypeUseCase from whatever
 * DialogApi the provider returns at that moment.
 */
public final class ObserveMessagesByTypeUseCase_Factory implements Factory<ObserveMessagesByTypeUseCase> {
    /**
     * Stored unresolved; only get reads it.
     */
    public final Provider<DialogApi> provider;

    public ObserveMessagesByTypeUseCase_Factory(Provider<DialogApi> provider) {
        this.provider = provider;
    }

    @Override
    public ObserveMessagesByTypeUseCase get() {
        return newInstance(this.provider);
    }

    public static ObserveMessagesByTypeUseCase_Factory create(Provider<DialogApi> provider) {
        return new ObserveMessagesByTypeUseCase_Factory(provider);
    }

    /**
     * Calls provider.get() exactly once per new instance.
     */
    public static ObserveMessagesByTypeUseCase newInstance(Provider<DialogApi> provider) {
        // The provider is resolved here, at build time, and its result goes straight into the
        // constructor.
        return new ObserveMessagesByTypeUseCase(provider.get());
    }
}
