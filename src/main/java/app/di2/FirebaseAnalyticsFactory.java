/*
 * Wraps AppModule.provideFirebaseAnalytics as a factory. get() takes a Context from its provider
 * and asks the module for the analytics object, failing with Dagger's message if the module
 * returns null. Whether the same analytics object comes back is up to the module.
 */
package app.di2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
    public final Provider<Context> contextProvider;
    public final AppModule module;

    public FirebaseAnalyticsFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FirebaseAnalytics get() {
        return proxyProvideFirebaseAnalytics(this.module, this.contextProvider);
    }

    public static FirebaseAnalyticsFactory create(AppModule module, Provider<Context> contextProvider) {
        return new FirebaseAnalyticsFactory(module, contextProvider);
    }

    public static FirebaseAnalytics proxyProvideFirebaseAnalytics(AppModule appModule, Provider<Context> contextProvider) {
        // The Context is fetched on each call, so the provider decides which Context the module
        // receives.
        return provideFirebaseAnalytics(appModule, contextProvider.get());
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(AppModule appModule, Context context) {
        // The cast only narrows checkNotNull's return type. A null result throws here.
        return (FirebaseAnalytics) Preconditions.checkNotNull(appModule.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
