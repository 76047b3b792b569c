package school.di;

import com.tornetra.client.feature.schools.view.SchoolsActivity;

import d.d.f_2;

public final class RouterFactory implements d.d.c_2<l.a.a.d_2> {

    /**
     * Returns SchoolsModule's router for the given activity, a SchoolsRouter built with 0.
     */
    public static l.a.a.d_2 proxyProvideRouter(SchoolsModule schoolsModule, SchoolsActivity activity) {
        l.a.a.d_2 router = schoolsModule.provideRouter(activity);
        f_2.a(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

}
