/*
 * Exposes AppModule.provideGson as a factory with no dependencies. Each get() asks the module
 * again and rejects a null, so the module decides whether Gson instances are shared.
 */
package app.di2;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    public final AppModule module;

    public GsonFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return proxyProvideGson(this.module);
    }

    public static GsonFactory create(AppModule module) {
        return new GsonFactory(module);
    }

    public static Gson proxyProvideGson(AppModule appModule) {
        return provideGson(appModule);
    }

    public static Gson provideGson(AppModule appModule) {
        return (Gson) Preconditions.checkNotNull(appModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
