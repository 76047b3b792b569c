/*
 * Builds SolreTixPresenter instances for Dagger. newInstance resolves each of the five providers
 * exactly once: the router and LoginUseCase go into the constructor, then the CompositeDisposable,
 * SchedulerProvider and ErrorHandler are handed to BasePresenterInjector in that order. get
 * delegates to newInstance without caching, so every call produces a new presenter; whether its
 * dependencies are shared depends on the providers passed to create.
 */
package app.feature.solretix.presenter;

import app.base.BasePresenterInjector;
import app.network.errors.ErrorHandler;
import app.navigation2.ScreenRouter;

import dagger.internal.Factory;

import c.e.c.auth.LoginUseCase;
import app.rx2.SchedulerProvider;

import javax.inject.Provider;

public final class SolreTixPresenter_Factory implements Factory<SolreTixPresenter> {
    public final Provider<ScreenRouter> routerProvider;
    public final Provider<LoginUseCase> authorizeUseByGosUseCaseProvider;
    public final Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;
    public final Provider<SchedulerProvider> schedulersProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * The constructor only stores the providers, and nothing is resolved until get.
     */
    public SolreTixPresenter_Factory(Provider<ScreenRouter> routerProvider,
            Provider<LoginUseCase> authorizeUseByGosUseCaseProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider,
            Provider<SchedulerProvider> schedulersProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        this.routerProvider = routerProvider;
        this.authorizeUseByGosUseCaseProvider = authorizeUseByGosUseCaseProvider;
        this.disposablesProvider = disposablesProvider;
        this.schedulersProvider = schedulersProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public SolreTixPresenter get() {
        SolreTixPresenter instance = newInstance(
                routerProvider, authorizeUseByGosUseCaseProvider, disposablesProvider, schedulersProvider, errorHandlerProvider);
        return instance;
    }

    /**
     * Static factory that takes the same five providers as the constructor, in the same order.
     */
    public static SolreTixPresenter_Factory create(Provider<ScreenRouter> routerProvider,
            Provider<LoginUseCase> authorizeUseByGosUseCaseProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider,
            Provider<SchedulerProvider> schedulersProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        return new SolreTixPresenter_Factory(routerProvider, authorizeUseByGosUseCaseProvider, disposablesProvider, schedulersProvider, errorHandlerProvider);
    }

    public static SolreTixPresenter newInstance(Provider<ScreenRouter> routerProvider,
                                                        Provider<LoginUseCase> authorizeUseByGosUseCaseProvider,
                                                        Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider,
                                                        Provider<SchedulerProvider> schedulersProvider,
                                                        Provider<ErrorHandler> errorHandlerProvider) {
        // Only the router and use case are constructor arguments; the other dependencies are
        // attached after the object exists, so the presenter's own constructor cannot use them.
        SolreTixPresenter solreTixPresenter = new SolreTixPresenter(routerProvider.get(), authorizeUseByGosUseCaseProvider.get());
        // Disposables, schedulers and error handler are all attached before the presenter is
        // returned, because authorize reads each of them.
        BasePresenterInjector.injectDisposables(solreTixPresenter, disposablesProvider.get());
        BasePresenterInjector.injectSchedulers(solreTixPresenter, schedulersProvider.get());
        BasePresenterInjector.injectErrorHandler(solreTixPresenter, errorHandlerProvider.get());
        return solreTixPresenter;
    }
}
