/*
 * Drives the splash screen's routing decision. checkAuthorization asks the logged-in use case on
 * the io scheduler and runs loadProfile for a logged-in user. On completion it routes to the main
 * screen; on any error, including the AuthException raised when the user is not logged in, it
 * routes to authorization. The outcome is delivered on the ui scheduler. A new check disposes the
 * previous subscription held in disposable, which is also registered with the base presenter's
 * disposables. The other open methods push a screen to the router directly.
 */
package app.splash.presenter;

import app.base.BasePresenter;
import app.splash.view.SplashView;
import app.navigation2.Screen;
import app.navigation2.ScreenRouter;
import app.model.message.MessageFolderType;
import app.error.AuthException;
import app.api.ProfileApi;
import c.e.c.auth.IsLoggedInUseCase;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import g.r.d.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashPresenter extends BasePresenter<SplashView> {

    public final ScreenRouter router;
    public final IsLoggedInUseCase checkUserAuthorizedUseCase;
    public final ProfileApi profileRepository;
    /**
     * Subscription of the latest check; null before the first check and after onDestroy.
     */
    public Disposable disposable;

    public SplashPresenter(ScreenRouter router, IsLoggedInUseCase checkUserAuthorizedUseCase, ProfileApi profileRepository) {
        super();
        this.router = router;
        this.checkUserAuthorizedUseCase = checkUserAuthorizedUseCase;
        this.profileRepository = profileRepository;
    }


    public void openAnnouncement(String id) {
        Intrinsics.c(id, "id");
        router.navigateTo(new Screen.AnnouncementScreen(id));
    }


    public void openMessage(String id) {
        Intrinsics.c(id, "id");
        // Messages opened here always use the INCOME folder type.
        router.navigateTo(new Screen.MessageDetailScreen(id, MessageFolderType.INCOME));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only drops the reference; the same subscription was also added to getDisposables() when
        // it was created.
        disposable = null;
    }

    public void openAuthorization() {
        router.navigateTo(Screen.LoginScreen.INSTANCE);
    }

    public void openMain() {
        router.navigateTo(Screen.MainScreen.INSTANCE);
    }

    public void checkAuthorization() {
        // Disposes the previous check, so two checks cannot both route.
        if (disposable != null) {
            disposable.dispose();
        }
        // Logged-in users get their profile loaded; everyone else fails with AuthException.
        Completable checkAuth = checkUserAuthorizedUseCase.execute(new IsLoggedInUseCase.Params())
                .subscribeOn(getSchedulers().io()).flatMapCompletable(new Function<Boolean, CompletableSource>() {
                    @Override
                    public CompletableSource apply(Boolean isLogin) {
                        Intrinsics.c(isLogin, "isLogin");
                        // Completable.error sends control to the error handler below, which opens
                        // authorization.
                        return isLogin ? loadProfile() : Completable.error(new AuthException());
                    }
                })
                .observeOn(this.getSchedulers().ui());


        Intrinsics.b(checkAuth, "checkUserAuthorizedUseCa\u2026bserveOn(schedulers.ui())");
        // The error action comes first and the completion action second: ErrorConsumer handles any
        // failure and CompleteAction handles success.
        Disposable subscription = SubscribersKt.subscribeBy(checkAuth, new ErrorConsumer(), new CompleteAction());
        DisposableKt.addTo(subscription, this.getDisposables());
        this.disposable = subscription;
    }

    /**
     * The updates screen is MainActivity with the updates extra.
     */
    public void openUpdates() {
        this.router.navigateTo(Screen.UpdatesScreen.INSTANCE);
    }


    /**
     * Completion of this Completable is what routes to main; any error it emits routes to
     * authorization.
     */
    public Completable loadProfile() {
        return profileRepository.clearSession();
    }


    /**
     * Every throwable, not only AuthException, leads to the login screen.
     */
    final class ErrorConsumer extends Lambda implements Function1 {
        @Override
        public Object invoke(Object throwable) {
            invoke((Throwable) throwable);
            return Unit.INSTANCE;
        }

        public final void invoke(Throwable it) {
            Intrinsics.c(it, "it");
            openAuthorization();
        }

        ErrorConsumer() {
            super(1);
        }
    }

     /**
      * Runs on completion of the check and opens the main screen.
      */
     final class CompleteAction extends Lambda implements Function0 {

         public final void openMainOnComplete() {
             openMain();
         }

        @Override
        public Object invoke() {
             openMainOnComplete();
            return Unit.INSTANCE;
        }

        CompleteAction() {
            super(0);
        }
     }
}
