/*
 * Builds StudentsPresenter instances from twelve a_2 fields. The first nine supply constructor
 * arguments, and the last three supply the disposables container, the schedulers and the error
 * handler, which BasePresenterInjector sets on the presenter after construction. get() and the
 * static provideInstance do the same work; get() simply passes the stored fields. Each call
 * creates a new presenter and calls get() once on each of the twelve fields.
 */
package app.students.presenter;

import app.api.PreferencesStore;
import app.rx2.SchedulerProvider;
import app.profile.GetSchoolUrlUseCase;
import app.students.GetStudentsUseCase;
import app.updates.UpdatesUseCase;
import app.base.BasePresenterInjector;
import app.network.errors.ErrorHandler;
import app.ui.pagination.PagedListPresenter;
import app.mapper.DateRangeMapper;
import app.mapper.RecordMapper;
import app.ui.model.UpdateViewModel;
import app.navigation2.ScreenRouter;
import app.ui.util2.ItemIndexFinder;

import d.d.c_2;

import io.reactivex.disposables.CompositeDisposable;

import f.a.a_2;

public final class StudentsPresenterFactory implements c_2<StudentsPresenter> {
  /**
   * The first nine fields follow the parameter order of the StudentsPresenter constructor.
   */
  public final a_2<GetStudentsUseCase> observeStudentsUseCaseProvider;

  public final a_2<PreferencesStore> localStateRepositoryProvider;

  public final a_2<DateRangeMapper> studentsMapperProvider;

  public final a_2<ItemIndexFinder> findSelectedItemProvider;

  public final a_2<ScreenRouter> routerProvider;

  public final a_2<GetSchoolUrlUseCase> getPaymentUrlUseCaseProvider;

  public final a_2<UpdatesUseCase> getUpdatesUseCaseProvider;

  public final a_2<PagedListPresenter<UpdateViewModel>> pageDelegateProvider;

  public final a_2<RecordMapper> updateViewMapperProvider;

  /**
   * Not a constructor argument; its value is set after construction through injectDisposables.
   */
  public final a_2<CompositeDisposable> disposablesProvider;

  /**
   * Not a constructor argument; its value is set after construction through injectSchedulers.
   */
  public final a_2<SchedulerProvider> schedulersProvider;

  /**
   * Not a constructor argument; its value is set after construction through injectErrorHandler.
   */
  public final a_2<ErrorHandler> errorHandlerProvider;

  public StudentsPresenterFactory(
      a_2<GetStudentsUseCase> observeStudentsUseCaseProvider,
      a_2<PreferencesStore> localStateRepositoryProvider,
      a_2<DateRangeMapper> studentsMapperProvider,
      a_2<ItemIndexFinder> findSelectedItemProvider,
      a_2<ScreenRouter> routerProvider,
      a_2<GetSchoolUrlUseCase> getPaymentUrlUseCaseProvider,
      a_2<UpdatesUseCase> getUpdatesUseCaseProvider,
      a_2<PagedListPresenter<UpdateViewModel>> pageDelegateProvider,
      a_2<RecordMapper> updateViewMapperProvider,
      a_2<CompositeDisposable> disposablesProvider,
      a_2<SchedulerProvider> schedulersProvider,
      a_2<ErrorHandler> errorHandlerProvider) {
    this.observeStudentsUseCaseProvider = observeStudentsUseCaseProvider;
    this.localStateRepositoryProvider = localStateRepositoryProvider;
    this.studentsMapperProvider = studentsMapperProvider;
    this.findSelectedItemProvider = findSelectedItemProvider;
    this.routerProvider = routerProvider;
    this.getPaymentUrlUseCaseProvider = getPaymentUrlUseCaseProvider;
    this.getUpdatesUseCaseProvider = getUpdatesUseCaseProvider;
    this.pageDelegateProvider = pageDelegateProvider;
    this.updateViewMapperProvider = updateViewMapperProvider;
    this.disposablesProvider = disposablesProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StudentsPresenter get() {
    // Takes the same path as the static provideInstance, fed with the fields stored by the
    // constructor.
    return provideInstance(
        observeStudentsUseCaseProvider,
        localStateRepositoryProvider,
        studentsMapperProvider,
        findSelectedItemProvider,
        routerProvider,
        getPaymentUrlUseCaseProvider,
        getUpdatesUseCaseProvider,
        pageDelegateProvider,
        updateViewMapperProvider,
        disposablesProvider,
        schedulersProvider,
        errorHandlerProvider);
  }

  public static StudentsPresenter provideInstance(
      a_2<GetStudentsUseCase> observeStudentsUseCaseProvider,
      a_2<PreferencesStore> localStateRepositoryProvider,
      a_2<DateRangeMapper> studentsMapperProvider,
      a_2<ItemIndexFinder> findSelectedItemProvider,
      a_2<ScreenRouter> routerProvider,
      a_2<GetSchoolUrlUseCase> getPaymentUrlUseCaseProvider,
      a_2<UpdatesUseCase> getUpdatesUseCaseProvider,
      a_2<PagedListPresenter<UpdateViewModel>> pageDelegateProvider,
      a_2<RecordMapper> updateViewMapperProvider,
      a_2<CompositeDisposable> disposablesProvider,
      a_2<SchedulerProvider> schedulersProvider,
      a_2<ErrorHandler> errorHandlerProvider) {
    // The nine get() calls run in argument order before the constructor runs.
    StudentsPresenter instance =
        new StudentsPresenter(
            observeStudentsUseCaseProvider.get(),
            localStateRepositoryProvider.get(),
            studentsMapperProvider.get(),
            findSelectedItemProvider.get(),
            routerProvider.get(),
            getPaymentUrlUseCaseProvider.get(),
            getUpdatesUseCaseProvider.get(),
            pageDelegateProvider.get(),
            updateViewMapperProvider.get());
    // Injection happens only after the constructor returns, so the constructor cannot use these
    // three values. StudentsPresenter's constructor only stores fields and sets an empty students
    // list, so it does not need them.
    BasePresenterInjector.injectDisposables(instance, disposablesProvider.get());
    BasePresenterInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // All three injections are done before the presenter is returned, so any later call such as
    // attachView finds them set.
    return instance;
  }

  public static StudentsPresenterFactory create(
      a_2<GetStudentsUseCase> observeStudentsUseCaseProvider,
      a_2<PreferencesStore> localStateRepositoryProvider,
      a_2<DateRangeMapper> studentsMapperProvider,
      a_2<ItemIndexFinder> findSelectedItemProvider,
      a_2<ScreenRouter> routerProvider,
      a_2<GetSchoolUrlUseCase> getPaymentUrlUseCaseProvider,
      a_2<UpdatesUseCase> getUpdatesUseCaseProvider,
      a_2<PagedListPresenter<UpdateViewModel>> pageDelegateProvider,
      a_2<RecordMapper> updateViewMapperProvider,
      a_2<CompositeDisposable> disposablesProvider,
      a_2<SchedulerProvider> schedulersProvider,
      a_2<ErrorHandler> errorHandlerProvider) {
    // Only stores the twelve a_2 fields; no dependency is fetched until get() is called.
    return new StudentsPresenterFactory(
        observeStudentsUseCaseProvider,
        localStateRepositoryProvider,
        studentsMapperProvider,
        findSelectedItemProvider,
        routerProvider,
        getPaymentUrlUseCaseProvider,
        getUpdatesUseCaseProvider,
        pageDelegateProvider,
        updateViewMapperProvider,
        disposablesProvider,
        schedulersProvider,
        errorHandlerProvider);
  }
}
