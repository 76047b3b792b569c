/*
 * Wraps AppModule.provideSharedPreferences as a factory. get() takes a Context from its provider
 * and asks the module for preferences, failing with Dagger's message if the module returns null.
 * The module decides which preferences file is opened.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    public final Provider<Context> contextProvider;
    public final AppModule module;

    public SharedPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return proxyProvideSharedPreferences(this.module, this.contextProvider);
    }

    public static SharedPreferencesFactory create(AppModule module, Provider<Context> contextProvider) {
        return new SharedPreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences proxyProvideSharedPreferences(AppModule appModule, Provider<Context> contextProvider) {
        // The Context is fetched on each get(), so the provider decides whether the module sees
        // the same Context each time.
        return provideSharedPreferences(appModule, contextProvider.get());
    }

    public static SharedPreferences provideSharedPreferences(AppModule appModule, Context context) {
        // The cast only narrows checkNotNull's return type; a null result throws before this point
        // returns.
        return (SharedPreferences) Preconditions.checkNotNull(appModule.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
