/*
 * Builds an AppointmentScheduleAdapter for dependency injection. get goes through provideInstance,
 * which fetches the fragment from its provider, and then through proxyProvideAdapter, which asks
 * the module for the adapter and rejects a null result with a NullPointerException. The static
 * methods let callers that already hold the module or the fragment skip the factory object.
 */
package schedule.di;

import app.schedule.appointment.AppointmentScheduleAdapter;
import schedule.view.ScheduleFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleAdapterFactory implements Factory<AppointmentScheduleAdapter> {
    public final ScheduleAdapterModule module;

    public final Provider<ScheduleFragment> fragmentProvider;

    public ScheduleAdapterFactory(ScheduleAdapterModule module,
                                  Provider<ScheduleFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public AppointmentScheduleAdapter get() {
        return provideInstance(module, fragmentProvider);
    }

    public static ScheduleAdapterFactory create(
            ScheduleAdapterModule module,
            Provider<ScheduleFragment> fragmentProvider) {
        return new ScheduleAdapterFactory(module, fragmentProvider);
    }

    public static AppointmentScheduleAdapter provideInstance(ScheduleAdapterModule module,
                                                             Provider<ScheduleFragment> fragmentProvider) {
        // The fragment provider is read on every call, so each get builds an adapter for whatever
        // fragment the provider gives at that moment.
        return proxyProvideAdapter(module, fragmentProvider.get());
    }

    public static AppointmentScheduleAdapter proxyProvideAdapter(ScheduleAdapterModule instance, ScheduleFragment fragment) {
        AppointmentScheduleAdapter provideAdapter = instance.provideAdapter(fragment);
        Preconditions.checkNotNull(provideAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideAdapter;
    }
}
