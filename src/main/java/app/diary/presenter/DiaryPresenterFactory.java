/*
 * Builds DiaryPresenter instances from six providers. Three feed the constructor, and three fill
 * base-presenter fields afterwards through BasePresenterInjector. get and provideDiaryPresenter
 * share one path, and create is a static way to build the factory. No presenter is kept: each get
 * returns a new one with fresh values from every provider.
 */
package app.diary.presenter;

import app.base.BasePresenterInjector;
import app.mapper.DiaryViewMapper;
import app.navigation2.ScreenRouter;
import app.network.errors.ErrorHandler;
import app.rx2.SchedulerProvider;
import app.usecase.ads.AdDiaryUseCase;

import d.d.Factory;

import io.reactivex.disposables.CompositeDisposable;

import f.a.Provider;

public final class DiaryPresenterFactory implements Factory<DiaryPresenter> {
    /**
     * The providers are held unresolved, so no dependency is fetched until get runs, and each run
     * fetches all six again.
     */
    public final Provider<ScreenRouter> routerProvider;
    public final Provider<AdDiaryUseCase> getDiaryUseCaseProvider;
    public final Provider<DiaryViewMapper> diaryViewMapperProvider;
    public final Provider<CompositeDisposable> disposablesProvider;
    public final Provider<SchedulerProvider> schedulersProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;

    public DiaryPresenterFactory(Provider<ScreenRouter> routerProvider,
                                 Provider<AdDiaryUseCase> getDiaryUseCaseProvider,
                                 Provider<DiaryViewMapper> diaryViewMapperProvider,
                                 Provider<CompositeDisposable> disposablesProvider,
                                 Provider<SchedulerProvider> schedulersProvider,
                                 Provider<ErrorHandler> errorHandlerProvider) {

        this.routerProvider = routerProvider;
        this.getDiaryUseCaseProvider = getDiaryUseCaseProvider;
        this.diaryViewMapperProvider = diaryViewMapperProvider;
        this.disposablesProvider = disposablesProvider;
        this.schedulersProvider = schedulersProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }


    /**
     * Hands the stored providers to provideDiaryPresenter, so two calls give two separate
     * presenters.
     */
    @Override
    public DiaryPresenter get() {
        return provideDiaryPresenter(routerProvider,
                getDiaryUseCaseProvider,
                diaryViewMapperProvider,
                disposablesProvider,
                schedulersProvider,
                errorHandlerProvider);
    }


    /**
     * Static entry point that only stores the providers; nothing is resolved until get.
     */
    public static DiaryPresenterFactory create(Provider<ScreenRouter> routerProvider,
                                               Provider<AdDiaryUseCase> getDiaryUseCaseProvider,
                                               Provider<DiaryViewMapper> diaryViewMapperProvider,
                                               Provider<CompositeDisposable> disposablesProvider,
                                               Provider<SchedulerProvider> schedulersProvider,
                                               Provider<ErrorHandler> errorHandlerProvider) {
        return new DiaryPresenterFactory(routerProvider,
                getDiaryUseCaseProvider,
                diaryViewMapperProvider,
                disposablesProvider,
                schedulersProvider,
                errorHandlerProvider);
    }

    /**
     * Usable without a factory instance. It calls get on each provider exactly once per presenter.
     */
    public static DiaryPresenter provideDiaryPresenter(Provider<ScreenRouter> routerProvider,
                                                       Provider<AdDiaryUseCase> getDiaryUseCaseProvider,
                                                       Provider<DiaryViewMapper> diaryViewMapperProvider,
                                                       Provider<CompositeDisposable> disposablesProvider,
                                                       Provider<SchedulerProvider> schedulersProvider,
                                                       Provider<ErrorHandler> errorHandlerProvider) {
        // The router, use case and mapper are constructor arguments. The disposables, schedulers
        // and error handler are not, so the presenter is incomplete until the three inject calls
        // below finish.
        DiaryPresenter presenter = new DiaryPresenter(
                routerProvider.get(),
                getDiaryUseCaseProvider.get(),
                diaryViewMapperProvider.get());

        // These calls must come before the presenter loads. loadDiary reads getSchedulers and
        // getDisposables, and its error paths use getErrorHandler, so a presenter returned before
        // injection would lack them.
        BasePresenterInjector.injectDisposables(presenter, disposablesProvider.get());
        BasePresenterInjector.injectSchedulers(presenter, schedulersProvider.get());
        BasePresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());

        return presenter;
    }
}
