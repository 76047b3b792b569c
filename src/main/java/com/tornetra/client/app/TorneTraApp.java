/*
 * Application class that builds the app's Dagger object graph and prepares the process before any
 * component runs. Multidex is installed as soon as the base context is attached, and vector
 * drawables from resources are enabled for AppCompat when the instance is created.
 */
package com.tornetra.client.app;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import app.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import kotlin.jvm.internal.Intrinsics;

public final class TorneTraApp extends DaggerApplication {

    @Override
    public void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // Multidex must be installed before any class from a secondary dex file is loaded, so it
        // runs right after the base context is set.
        MultiDex.install(this);
    }

    {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        final AndroidInjector<TorneTraApp> build = DaggerAppComponent.builder().create(this);
        Intrinsics.checkExpressionValueIsNotNull(build, "DaggerAppComponent.builder().create(this)");
        return build;
    }

}
