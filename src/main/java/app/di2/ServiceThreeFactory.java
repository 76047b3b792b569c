/*
 * Provides an AuthInterceptor built by NetworkModule.provideQueryInterceptor from a SessionStorage
 * and a DevKeyHolder. The factory keeps the module and one provider for each input; get() passes
 * them to the Provider overload of provideServiceThree, which resolves both inputs and calls the
 * overload that invokes the module and checks the result with Preconditions.a.
 */
package app.di2;

import app.config2.DevKeyHolder;
import app.data.session.SessionStorage;
import app.network.AuthInterceptor;

import d.d.Factory;
import d.d.Preconditions;

import f.a.Provider;

public final class ServiceThreeFactory implements Factory<AuthInterceptor> {
    public final NetworkModule module;

    /**
     * Supplies the SessionStorage, the first argument to provideQueryInterceptor.
     */
    public final Provider<SessionStorage> firstProvider;

    /**
     * Supplies the DevKeyHolder, the second argument.
     */
    public final Provider<DevKeyHolder> secondProvider;

    public ServiceThreeFactory(
            NetworkModule module,
            Provider<SessionStorage> firstProvider,
            Provider<DevKeyHolder> secondProvider
    ) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public AuthInterceptor get() {
        return provideServiceThree(module, firstProvider, secondProvider);
    }

    public static ServiceThreeFactory create(
            NetworkModule module,
            Provider<SessionStorage> firstProvider,
            Provider<DevKeyHolder> secondProvider) {
        return new ServiceThreeFactory(module, firstProvider, secondProvider);
    }

    public static AuthInterceptor provideServiceThree(
            NetworkModule instance,
            SessionStorage first,
            DevKeyHolder second) {
        AuthInterceptor result = instance.provideQueryInterceptor(first, second);
        Preconditions.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return (AuthInterceptor) result;
    }

    public static AuthInterceptor provideServiceThree(
            NetworkModule instance,
            Provider<SessionStorage> firstProvider,
            Provider<DevKeyHolder> secondProvider) {
        // Java evaluates arguments left to right, so the SessionStorage is fetched before the
        // DevKeyHolder, and both are fetched anew on each call.
        return provideServiceThree(instance, firstProvider.get(), secondProvider.get());
    }
}
