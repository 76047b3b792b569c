/*
 * Builds a new SchoolsPresenter on every get(). The four constructor dependencies are read from
 * their providers, then the disposables container, scheduler provider and error handler are set
 * through BasePresenterInjector before the presenter is returned. Nothing is cached, so two get()
 * calls give two presenters with separate state.
 */
package school.presenter;

import app.base.BasePresenterInjector;
import app.network.errors.ErrorHandler;
import app.mapper.TeacherMapper;
import app.navigation2.ScreenRouter;
import app.rx2.SchedulerProvider;
import c.e.c.auth.SaveLoginUseCase;
import app.schools.SearchSchoolsUseCase;

public final class SchoolsPresenterFactory implements d.d.c_2<SchoolsPresenter> {

    public final f.a.a_2<ScreenRouter> routerProvider;
    public final f.a.a_2<SearchSchoolsUseCase> doSearchSchoolsUseCaseProvider;
    public final f.a.a_2<SaveLoginUseCase> updatePersistAuthUseCaseProvider;
    public final f.a.a_2<TeacherMapper> schoolsViewMapperProvider;
    public final f.a.a_2<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
    /**
     * Despite its name, this field supplies the SchedulerProvider that injectSchedulers sets on
     * the presenter.
     */
    public final f.a.a_2<SchedulerProvider> analyticsProvider;
    public final f.a.a_2<ErrorHandler> errorHandlerProvider;

    public SchoolsPresenterFactory(f.a.a_2<ScreenRouter> routerProvider, f.a.a_2<SearchSchoolsUseCase> doSearchSchoolsUseCaseProvider, f.a.a_2<SaveLoginUseCase> updatePersistAuthUseCaseProvider, f.a.a_2<TeacherMapper> schoolsViewMapperProvider, f.a.a_2<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider, f.a.a_2<SchedulerProvider> analyticsProvider, f.a.a_2<ErrorHandler> errorHandlerProvider) {
        this.routerProvider = routerProvider;
        this.doSearchSchoolsUseCaseProvider = doSearchSchoolsUseCaseProvider;
        this.updatePersistAuthUseCaseProvider = updatePersistAuthUseCaseProvider;
        this.schoolsViewMapperProvider = schoolsViewMapperProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * create only stores the providers; no dependency is resolved until get().
     */
    public static SchoolsPresenterFactory create(f.a.a_2<ScreenRouter> routerProvider, f.a.a_2<SearchSchoolsUseCase> doSearchSchoolsUseCaseProvider, f.a.a_2<SaveLoginUseCase> updatePersistAuthUseCaseProvider, f.a.a_2<TeacherMapper> schoolsViewMapperProvider, f.a.a_2<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider, f.a.a_2<SchedulerProvider> analyticsProvider, f.a.a_2<ErrorHandler> errorHandlerProvider) {
        return new SchoolsPresenterFactory(routerProvider, doSearchSchoolsUseCaseProvider, updatePersistAuthUseCaseProvider, schoolsViewMapperProvider, compositeDisposableProvider, analyticsProvider, errorHandlerProvider);
    }

    public static SchoolsPresenter newSchoolsPresenter(f.a.a_2<ScreenRouter> routerProvider, f.a.a_2<SearchSchoolsUseCase> doSearchSchoolsUseCaseProvider, f.a.a_2<SaveLoginUseCase> updatePersistAuthUseCaseProvider, f.a.a_2<TeacherMapper> schoolsViewMapperProvider, f.a.a_2<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider, f.a.a_2<SchedulerProvider> analyticsProvider, f.a.a_2<ErrorHandler> errorHandlerProvider) {
        // Constructor dependencies come first; the other three are injected afterwards, since
        // SchoolsPresenter takes only four constructor arguments.
        SchoolsPresenter presenter = new SchoolsPresenter(routerProvider.get(), doSearchSchoolsUseCaseProvider.get(), updatePersistAuthUseCaseProvider.get(), schoolsViewMapperProvider.get());
        // These three injections must finish before searchSchools or onSchoolSelected is called,
        // because both reach the disposables container, schedulers or error handler through
        // BasePresenter getters.
        BasePresenterInjector.injectDisposables(presenter, compositeDisposableProvider.get());
        BasePresenterInjector.injectSchedulers(presenter, analyticsProvider.get());
        BasePresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        return presenter;
    }

    @Override
    public SchoolsPresenter get() {
        // Each call resolves all seven providers anew.
        return newSchoolsPresenter(this.routerProvider, this.doSearchSchoolsUseCaseProvider, this.updatePersistAuthUseCaseProvider, this.schoolsViewMapperProvider, this.compositeDisposableProvider, this.analyticsProvider, this.errorHandlerProvider);
    }
}
