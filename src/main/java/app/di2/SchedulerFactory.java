package app.di2;

import e.a.z.b_2;

import d.d.Factory;
import d.d.Preconditions;

/**
 * Delegates to AppProvidersModule.provideScheduler, which creates a new b_2 each time, so every
 * get() yields a distinct object.
 */
public final class SchedulerFactory implements Factory<b_2> {
    public final AppProvidersModule module;

    public SchedulerFactory(AppProvidersModule module) {
        this.module = module;
    }

    @Override
    public b_2 get() {
        return provideScheduler(module);
    }

    public static SchedulerFactory create(AppProvidersModule module) {
        return new SchedulerFactory(module);
    }

    public static b_2 provideScheduler(AppProvidersModule instance) {
        return checkedScheduler(instance);
    }

    public static b_2 checkedScheduler(AppProvidersModule instance) {
        b_2 result = instance.provideScheduler();
        Preconditions.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return (b_2) result;
    }
}
