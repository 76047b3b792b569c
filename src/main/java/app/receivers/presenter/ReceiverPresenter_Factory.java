/*
 * Builds ReceiverPresenter instances from thirteen providers. Seven of them feed the constructor,
 * and six feed field injectors of BasePresenterInjector and NotificationsPresenterInjector. get()
 * delegates to newInstance, which calls get() on every provider each time, so every call yields a
 * new presenter. create builds the factory itself from the same thirteen providers.
 */
package app.receivers.presenter;

import app.api.StringResolver;
import app.api.UserStore;
import app.rx2.SchedulerProvider;
import app.notification.GetNotificationsUseCase;
import app.receivers.GetReceiversUseCase;
import app.base.BasePresenterInjector;
import app.base.NotificationsPresenterInjector;
import app.network.errors.ErrorHandler;
import app.model.tree.GroupStore;
import app.model.tree.GroupUsersMapper;
import app.model.tree.SearchFilter;
import app.mapper.GroupViewMapper;
import app.mapper.UserViewMapper;
import app.navigation2.ScreenRouter;

import d.d.Factory;

import io.reactivex.disposables.CompositeDisposable;

import f.a.Provider;

public final class ReceiverPresenter_Factory implements Factory<ReceiverPresenter> {
    /**
     * The first seven providers feed the ReceiverPresenter constructor in exactly this order, from
     * use case to search filter.
     */
    public final Provider<GetReceiversUseCase> useCaseProvider;

    public final Provider<GroupViewMapper> mapperProvider;

    public final Provider<UserStore> repositoryProvider;

    public final Provider<GroupUsersMapper> findSelectedDelegateProvider;

    public final Provider<UserViewMapper> userMapperProvider;

    public final Provider<GroupStore> cacheReceiverProvider;

    public final Provider<SearchFilter> searchDelegateProvider;

    /**
     * Supplies the CompositeDisposable passed to injectDisposables, which holds the presenter's
     * subscriptions.
     */
    public final Provider<CompositeDisposable> schedulerProvider;

    /**
     * Supplies the SchedulerProvider passed to injectSchedulers, which the presenter's io and ui
     * steps are scheduled on.
     */
    public final Provider<SchedulerProvider> trackerProvider;

    /**
     * Supplies the ErrorHandler passed to injectErrorHandler.
     */
    public final Provider<ErrorHandler> cacheProvider;

    /**
     * Supplies the ScreenRouter passed to injectRouter, which cacheUsers uses to leave the screen
     * after saving.
     */
    public final Provider<ScreenRouter> resourcesProvider;

    /**
     * Supplies the GetNotificationsUseCase passed to injectObserveNotificationsUseCase.
     */
    public final Provider<GetNotificationsUseCase> networkProvider;

    /**
     * Supplies the StringResolver passed to injectNotificationsStore.
     */
    public final Provider<StringResolver> userRepositoryProvider;

