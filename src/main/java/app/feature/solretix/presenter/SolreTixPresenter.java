/*
 * Runs a login from a URL. authorize executes LoginUseCase off the UI thread; on success it tells
 * the router to open MainScreen, and any error goes to the base presenter's error handler. The
 * subscription is added to the presenter's disposables, so clearing them cancels a login still in
 * flight. The schedulers, error handler and disposables come from the base class and are handed in
 * by SolreTixPresenter_Factory through BasePresenterInjector after the constructor, so authorize
 * must not run before that.
 */
package app.feature.solretix.presenter;

import app.base.BasePresenter;
import app.feature.solretix.view.SolreTixView;
import app.navigation2.Screen;
import app.navigation2.ScreenRouter;

import c.e.c.auth.LoginUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SolreTixPresenter extends BasePresenter<SolreTixView> {

    public final ScreenRouter router;

    public final LoginUseCase authorizeUseByGosUseCase;

    public SolreTixPresenter(ScreenRouter router,
                                     LoginUseCase authorizeUseByGosUseCase) {
        this.router = router;
        this.authorizeUseByGosUseCase = authorizeUseByGosUseCase;
    }

    public final void authorize(String url) {
        // The use case runs on the io scheduler and its result is delivered on the ui scheduler,
        // so both callbacks below run on the ui scheduler.
        io.reactivex.Completable completable = this.authorizeUseByGosUseCase.execute(new LoginUseCase.Params(url))
                .subscribeOn(this.getSchedulers().io())
                .observeOn(this.getSchedulers().ui());
        final class AuthorizeErrorHandler extends Lambda implements Function1 {
            public AuthorizeErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object throwable) {
                this.handle((Throwable) throwable);
                return Unit.INSTANCE;
            }

           public final void handle(Throwable it) {
               SolreTixPresenter.this.getErrorHandler().handle(it);
           }
        }

        final class NavigateToMainAction extends Lambda implements Function0 {
            public NavigateToMainAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.navigateToMain();
                return Unit.INSTANCE;
            }

            public final void navigateToMain() {
                getRouter(SolreTixPresenter.this).navigateTo(Screen.MainScreen.INSTANCE);
            }
        }

        // subscribeBy takes the error callback first and the completion callback second, so the
        // order of these two arguments decides which action runs on failure.
        io.reactivex.rxkotlin.DisposableKt.addTo(
                io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
                        completable, new AuthorizeErrorHandler(),
                        new NavigateToMainAction()
                ), this.getDisposables()
        );
    }

    /**
     * Static accessor that NavigateToMainAction uses to read the router field of the enclosing
     * presenter.
     */
    public static final ScreenRouter getRouter(SolreTixPresenter presenter) {
        return presenter.router;
    }
}
