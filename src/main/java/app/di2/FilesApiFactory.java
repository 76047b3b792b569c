/*
 * Supplies the file upload API interface. It resolves an OkHttp client and a Gson converter from
 * their providers and passes them to NetworkModule.provideFilesApi, which roots the interface
 * under apiv3/ like the school and auth APIs. The instance method, static proxy and static provide
 * method each lead to the same module call, and nothing is kept between calls.
 */
package app.di2;

import app.network.FileUploadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for FileUploadApi. Each get() resolves both providers again and builds a new Retrofit
 * instance through NetworkModule.
 */
public final class FilesApiFactory implements Factory<FileUploadApi> {
    public final Provider<GsonConverterFactory> converterFactoryProvider;
    public final Provider<OkHttpClient> httpClientProvider;
    public final NetworkModule module;

    public FilesApiFactory(NetworkModule module, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public FileUploadApi get() {
        return proxyProvideFilesApi(this.module, this.httpClientProvider, this.converterFactoryProvider);
    }

    public static FilesApiFactory create(NetworkModule module, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
        return new FilesApiFactory(module, httpClientProvider, converterFactoryProvider);
    }

    public static FileUploadApi proxyProvideFilesApi(NetworkModule networkModule, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
        // Both providers are asked on every call, so the upload API uses whatever client the HTTP
        // client provider returns at that moment, including its timeouts.
        return provideFilesApi(networkModule, httpClientProvider.get(), converterFactoryProvider.get());
    }

    public static FileUploadApi provideFilesApi(NetworkModule networkModule, OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        // Dagger's null check turns a null from the module into an exception here instead of a
        // null injection.
        return (FileUploadApi) Preconditions.checkNotNull(networkModule.provideFilesApi(okHttpClient, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
