/*
 * Builds the Retrofit Gson converter from a Gson taken from its provider, through
 * AppModule.provideGsonConverterFactory. The API factories in this package ask their converter
 * provider for this type, which is how a Gson configured in AppModule reaches each Retrofit
 * instance.
 */
package app.di2;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
    public final Provider<Gson> gsonProvider;
    public final AppModule module;

    public GsonConverterFactoryFactory(AppModule module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public GsonConverterFactory get() {
        return proxyProvideGsonConverterFactory(this.module, this.gsonProvider);
    }

    public static GsonConverterFactoryFactory create(AppModule module, Provider<Gson> gsonProvider) {
        return new GsonConverterFactoryFactory(module, gsonProvider);
    }

    public static GsonConverterFactory proxyProvideGsonConverterFactory(AppModule appModule, Provider<Gson> gsonProvider) {
        // Gson is resolved on each call, so a new converter may wrap a new Gson unless the
        // provider reuses one.
        return provideGsonConverterFactory(appModule, gsonProvider.get());
    }

    public static GsonConverterFactory provideGsonConverterFactory(AppModule appModule, Gson gson) {
        // A null converter fails here with Dagger's message.
        return (GsonConverterFactory) Preconditions.checkNotNull(appModule.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
