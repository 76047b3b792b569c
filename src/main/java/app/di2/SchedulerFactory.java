/*
 * Provides a CompositeDisposable from AppProvidersModule.provideScheduler, which builds a new one
 * on each call, so every get() yields a separate container and disposing one leaves the others
 * untouched. The path is get(), provideScheduler, checkedScheduler, then Preconditions.a on the
 * module's result.
 */
package app.di2;

import io.reactivex.disposables.CompositeDisposable;

import d.d.Factory;
import d.d.Preconditions;

public final class SchedulerFactory implements Factory<CompositeDisposable> {
    public final AppProvidersModule module;

    public SchedulerFactory(AppProvidersModule module) {
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        return provideScheduler(module);
    }

    public static SchedulerFactory create(AppProvidersModule module) {
        return new SchedulerFactory(module);
    }

    public static CompositeDisposable provideScheduler(AppProvidersModule instance) {
        return checkedScheduler(instance);
    }

    public static CompositeDisposable checkedScheduler(AppProvidersModule instance) {
        CompositeDisposable result = instance.provideScheduler();
        Preconditions.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return (CompositeDisposable) result;
    }
}
