/*
 * Drives the main screen. On first attach it loads the profile name, listens to notification
 * counts from notificationRepository, and sends a one-off unread-count request whose errors are
 * ignored. selectSection swaps the content screen through the router and tells the view which
 * drawer item changed. Every Rx chain does its work on the io scheduler and delivers results on
 * the ui scheduler. Each subscription is added to the shared disposables, so all of them end with
 * the presenter. The callbacks are small Lambda classes that reach the presenter's
 * getErrorHandler, getRouter and getViewState.
 */
package app.main.presentation;

import app.api.ProfileStore;
import c.e.c.auth.LogoutUseCase;
import app.base.NotificationsPresenter;
import app.feature.main.presenter.MainView;
import app.main.sections.MainSection;
import app.model2.NotificationCountEntity;
import app.model2.ProfileEntity;
import app.navigation2.Screen;
import app.notification.GetUnreadCountUseCase;
import app.profile.GetProfileWithPeriodsUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainPresenter extends NotificationsPresenter<MainView> {

    public final LogoutUseCase logoutUseCase;
    public final GetProfileWithPeriodsUseCase getProfileUseCase;
    public final ProfileStore notificationRepository;
    public final GetUnreadCountUseCase requestNotificationsCountUseCase;

    /**
     * Starts as null, so the first selectSection call always navigates, and updateSelection
     * receives null as the previous section.
     */
    public MainSection selectedSection = null;

    public MainPresenter(LogoutUseCase logoutUseCase,
                         GetProfileWithPeriodsUseCase getProfileUseCase,
                         ProfileStore notificationRepository,
                         GetUnreadCountUseCase requestNotificationsCountUseCase) {
        this.logoutUseCase = logoutUseCase;
        this.getProfileUseCase = getProfileUseCase;
        this.notificationRepository = notificationRepository;
        this.requestNotificationsCountUseCase = requestNotificationsCountUseCase;
    }

    public final void selectSection(MainSection nextSelection) {
        // The drawer closes even when the same section is picked again.
        getViewState().closeDrawer();
        // Picking the current section again returns here, so the shown screen is not replaced.
        // When selectedSection is non-null, a null argument passes this check and reaches the
        // switch, which throws NullPointerException.
        if (selectedSection == nextSelection) return;
        switch (nextSelection) {
            case UPDATES:
                getRouter().replaceScreen(Screen.UpdatesScreen.INSTANCE);
                break;
            case GRADES:
                getRouter().replaceScreen(Screen.MarksScreen.INSTANCE);
                break;
            case FINAL_GRADES:
                getRouter().replaceScreen(Screen.FinalGradesScreen.INSTANCE);
                break;
            case SCHEDULE:
                getRouter().replaceScreen(Screen.ScheduleScreen.INSTANCE);
                break;
            case DIARY:
                getRouter().replaceScreen(Screen.DiaryScreen.INSTANCE);
                break;
            case ANNOUNCEMENTS:
                getRouter().replaceScreen(Screen.AnnouncementsScreen.INSTANCE);
                break;
            case MESSAGES:
                getRouter().replaceScreen(Screen.MessagesScreen.INSTANCE);
                break;
        }
        // The view gets the old and the new section before the field changes, so it can reset one
        // item and highlight the other.
        getViewState().updateSelection(selectedSection, nextSelection);
        selectedSection = nextSelection;
    }

    @Override
    public void onFirstViewAttach() {
        loadProfile();
        Observable<NotificationCountEntity> notificationsObservable = notificationRepository.observeStatuses()
                .observeOn(getSchedulers().ui());
        // Arguments are onError, a no-op onComplete and onNext. An error goes to the error handler
        // and ends this subscription.
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(notificationsObservable, new OnErrorAction(), () -> Unit.INSTANCE, new OnNotificationsAction()), getDisposables());

        // Only completion matters here; the result is never read, and IgnoreErrorAction drops any
        // error.
        io.reactivex.Completable countRequest = requestNotificationsCountUseCase.execute(new GetUnreadCountUseCase.Params())
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(countRequest, IgnoreErrorAction.INSTANCE, () -> Unit.INSTANCE), getDisposables());
    }

    /**
     * Also public for reloads. Each call adds another disposable, and the view shows whichever
     * name arrives last.
     */
    public final void loadProfile() {
        Single profileRequest = getProfileUseCase.execute(new GetProfileWithPeriodsUseCase.Params())
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(profileRequest, new OnErrorAction(), new OnProfileAction()), getDisposables());
    }

    /**
     * On success OnLogoutAction opens LoginScreen; on failure the error handler runs and
     * navigation does not happen.
     */
    public final void logout() {
        io.reactivex.Completable logoutRequest = logoutUseCase.execute(new LogoutUseCase.Params())
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(logoutRequest, new OnErrorAction(), new OnLogoutAction()), getDisposables());
    }

    // Errors of the notification count request are silently dropped.
    private static final class IgnoreErrorAction extends Lambda implements Function1 {
        /**
         * One shared instance is enough because it reads no presenter state, unlike the inner
         * non-static callbacks.
         */
        static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

        IgnoreErrorAction() {
            super(1);
        }

        @Override
        public Object invoke(Object throwable) {
            invoke((Throwable) throwable);
            return Unit.INSTANCE;
        }

        public final void invoke(Throwable throwable) {
        }
    }

    /**
     * Non-static so that it can call the enclosing presenter's getErrorHandler.
     */
    private final class OnErrorAction extends Lambda implements Function1 {
        OnErrorAction() {
            super(1);
        }

        @Override
        public Object invoke(Object throwable) {
            invoke((Throwable) throwable);
            return Unit.INSTANCE;
        }

        public final void invoke(Throwable throwable) {
            getErrorHandler().handle(throwable);
        }
    }

    private final class OnLogoutAction extends Lambda implements Function0 {
        OnLogoutAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            onLogout();
            return Unit.INSTANCE;
        }

        public final void onLogout() {
            // MainRouter turns LoginScreen into AuthorizationActivity with the new-task and
            // clear-task flags.
            getRouter().navigateTo(Screen.LoginScreen.INSTANCE);
        }
    }

    private final class OnNotificationsAction extends Lambda implements Function1 {
        OnNotificationsAction() {
            super(1);
        }

        @Override
        public Object invoke(Object notificationCountEntity) {
            invoke((NotificationCountEntity) notificationCountEntity);
            return Unit.INSTANCE;
        }

        public final void invoke(NotificationCountEntity notificationCount) {
            // Type and count are passed together so the view can update the matching badge.
            getViewState().showNotificationCount(notificationCount.getType(), notificationCount.getCount());
        }
    }

    private final class OnProfileAction extends Lambda implements Function1 {
        OnProfileAction() {
            super(1);
        }

        @Override
        public Object invoke(Object profileEntity) {
            invoke((ProfileEntity) profileEntity);
            return Unit.INSTANCE;
        }

        public final void invoke(ProfileEntity profile) {
            // Only the full name is shown; the profile's other data is unused here.
            getViewState().showUserName(profile.getFullName());
        }
    }
}
