/*
 * Maps each presenter class to the object that supplies its view state, and each view class to the
 * binders that fill its presenter fields. Both maps are filled once, in the static initializer,
 * and afterwards only read through the two public lookups. The view-state lookup needs an exact
 * match on the class. The binder lookup walks from the given class up through its superclasses, so
 * a view subclass also receives the binders registered for its parents.
 */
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
    /**
     * Keyed by exact presenter class. Each value must be a ViewStateProvider for the put to
     * compile, and a class missing here yields null from getViewState.
     */
    private static final Map<Class<?>, ViewStateProvider> VIEW_STATE_PROVIDERS = new HashMap<>();
    /**
     * Keyed by view class. Each list holds exactly one binder, typed as Object, because bind
     * always stores a singleton list.
     */
    private static final Map<Class<?>, List<Object>> PRESENTER_BINDERS = new HashMap<>();

    static {
        // Each presenter's provider is registered next to a view's binder. The pairs may go in any
        // order because both maps are keyed by class, but registering the same class twice keeps
        // only the later value.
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
        VIEW_STATE_PROVIDERS.put(app.chat.send.SendMessagePresenter.class, new app.chat.send.ChatPresenterFactory());
        bind(com.tornetra.client.feature.sendmessage.view.SendMessageActivity.class,
                new app.feature.sendmessage.di.SendMessageModule());
        VIEW_STATE_PROVIDERS.put(app.receivers.presenter.ReceiverPresenter.class,
                new app.receivers.presenter.ReceiverPresenterProvider());
        bind(com.tornetra.client.feature.receivers.view.ReceiversActivity.class,
                new app.receivers.presenter2.ReceiversPresenterProvider());
        VIEW_STATE_PROVIDERS.put(app.feature.download.presenter.DownloadFilePresenter.class,
                new app.feature.download.presenter.DownloadDialogBinder());
        bind(app.feature.download.view.DownloadDialogFragment.class, new app.feature.download.view.DownloadDialogPresenterBinders());
        VIEW_STATE_PROVIDERS.put(app.announcements.presenter.AnnouncementsPresenter.class,
                new app.announcements.presenter.AnnouncementsScreenFactory());
        bind(app.announcements.view.AnnouncementsFragment.class, new app.announcements.view.AnnouncementsFragmentBindings());
        VIEW_STATE_PROVIDERS.put(app.announcementinfo.presenter.AnnouncementInfoPresenter.class,
                new app.announcementinfo.presenter.AnnouncementInfoViewStateProvider());
        bind(com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity.class,
                new app.announcementinfo.view.AnnouncementInfoPresenterBindings());
        VIEW_STATE_PROVIDERS.put(app.messages.presenter.MessagesPresenter.class, new app.messages.presenter.MessagesPresenterBinder());
        bind(app.messages.view.MessagesFragment.class, new app.messages.view.MessagesPresenterBinders());
        VIEW_STATE_PROVIDERS.put(messages.list.presenter.MessageListPresenter.class, new messages.list.presenter.MessageListComponent());
        bind(app.feature.messagelist.presenter.MessageListFragment.class,
                new app.feature.messagelist.presenter.MessageListFragmentBinders());
        VIEW_STATE_PROVIDERS.put(feature.messageinfo.presenter.MessageInfoPresenter.class,
                new feature.messageinfo.presenter.MessageInfoViewStateFactory());
        bind(com.tornetra.client.feature.messageinfo.view.MessageInfoActivity.class,
                new feature.messageinfo.view.MessageInfoActivityBinder());
        VIEW_STATE_PROVIDERS.put(app.diary.homework.presenter.HomeworkPresenter.class, new app.diary.homework.presenter.DiaryViewStateFactory());
        bind(app.diary.view.DiaryFragment.class, new app.diary.view.DiaryPresenterBinder());
        VIEW_STATE_PROVIDERS.put(app.diary.presenter.DiaryPresenter.class, new app.diary.presenter.DiaryPresenterProvider());
        bind(diary.view.DiaryPageFragment.class, new diary.view.DiaryPageInjector());
        VIEW_STATE_PROVIDERS.put(app.feature.periods.presenter.PeriodsPresenter.class,
                new app.feature.periods.presenter.PeriodsPresenterFactory());
        bind(app.marks.view.MarksFragment.class, new app.marks.view.MarksFragmentBindings());
        VIEW_STATE_PROVIDERS.put(app.lessons.marks.presenter.MarksPresenter.class,
                new app.lessons.marks.presenter.MarksScreenProvider());
        bind(app.marks.page.MarksPageFragment.class, new app.marks.page.MarksPageBinder());
        VIEW_STATE_PROVIDERS.put(finalgrades.presenter.FinalGradesPresenter.class,
                new finalgrades.presenter.FinalGradesPresenterFactory());
        bind(app.view.commands.FinalGradesFragment.class, new app.view.commands.FinalGradesFragmentBindings());
        VIEW_STATE_PROVIDERS.put(app.week.presenter.WeekPresenter.class, new app.week.presenter.WeekPresenterModule());
        bind(app.schedule.view.ScheduleFragment.class, new app.schedule.view.PresenterBindings());
        VIEW_STATE_PROVIDERS.put(schedule.presenter.SchedulePresenter.class, new schedule.presenter.ScheduleViewStateProvider());
        bind(schedule.view.ScheduleFragment.class, new schedule.view.ScheduleFragmentBinder());
    }

    /**
     * Only static lookups are offered, so no instance is ever made.
     */
    private MoxyReflector() {
    }

    /**
     * Wraps the binder in an immutable one-element list. A second call for the same view replaces
     * the earlier list instead of adding to it, and getPresenterBinders copies from this list
     * rather than changing it.
     */
    private static void bind(Class<?> view, Object binder) {
        PRESENTER_BINDERS.put(view, Collections.singletonList(binder));
    }

    /**
     * Returns the provider registered for exactly this presenter class, or null when none is
     * registered. A presenter subclass does not inherit its parent's entry.
     */
    public static ViewStateProvider getViewState(Class<?> presenterClass) {
        return VIEW_STATE_PROVIDERS.get(presenterClass);
    }

    /** The binders of the class and of its superclasses. */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        // A new list on each call, so the caller may change it without touching the registry.
        List<Object> binders = new ArrayList<>();
        // Climbs from the given class to Object, where getSuperclass returns null and ends the
        // loop. For example, a view extending DiaryFragment gets its own binder first, if it has
        // one, then DiaryPresenterBinder.
        for (Class<?> c = delegated; c != null; c = c.getSuperclass()) {
            List<Object> own = PRESENTER_BINDERS.get(c);
            if (own != null) {
                binders.addAll(own);
            }
        }
        // Empty, never null, when neither the class nor any superclass was registered.
        return binders;
    }
}
