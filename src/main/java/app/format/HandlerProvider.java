/*
 * A Dagger Factory, shared through INSTANCE, that hands out a new ScheduleFormatter on every get
 * call. provideHandler does the construction and keeps no cache.
 */
package app.format;

import dagger.internal.Factory;

public final class HandlerProvider implements Factory<ScheduleFormatter> {

    public static final HandlerProvider INSTANCE = new HandlerProvider();

    public static HandlerProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public ScheduleFormatter get() {
        return provideHandler();
    }

    public static ScheduleFormatter provideHandler() {
        return new ScheduleFormatter();
    }
}
