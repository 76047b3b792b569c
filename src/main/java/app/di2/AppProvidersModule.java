/*
 * Provides two injectable objects: an RxSharedPreferences made by RxSharedPreferences.create
 * around the given SharedPreferences, and a new CompositeDisposable on each provideScheduler call.
 * RxPreferencesFactory and SchedulerFactory call these methods.
 */
package app.di2;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import io.reactivex.disposables.CompositeDisposable;

import g.r.d.Intrinsics;

public final class AppProvidersModule {
    public final RxSharedPreferences provideRxPreferences(SharedPreferences sharedPref) {
        Intrinsics.c(sharedPref, "sharedPref");
        RxSharedPreferences rxPreferences = RxSharedPreferences.create(sharedPref);
        Intrinsics.b(rxPreferences, "RxSharedPreferences.create(sharedPref)");
        return rxPreferences;
    }

    public final CompositeDisposable provideScheduler() {
        return new CompositeDisposable();
    }
}
