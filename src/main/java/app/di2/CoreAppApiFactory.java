/*
 * Supplies the school API interface by unwrapping an OkHttp client and a Gson converter and
 * passing them to NetworkModule.provideCoreAppApi. That method roots the interface under the
 * apiv3/ path, which is the same root the auth and file APIs use. get(), the static proxy and the
 * static provide method form a chain, so each of the three can produce a result on its own.
 */
package app.di2;

import app.network.SchoolApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for SchoolApi. Each get() resolves both providers again and builds a new
 * Retrofit instance through NetworkModule.
 */
public final class CoreAppApiFactory implements Factory<SchoolApi> {
    public final Provider<GsonConverterFactory> converterFactoryProvider;
    public final Provider<OkHttpClient> httpClientProvider;
    public final NetworkModule module;

    public CoreAppApiFactory(NetworkModule module, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public SchoolApi get() {
        return proxyProvideCoreAppApi(this.module, this.httpClientProvider, this.converterFactoryProvider);
    }

    public static CoreAppApiFactory create(NetworkModule module, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
        return new CoreAppApiFactory(module, httpClientProvider, converterFactoryProvider);
    }

    public static SchoolApi proxyProvideCoreAppApi(NetworkModule networkModule, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
        // Both providers are queried on every call. Whether get() sees the same client each time
        // depends on those providers, not on this class.
        return provideCoreAppApi(networkModule, httpClientProvider.get(), converterFactoryProvider.get());
    }

    public static SchoolApi provideCoreAppApi(NetworkModule networkModule, OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        // A null from the module is turned into Dagger's exception here, so callers of get() never
        // receive null.
        return (SchoolApi) Preconditions.checkNotNull(networkModule.provideCoreAppApi(okHttpClient, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
