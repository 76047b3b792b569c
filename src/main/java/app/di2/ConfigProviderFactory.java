/*
 * Wraps AppModule.provideApiKeyHolder as a factory for DevKeyHolder. It has no providers of its
 * own, so each get() runs through the proxy to the module again and rejects a null result with
 * Dagger's message.
 */
package app.di2;

import app.config2.DevKeyHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProviderFactory implements Factory<DevKeyHolder> {
    public final AppModule module;

    public ConfigProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public DevKeyHolder get() {
        return proxyProvideConfigProvider(this.module);
    }

    public static ConfigProviderFactory create(AppModule module) {
        return new ConfigProviderFactory(module);
    }

    public static DevKeyHolder proxyProvideConfigProvider(AppModule appModule) {
        return provideConfigProvider(appModule);
    }

    public static DevKeyHolder provideConfigProvider(AppModule appModule) {
        return (DevKeyHolder) Preconditions.checkNotNull(appModule.provideApiKeyHolder(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
