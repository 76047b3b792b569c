/*
 * Builds the per-activity objects of the schools screen: a Firebase screen tracker, the list
 * adapter, the Cicerone navigator and the snackbar presenter. Each is created new on every call
 * from the SchoolsActivity or presenter provider it is given.
 */
package school.di;

import app.analytics.screen.FirebaseScreenTracker;
import app.analytics.screen.ScreenTracker;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util.HtmlUtils;
import school.list.SchoolsAdapter;
import school.presenter.SchoolsPresenter;
import school.routing.SchoolsRouter;

import com.tornetra.client.feature.schools.view.SchoolsActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import g.r.d.i_2;

public final class SchoolsModule {

    public final ScreenTracker provideAnalytics(FirebaseAnalytics analytics, SchoolsActivity activity) {
        i_2.c(analytics, "analytics");
        i_2.c(activity, "activity");
        return new FirebaseScreenTracker(analytics, activity);
    }

    public final SchoolsAdapter provideSchoolsAdapter(f.a.a_2<SchoolsPresenter> presenter) {
        i_2.c(presenter, "presenter");
        // The resolved presenter becomes the adapter's SchoolClickListener, so a tapped row ends
        // up in its onSchoolSelected.
        SchoolsPresenter schoolsPresenter = presenter.get();
        i_2.b(schoolsPresenter, "presenter.get()");
        return new SchoolsAdapter(schoolsPresenter);
    }

    public final ru.terrakok.cicerone.Navigator provideRouter(SchoolsActivity activity) {
        i_2.c(activity, "activity");
        return new SchoolsRouter(activity, 0);
    }

    public final SnackbarPresenter provideAlerts(SchoolsActivity activity) {
        i_2.c(activity, "activity");
        return new SnackbarPresenter(HtmlUtils.weakReference(activity));
    }
}
