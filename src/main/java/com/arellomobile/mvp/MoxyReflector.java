package com.arellomobile.mvp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The registry Moxy's processor used to generate: each presenter to the provider of its view
 * state, each view class to the binders of its presenter fields.
 */
public final class MoxyReflector {
    private static final Map<Class<?>, ViewStateProvider> VIEW_STATE_PROVIDERS = new HashMap<>();
    private static final Map<Class<?>, List<Object>> PRESENTER_BINDERS = new HashMap<>();

    static {
        VIEW_STATE_PROVIDERS.put(app.splash.presenter.SplashPresenter.class, new app.splash.presenter.SplashViewStateProvider());
        bind(com.tornetra.client.feature.splash.view.SplashActivity.class, new app.splash.view.SplashPresenterBinder());
        VIEW_STATE_PROVIDERS.put(app.feature.authorization.presenter.AuthorizationPresenter.class,
                new app.feature.authorization.presenter.AuthorizationViewStateProvider());
        bind(com.tornetra.client.feature.authorization.view.AuthorizationActivity.class,
                new app.feature.authorization.view.AuthorizationPresenterBinder());
        VIEW_STATE_PROVIDERS.put(school.presenter.SchoolsPresenter.class, new school.presenter.SchoolsScreen());
        bind(com.tornetra.client.feature.schools.view.SchoolsActivity.class, new app.schools.presenter.SchoolsActivityBindings());
        VIEW_STATE_PROVIDERS.put(app.feature.solretix.presenter.SolreTixPresenter.class,
                new app.feature.solretix.presenter.SolreTixScreenFactory());
        bind(com.tornetra.client.feature.solretix.view.SolreTixActivity.class,
                new app.feature.solretix.view.SolreTixPresenterBinder());
        VIEW_STATE_PROVIDERS.put(app.main.presentation.MainPresenter.class, new app.main.presentation.MainFlowFactory());
        bind(com.tornetra.client.feature.main.view.MainActivity.class, new app.feature.main.presenter.MainPresenterModule());
        VIEW_STATE_PROVIDERS.put(app.students.presenter.StudentsPresenter.class, new app.students.presenter.StudentsViewModelProvider());
        bind(app.ui.updates.UpdatesFragment.class, new app.ui.updates.UpdatesPresenterBinders());
        // ==== pairs of the areas ====
        VIEW_STATE_PROVIDERS.put(app.announcements.presenter.AnnouncementsPresenter.class,
                new app.announcements.presenter.AnnouncementsScreenFactory());
        bind(app.announcements.view.AnnouncementsFragment.class, new app.announcements.view.AnnouncementsFragmentBindings());
        VIEW_STATE_PROVIDERS.put(app.announcementinfo.presenter.AnnouncementInfoPresenter.class,
                new app.announcementinfo.presenter.AnnouncementInfoViewStateProvider());
        bind(com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity.class,
                new app.announcementinfo.view.AnnouncementInfoPresenterBindings());
    }

    private MoxyReflector() {
    }

    private static void bind(Class<?> view, Object binder) {
        PRESENTER_BINDERS.put(view, Collections.singletonList(binder));
    }

    public static ViewStateProvider getViewState(Class<?> presenterClass) {
        return VIEW_STATE_PROVIDERS.get(presenterClass);
    }

    /** The binders of the class and of its superclasses. */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        List<Object> binders = new ArrayList<>();
        for (Class<?> c = delegated; c != null; c = c.getSuperclass()) {
            List<Object> own = PRESENTER_BINDERS.get(c);
            if (own != null) {
                binders.addAll(own);
            }
        }
        return binders;
    }
}
