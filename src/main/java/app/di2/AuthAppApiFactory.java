/*
 * Hands the auth API interface to the dependency graph. get() calls the static proxy method, which
 * calls the static provide method, so generated code can reach the result with or without a
 * factory instance. Both providers are unwrapped before NetworkModule.provideAuthAppApi is called,
 * which passes the HTTP client and the Gson converter straight into the Retrofit builder. No
 * result is cached on the factory.
 */
package app.di2;

import app.network.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for AuthApi. Each get() resolves both providers again and builds a new
 * Retrofit instance through NetworkModule.
 */
public final class AuthAppApiFactory implements Factory<AuthApi> {
    public final Provider<GsonConverterFactory> converterFactoryProvider;
    public final Provider<OkHttpClient> httpClientProvider;
    public final NetworkModule module;

    public AuthAppApiFactory(NetworkModule module, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public AuthApi get() {
        return proxyProvideAuthAppApi(this.module, this.httpClientProvider, this.converterFactoryProvider);
    }

    public static AuthAppApiFactory create(NetworkModule module, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
        return new AuthAppApiFactory(module, httpClientProvider, converterFactoryProvider);
    }

    public static AuthApi proxyProvideAuthAppApi(NetworkModule networkModule, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
        // Arguments are evaluated before the module call, HTTP client first, so a failure in
        // either provider surfaces from get() before any Retrofit work starts.
        return provideAuthAppApi(networkModule, httpClientProvider.get(), converterFactoryProvider.get());
    }

    public static AuthApi provideAuthAppApi(NetworkModule networkModule, OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        // A null from the module fails here with Dagger's message instead of reaching an injection
        // site. The cast only narrows checkNotNull's return type.
        return (AuthApi) Preconditions.checkNotNull(networkModule.provideAuthAppApi(okHttpClient, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
