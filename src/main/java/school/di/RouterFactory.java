/*
 * Supplies the Cicerone Navigator for the schools screen: get() resolves the activity and has
 * SchoolsModule.provideRouter wrap it in a new SchoolsRouter.
 */
package school.di;

import com.tornetra.client.feature.schools.view.SchoolsActivity;

import d.d.f_2;

public final class RouterFactory implements d.d.c_2<ru.terrakok.cicerone.Navigator> {
    public final SchoolsModule module;
    public final f.a.a_2<SchoolsActivity> activityProvider;

    public RouterFactory(final SchoolsModule module, final f.a.a_2<SchoolsActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static RouterFactory create(final SchoolsModule module, final f.a.a_2<SchoolsActivity> activityProvider) {
        return new RouterFactory(module, activityProvider);
    }

    @Override
    public ru.terrakok.cicerone.Navigator get() {
        return proxyProvideRouter(this.module, this.activityProvider.get());
    }


    /**
     * Static entry point that skips the provider and works from an activity already in hand; get()
     * goes through it, so both paths share one construction step.
     */
    public static ru.terrakok.cicerone.Navigator proxyProvideRouter(SchoolsModule schoolsModule, SchoolsActivity activity) {
        ru.terrakok.cicerone.Navigator router = schoolsModule.provideRouter(activity);
        f_2.a(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

}
