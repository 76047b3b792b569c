/*
 * Supplies RxSharedPreferences by way of AppProvidersModule.provideRxPreferences, which wraps the
 * SharedPreferences that preferencesProvider returns using RxSharedPreferences.create. get()
 * delegates to the Provider overload, which reads the preferences and passes them to the overload
 * that calls the module and runs the result through Preconditions.a.
 */
package app.di2;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import d.d.Factory;
import d.d.Preconditions;

import f.a.Provider;

public final class RxPreferencesFactory implements Factory<RxSharedPreferences> {
    public final AppProvidersModule module;

    public final Provider<SharedPreferences> preferencesProvider;

    public RxPreferencesFactory(
            AppProvidersModule module,
            Provider<SharedPreferences> preferencesProvider
    ) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public RxSharedPreferences get() {
        return provideRxPreferences(module, preferencesProvider);
    }

    public static RxPreferencesFactory create(
            AppProvidersModule module,
            Provider<SharedPreferences> preferencesProvider) {
        return new RxPreferencesFactory(module, preferencesProvider);
    }

    public static RxSharedPreferences provideRxPreferences(
            AppProvidersModule instance,
            SharedPreferences preferences) {
        RxSharedPreferences result = instance.provideRxPreferences(preferences);
        Preconditions.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return (RxSharedPreferences) result;
    }

    public static RxSharedPreferences provideRxPreferences(
            AppProvidersModule instance,
            Provider<SharedPreferences> preferencesProvider) {
        // Nothing is cached, so every call fetches the preferences again and makes a fresh
        // RxSharedPreferences.create call through the module.
        return provideRxPreferences(instance, preferencesProvider.get());
    }
}
