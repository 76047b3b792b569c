/*
 * Supplies SendMessageToUsersUseCase objects to Dagger: create wraps a DialogApi provider in a
 * factory, get forwards that provider to the static newInstance, and newInstance resolves it and
 * passes the DialogApi to the use case constructor.
 */
package app.message.usecase;

import app.api.DialogApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory with no caching. Every get() builds a fresh SendMessageToUsersUseCase from whatever
 * DialogApi the provider returns at that moment.
 */
public final class SendMessageToUsersUseCase_Factory implements Factory<SendMessageToUsersUseCase> {
    /**
     * Stored unresolved until a use case is requested.
     */
    public final Provider<DialogApi> provider;

    public SendMessageToUsersUseCase_Factory(Provider<DialogApi> provider) {
        this.provider = provider;
    }

    @Override
    public SendMessageToUsersUseCase get() {
        return newInstance(this.provider);
    }

    public static SendMessageToUsersUseCase_Factory create(Provider<DialogApi> provider) {
        return new SendMessageToUsersUseCase_Factory(provider);
    }

    /**
     * Calls provider.get() exactly once per new instance.
     */
    public static SendMessageToUsersUseCase newInstance(Provider<DialogApi> provider) {
        // The DialogApi is fetched here, at build time, so each use case holds whatever the
        // provider returned when it was built.
        return new SendMessageToUsersUseCase(provider.get());
    }
}