    /**
     * Only stores the providers; none of them is asked for a value until get() or newInstance
     * runs.
     */
    public ReceiverPresenter_Factory(Provider<GetReceiversUseCase> useCaseProvider, Provider<GroupViewMapper> mapperProvider, Provider<UserStore> repositoryProvider, Provider<GroupUsersMapper> findSelectedDelegateProvider, Provider<UserViewMapper> userMapperProvider, Provider<GroupStore> cacheReceiverProvider, Provider<SearchFilter> searchDelegateProvider, Provider<CompositeDisposable> schedulerProvider, Provider<SchedulerProvider> trackerProvider, Provider<ErrorHandler> cacheProvider, Provider<ScreenRouter> resourcesProvider, Provider<GetNotificationsUseCase> networkProvider, Provider<StringResolver> userRepositoryProvider) {
        this.useCaseProvider = useCaseProvider;
        this.mapperProvider = mapperProvider;
        this.repositoryProvider = repositoryProvider;
        this.findSelectedDelegateProvider = findSelectedDelegateProvider;
        this.userMapperProvider = userMapperProvider;
        this.cacheReceiverProvider = cacheReceiverProvider;
        this.searchDelegateProvider = searchDelegateProvider;
        this.schedulerProvider = schedulerProvider;
        this.trackerProvider = trackerProvider;
        this.cacheProvider = cacheProvider;
        this.resourcesProvider = resourcesProvider;
        this.networkProvider = networkProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Every call builds a fresh presenter; whether its dependencies are shared with other
     * presenters depends on what each provider returns.
     */
    @Override
    public ReceiverPresenter get() {
        return newInstance(this.useCaseProvider, this.mapperProvider, this.repositoryProvider, this.findSelectedDelegateProvider, this.userMapperProvider, this.cacheReceiverProvider, this.searchDelegateProvider, this.schedulerProvider, this.trackerProvider, this.cacheProvider, this.resourcesProvider, this.networkProvider, this.userRepositoryProvider);
    }

    public static ReceiverPresenter_Factory create(Provider<GetReceiversUseCase> useCaseProvider, Provider<GroupViewMapper> mapperProvider, Provider<UserStore> repositoryProvider, Provider<GroupUsersMapper> findSelectedDelegateProvider, Provider<UserViewMapper> userMapperProvider, Provider<GroupStore> cacheReceiverProvider, Provider<SearchFilter> searchDelegateProvider, Provider<CompositeDisposable> schedulerProvider, Provider<SchedulerProvider> trackerProvider, Provider<ErrorHandler> cacheProvider, Provider<ScreenRouter> resourcesProvider, Provider<GetNotificationsUseCase> networkProvider, Provider<StringResolver> userRepositoryProvider) {
        return new ReceiverPresenter_Factory(useCaseProvider, mapperProvider, repositoryProvider, findSelectedDelegateProvider, userMapperProvider, cacheReceiverProvider, searchDelegateProvider, schedulerProvider, trackerProvider, cacheProvider, resourcesProvider, networkProvider, userRepositoryProvider);
    }

    /**
     * Resolves all thirteen providers once each for this instance; a provider that throws aborts
     * construction before anything is injected.
     */
    public static ReceiverPresenter newInstance(Provider<GetReceiversUseCase> useCaseProvider, Provider<GroupViewMapper> mapperProvider, Provider<UserStore> repositoryProvider, Provider<GroupUsersMapper> findSelectedDelegateProvider, Provider<UserViewMapper> userMapperProvider, Provider<GroupStore> cacheReceiverProvider, Provider<SearchFilter> searchDelegateProvider, Provider<CompositeDisposable> schedulerProvider, Provider<SchedulerProvider> trackerProvider, Provider<ErrorHandler> cacheProvider, Provider<ScreenRouter> resourcesProvider, Provider<GetNotificationsUseCase> networkProvider, Provider<StringResolver> userRepositoryProvider) {
        // The constructor runs first and injection follows. The disposables, schedulers, error
        // handler and router are unset while the constructor runs, which works because the
        // constructor only stores its seven arguments and starts no work.
        ReceiverPresenter instance =  new ReceiverPresenter(useCaseProvider.get(), mapperProvider.get(), repositoryProvider.get(), findSelectedDelegateProvider.get(), userMapperProvider.get(), cacheReceiverProvider.get(), searchDelegateProvider.get());
        BasePresenterInjector.injectDisposables(instance, schedulerProvider.get());
        BasePresenterInjector.injectSchedulers(instance, trackerProvider.get());
        BasePresenterInjector.injectErrorHandler(instance, cacheProvider.get());
        // The last three injectors come from NotificationsPresenterInjector, matching the
        // NotificationsPresenter superclass, and they run after the base presenter fields are set.
        NotificationsPresenterInjector.injectRouter(instance, resourcesProvider.get());
        NotificationsPresenterInjector.injectObserveNotificationsUseCase(instance, networkProvider.get());
        NotificationsPresenterInjector.injectNotificationsStore(instance, userRepositoryProvider.get());
        return instance;
    }
}
