package app.di2;

import com.diary.core.network.AuthAppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for AuthAppApi. Each get() resolves both providers again and builds a new
 * Retrofit instance through NetworkModule.
 */
public final class AuthAppApiFactory implements Factory<AuthAppApi> {
    public final Provider<GsonConverterFactory> converterFactoryProvider;
    public final Provider<OkHttpClient> httpClientProvider;
    public final NetworkModule module;

    public AuthAppApiFactory(NetworkModule module, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public AuthAppApi get() {
        return proxyProvideAuthAppApi(this.module, this.httpClientProvider, this.converterFactoryProvider);
    }

    public static AuthAppApiFactory create(NetworkModule module, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
        return new AuthAppApiFactory(module, httpClientProvider, converterFactoryProvider);
    }

    /**
     * The client is resolved first, then the converter factory, once each per call.
     */
    public static AuthAppApi proxyProvideAuthAppApi(NetworkModule networkModule, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
        return provideAuthAppApi(networkModule, httpClientProvider.get(), converterFactoryProvider.get());
    }

    public static AuthAppApi provideAuthAppApi(NetworkModule networkModule, OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        // A null from the module becomes a NullPointerException with this message rather than
        // reaching the injection site.
        return (AuthAppApi) Preconditions.checkNotNull(networkModule.provideAuthAppApi(okHttpClient, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
