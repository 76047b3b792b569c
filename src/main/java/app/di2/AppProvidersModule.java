package app.di2;

import android.content.SharedPreferences;

import c.f.a.a.RxSharedPreferences;
import e.a.z.b_2;

import g.r.d.Intrinsics;

public final class AppProvidersModule {
    /**
     * Wraps the given preferences; every call creates a new wrapper.
     */
    public final RxSharedPreferences provideRxPreferences(SharedPreferences sharedPref) {
        Intrinsics.c(sharedPref, "sharedPref");
        RxSharedPreferences rxPreferences = RxSharedPreferences.create(sharedPref);
        Intrinsics.b(rxPreferences, "RxSharedPreferences.create(sharedPref)");
        return rxPreferences;
    }

    /**
     * Creates a new b_2 on every call; nothing is shared.
     */
    public final b_2 provideScheduler() {
        return new b_2();
    }
}
