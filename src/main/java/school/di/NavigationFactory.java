/*
 * Supplies the screen's SnackbarPresenter. get() resolves the SchoolsActivity provider and passes
 * the activity to SchoolsModule.provideAlerts, which builds a new presenter on each call.
 * proxyProvideNavigation runs the same module step with an activity already resolved.
 */
package school.di;

import app.ui.snackbar.SnackbarPresenter;

import com.tornetra.client.feature.schools.view.SchoolsActivity;

import d.d.f_2;

public final class NavigationFactory implements d.d.c_2<SnackbarPresenter> {

    public final SchoolsModule schoolsModule;
    public final f.a.a_2<SchoolsActivity> activityProvider;

    public NavigationFactory(SchoolsModule schoolsModule, f.a.a_2<SchoolsActivity> activityProvider) {
        this.schoolsModule = schoolsModule;
        this.activityProvider = activityProvider;
    }

    public static SnackbarPresenter proxyProvideNavigation(SchoolsModule schoolsModule, SchoolsActivity activity) {
        SnackbarPresenter alerts = schoolsModule.provideAlerts(activity);
        f_2.a(alerts, "Cannot return null from a non-@Nullable @Provides method");
        return alerts;
    }

    public static NavigationFactory create(SchoolsModule schoolsModule, f.a.a_2<SchoolsActivity> activityProvider) {
        return new NavigationFactory(schoolsModule, activityProvider);
    }

    /**
     * The activity is fetched from its provider at call time, so each request sees the current
     * binding rather than one captured at construction.
     */
    public static SnackbarPresenter provideNavigation(SchoolsModule schoolsModule, f.a.a_2<SchoolsActivity> activityProvider) {
        return proxyProvideNavigation(schoolsModule, activityProvider.get());
    }

    @Override
    public SnackbarPresenter get() {
        return provideNavigation(this.schoolsModule, this.activityProvider);
    }
}
