/*
 * Hands out RxJava schedulers: io() returns the shared Schedulers.io() pool for blocking work, and
 * main() returns AndroidSchedulers.mainThread() for UI updates.
 */
package app.rx;

import app.rx2.SchedulerProvider;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Provide implementation of {@link SchedulerProvider} for Android.
 */
public final class AppSchedulerProvider implements SchedulerProvider {

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler main() {
        return AndroidSchedulers.mainThread();
    }
}
