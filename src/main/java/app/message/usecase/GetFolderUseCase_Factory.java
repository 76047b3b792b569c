/*
 * Supplies GetFolderUseCase objects to Dagger: create wraps a DialogApi provider in a factory, get
 * hands that provider to the static newInstance, and newInstance resolves it and passes the
 * DialogApi to the use case constructor.
 */
package app.message.usecase;

import app.api.DialogApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory with no caching. Every get() builds a fresh GetFolderUseCase from whatever
 * DialogApi the provider returns at that moment.
 */
public final class GetFolderUseCase_Factory implements Factory<GetFolderUseCase> {
    /**
     * Stays unresolved until get runs, so the factory itself never holds a DialogApi.
     */
    public final Provider<DialogApi> provider;

    public GetFolderUseCase_Factory(Provider<DialogApi> provider) {
        this.provider = provider;
    }

    @Override
    public GetFolderUseCase get() {
        return newInstance(this.provider);
    }

    public static GetFolderUseCase_Factory create(Provider<DialogApi> provider) {
        return new GetFolderUseCase_Factory(provider);
    }

    /**
     * Calls provider.get() exactly once per new instance.
     */
    public static GetFolderUseCase newInstance(Provider<DialogApi> provider) {
        // The provider is resolved before the constructor runs, so a provider that throws makes
        // get throw and no use case is built.
        return new GetFolderUseCase(provider.get());
    }
}
