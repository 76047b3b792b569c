/*
 * Builds the app's object graph by hand. initialize() creates the app-wide providers in dependency
 * order, most of them wrapped in DoubleCheck singletons, and the class map registers a builder for
 * each activity and for the push service. When TorneTraApp's injector is asked to inject an
 * activity, the matching builder wires that screen's presenters, mappers and repositories from the
 * shared providers, and injectBaseActivity sets the fields every BaseActivity needs.
 * MainActivity's component also maps its fragments, and some fragments map their own pages, so
 * injection descends from activity to fragment to page.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.schools.view.SchoolsActivity;
import com.tornetra.client.feature.solretix.view.SolreTixActivity;
import com.tornetra.client.feature.splash.view.SplashActivity;
import com.tornetra.data.database.TornetraDatabase;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.api.ProfileApi;
import app.api.SessionApi;
import app.api.SettingsApi;
import app.api.StringResolver;
import app.config2.DevKeyHolder;
import app.dao.StudentDao;
import app.data.cleanup.CrashlyticUserInfoLogger;
import app.data.cleanup.DataCleaner;
import app.data.cleanup.DataCleanerProvider;
import app.data.cleanup.LocalStore;
import app.data.repository.AndroidResourceProviderFactory;
import app.data.repository.AuthRepositoryFactory;
import app.data.repository.NotificationCounterProvider;
import app.data.repository.ProfileRepositoryFactory;
import app.data.repository.SessionLogoutUseCaseFactory;
import app.data.session.SessionStorage;
import app.api.MessageDeleteApi;
import app.api.ScheduleApi;
import app.auth.AuthGosRepositoryFactory;
import app.auth.ParseAuthGosDelegateFactory;
import app.data.repository.LoginSessionFactory;
import app.data.repository.SchoolRepositoryFactory;
import app.di.authorization.AuthorizationModule;
import app.di.authorization.ErrorMapperFactory;
import app.di.authorization.NetworkServiceFactory;
import app.di2.AppModule;
import app.di2.AuthorizationComponent;
import app.di2.SchoolsActivitySubcomponent;
import app.di2.SolreTixComponent;
import app.feature.authorization.presenter.AuthorizationPresenterFactory;
import app.feature.authorization.view.AuthorizationMembersInjector;
import app.feature.solretix.presenter.SolreTixPresenter_Factory;
import app.feature.solretix.view.SolreTixActivity_MembersInjector;
import app.mapper.TeacherMapperFactory;
import app.mapper2.ProfileMapperFactory2;
import app.network.errors.ErrorBodyParser;
import app.schools.SearchSchoolsUseCase_Factory;
import app.schools.presenter.SchoolsActivityInjector;
import app.solretix.di.CodeManagerFactory;
import app.solretix.di.SolreTixModule;
import c.e.c.auth.AuthLoginUseCase_Factory;
import c.e.c.auth.GetAuthStateUseCase_Factory;
import c.e.c.auth.LoginUseCase_Factory;
import c.e.c.auth.SaveLoginUseCase_Factory;
import school.di.NavigationFactory;
import school.di.SchoolsAdapterFactory;
import school.di.SchoolsModule;
import school.presenter.SchoolsPresenter;
import school.presenter.SchoolsPresenterFactory;
import app.di2.AppProvidersModule;
import app.di2.AuthAppApiFactory;
import app.di2.CacheFactory;
import app.di2.CiceroneFactory;
import app.di2.ConfigProviderFactory;
import app.di2.ContextFactory;
import app.di2.CoreAppApiFactory;
import app.di2.DatabaseFactory;
import app.di2.DatabaseModule;
import app.di2.FileModel;
import app.di2.FilesApiFactory;
import app.di2.FirebaseAnalyticsFactory;
import app.di2.FirebaseInstanceIdFactory;
import app.di2.GlobalAppApiFactory;
import app.di2.GsonConverterFactoryFactory;
import app.di2.GsonFactory;
import app.di2.NavigationModule;
import app.di2.NavigatorHolderFactory;
import app.di2.NetworkModule;
import app.di2.OkHttpClientFactory;
import app.di2.RxPreferencesFactory;
import app.di2.SchedulerFactory;
import app.di2.ScreenRouterFactory;
import app.di2.ServiceOneFactory;
import app.di2.ServiceThreeFactory;
import app.di2.ServiceTwoFactory;
import app.di2.SettingsStorageFactory;
import app.di2.SharedPreferencesFactory;
import app.di2.SplashActivitySubcomponent;
import app.di2.StudentDaoFactory;
import app.feature.splash.di.SplashAnalyticsTrackerFactory;
import app.feature.splash.di.SplashModule;
import app.feature.splash.di.SplashRouterFactory;
import app.mapper2.AnnouncementMapperFactory;
import app.mapper2.ProfileMapperFactory;
import app.navigation2.ScreenRouter;
import app.network.AuthApi;
import app.network.AuthInterceptor;
import app.network.FileUploadApi;
import app.network.ForbiddenInterceptor_Factory;
import app.network.HeadersInterceptor;
import app.network.SchoolApi;
import app.network.SchoolsApi;
import app.network.errors.ErrorBodyParserFactory;
import app.network.errors.ErrorHandler;
import app.network.errors.ErrorHandlerFactory;
import app.push.PushStorage;
import app.push.PushStorageFactory;
import app.push.PushTokenManagerFactory;
import app.rx2.SchedulerProvider;
import app.splash.presenter.SplashPresenterFactory;
import app.splash.view.SplashActivityMembersInjector;

import c.e.c.auth.IsLoggedInUseCase_Factory;
import c.e.c.auth.LogoutUseCase;
import c.e.c.auth.LogoutUseCase_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;

/**
 * The application component, written in the shape Dagger generates from the app's modules,
 * factories, members injectors and subcomponents: singletons are held in double-checked
 * providers, and every activity, fragment and service gets its injector from the map.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The application passed to Builder.build. Wrapped by seedInstanceProvider, it is the root
     * that contextProvider is built from.
     */
    private final TorneTraApp seedInstance;
    /**
     * Module instances that the factories call into; there is one of each for the component's
     * life.
     */
    private final AppModule appModule = new AppModule();
    private final AppProvidersModule appProvidersModule = new AppProvidersModule();
    private final NetworkModule networkModule = new NetworkModule();
    private final DatabaseModule databaseModule = new DatabaseModule();
    private final NavigationModule navigationModule = new NavigationModule();
    private final FileModel fileModel = new FileModel();

    /**
     * Builder providers: each get() calls a constructor reference, so every injection starts from
     * a new builder and a new subcomponent.
     */
    private f.a.Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;
    private f.a.Provider<AuthorizationComponent.Factory> authorizationComponentFactoryProvider;
    private f.a.Provider<SchoolsActivitySubcomponent.Builder> schoolsActivitySubcomponentBuilderProvider;
    private f.a.Provider<SolreTixComponent.Factory> solreTixComponentFactoryProvider;
    private f.a.Provider<app.di2.MainComponent.Factory> mainComponentFactoryProvider;

    /**
     * The app-wide providers below are assigned in initialize() in the order they depend on each
     * other. The ones for the individual areas come after the areas comment.
     */
    private f.a.Provider<TorneTraApp> seedInstanceProvider;
    private f.a.Provider<Context> contextProvider;
    private f.a.Provider<SharedPreferences> sharedPreferencesProvider;
    private f.a.Provider<RxSharedPreferences> rxSharedPreferencesProvider;
    private f.a.Provider<Gson> gsonProvider;
    private f.a.Provider<GsonConverterFactory> gsonConverterFactoryProvider;
    private f.a.Provider<DevKeyHolder> devKeyHolderProvider;
    private f.a.Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private f.a.Provider<FirebaseInstanceId> firebaseInstanceIdProvider;
    private f.a.Provider<SchedulerProvider> schedulerProvider;
    private f.a.Provider<CompositeDisposable> compositeDisposableProvider;
    private f.a.Provider<Cicerone<ScreenRouter>> ciceroneProvider;
    private f.a.Provider<NavigatorHolder> navigatorHolderProvider;
    private f.a.Provider<ScreenRouter> screenRouterProvider;
    private f.a.Provider<SessionStorage> sessionStorageProvider;
    private f.a.Provider<TornetraDatabase> databaseProvider;
    private f.a.Provider<StudentDao> studentDaoProvider;
    private f.a.Provider<LocalStore> localStoreProvider;
    private f.a.Provider<PushStorage> pushStorageProvider;
    private f.a.Provider<DataCleaner> dataCleanerProvider;
    private f.a.Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private f.a.Provider<HeadersInterceptor> headersInterceptorProvider;
    private f.a.Provider<AuthInterceptor> authInterceptorProvider;
    private f.a.Provider<OkHttpClient> okHttpClientProvider;
    private f.a.Provider<SchoolApi> schoolApiProvider;
    private f.a.Provider<AuthApi> authApiProvider;
    private f.a.Provider<SchoolsApi> schoolsApiProvider;
    private f.a.Provider<FileUploadApi> fileUploadApiProvider;
    private f.a.Provider<app.api.ProfileStore> profileStoreProvider;
    /**
     * Declared as app.api.auth.AuthApi although PushTokenManagerFactory builds it; the push
     * service's injector casts its value to PushTokenManager.
     */
    private f.a.Provider<app.api.auth.AuthApi> pushTokenManagerProvider;
    private f.a.Provider<SettingsApi> settingsApiProvider;
    private f.a.Provider<ProfileApi> profileApiProvider;
    private f.a.Provider<SessionApi> sessionApiProvider;
    private f.a.Provider<LogoutUseCase> logoutUseCaseProvider;
    private f.a.Provider<StringResolver> stringResolverProvider;
    private f.a.Provider<ErrorBodyParser> errorBodyParserProvider;
    private f.a.Provider<ErrorHandler> errorHandlerProvider;
    /**
     * Holds the ScheduleApi that SchoolRepositoryFactory builds over the schools service. The next
     * field holds the MessageDeleteApi from LoginSessionFactory.
     */
    private f.a.Provider<ScheduleApi> schoolRepositoryProvider;
    private f.a.Provider<MessageDeleteApi> authGosRepositoryProvider;
    private f.a.Provider<app.util.date.DateFormatter> dateFormatterProvider;
    private f.a.Provider<app.api.PreferencesStore> preferencesStoreProvider;
    private f.a.Provider<app.api.ItemApi> studentRepositoryProvider;
    private f.a.Provider<app.api.UserApi> periodRepositoryProvider;
    private f.a.Provider<app.api.DialogApi> messageRepositoryProvider;
    // ==== app-level providers of the areas ====
    private f.a.Provider<app.di2.SendMessageActivitySubcomponent.Builder> sendMessageActivitySubcomponentBuilderProvider;
    private f.a.Provider<app.di2.ReceiversActivitySubcomponent.Builder> receiversActivitySubcomponentBuilderProvider;

    /** Compose and reply; its presenter has its own error handler for the compose checks. */
    private final class SendMessageActivitySubcomponentBuilder extends app.di2.SendMessageActivitySubcomponent.Builder {
        /**
         * Set by seedInstance before build; build reads it once to make activityProvider.
         */
        private com.tornetra.client.feature.sendmessage.view.SendMessageActivity seedInstance;

        @Override
        public void seedInstance(com.tornetra.client.feature.sendmessage.view.SendMessageActivity instance) {
            this.seedInstance = instance;
        }

        @Override
        public app.di2.SendMessageActivitySubcomponent build() {
            f.a.Provider<com.tornetra.client.feature.sendmessage.view.SendMessageActivity> activityProvider =
                    provider(InstanceFactory.create(seedInstance));
            // Rebuilt on each build() and not cached: a downloader over the system DownloadManager
            // and ConnectivityManager, typed as app.api.auth.HostValidator, which feeds the file
            // repository on the next line.
            f.a.Provider<app.api.auth.HostValidator> downloaderProvider = DaggerAppComponent.<app.api.auth.HostValidator>provider(
                    app.push.FileDownloaderFactory.create(app.di2.DownloadManagerFactory.create(fileModel, contextProvider),
                            app.di2.ConnectivityManagerFactory.create(fileModel, contextProvider))::get);
            // The attachments' file repository, made from the downloader, the shared file-upload
            // service and a subject mapper; it is typed app.api.FileUploadApi.
            f.a.Provider<app.api.FileUploadApi> fileRepositoryProvider = DaggerAppComponent.<app.api.FileUploadApi>provider(
                    app.data.repository.FileRepositoryFactory.create(downloaderProvider, fileUploadApiProvider,
                            provider(app.mapper2.SubjectMapperFactory.create()))::get);
            // The subcomponent is a lambda whose single inject step first fills the BaseActivity
            // fields with an empty fragment injector, then runs the compose screen's members
            // injector.
            return instance -> {
                injectBaseActivity(instance, app.sendmessage.di.AnalyticsFactory.create(firebaseAnalyticsProvider,
                        activityProvider).get(), emptyDispatchingAndroidInjector());
                // Presenter arguments, in order: the user store, the profile API, the file
                // repository, and the two send use cases over the message repository. Then the
                // message type read from the activity, an author view mapper, disposables,
                // schedulers and the compose error presenter. Last come the router, a
                // GetNotificationsUseCase over the shared profile store and the string resolver,
                // which are the three kinds of value NotificationsPresenterInjector sets.
                app.feature.sendmessage.di.SendMessageActivityInjector.create(
                        provider(app.di2.InputMethodManagerFactory.create(fileModel, contextProvider)),
                        provider(app.chat.send.SendMessagePresenterFactory.create(userStoreProvider, profileApiProvider,
                                fileRepositoryProvider,
                                provider(app.message.usecase.SendMessageToUsersUseCase_Factory.create(messageRepositoryProvider)),
                                provider(app.message.usecase.SendMessageUseCase_Factory.create(messageRepositoryProvider)),
                                app.sendmessage.di.MessageTypeFactory.create(activityProvider),
                                app.mapper.AuthorViewMapperFactory.create(app.mapper.UserViewMapperFactory.INSTANCE),
                                compositeDisposableProvider, schedulerProvider,
                                app.sendmessage.di.ErrorPresenterFactory.create(errorBodyParserProvider, stringResolverProvider),
                                screenRouterProvider,
                                provider(() -> new app.notification.GetNotificationsUseCase(profileStoreProvider.get())),
                                stringResolverProvider)),
                        app.sendmessage.di.NavigatorFactory.create(activityProvider),
                        app.sendmessage.di.ViewStateFactory.create(activityProvider),
                        app.sendmessage.di.ViewFactory.create(activityProvider)).injectMembers(instance);
            };
        }
    }

    /** The recipients' picker; it answers compose through the shared router's result on code 1. */
    private final class ReceiversActivitySubcomponentBuilder extends app.di2.ReceiversActivitySubcomponent.Builder {
        private com.tornetra.client.feature.receivers.view.ReceiversActivity seedInstance;

        @Override
        public void seedInstance(com.tornetra.client.feature.receivers.view.ReceiversActivity instance) {
            this.seedInstance = instance;
        }

        @Override
        public app.di2.ReceiversActivitySubcomponent build() {
            // The receivers activity, wrapped so that the tracker, presenter, adapter and router
            // factories can each read it.
            f.a.Provider<com.tornetra.client.feature.receivers.view.ReceiversActivity> activityProvider =
                    provider(InstanceFactory.create(seedInstance));
            // The same INSTANCE object goes to the group mapper, the subgroup mapper and the
            // presenter.
            f.a.Provider<app.mapper.UserViewMapper> userViewMapperProvider = app.mapper.UserViewMapperFactory.INSTANCE;
            // The recipients' source, rebuilt per build() and typed app.api.TemplateApi. It is a
            // ScheduleFactory repository over the core service, the user DAO and a group mapper,
            // which maps persons both directly and within user groups.
            f.a.Provider<app.api.TemplateApi> templateApiProvider = DaggerAppComponent.<app.api.TemplateApi>provider(
                    app.data.repository.ScheduleFactory.create(schoolApiProvider,
                            provider(app.di2.UserDaoFactory.create(databaseModule, databaseProvider)),
                            provider(app.mapper2.GroupMapperFactory.create(app.mapper2.PersonMapperFactory.INSTANCE,
                                    app.mapper2.UserGroupMapperFactory.create(app.mapper2.PersonMapperFactory.INSTANCE))))::get);
            // Like compose, the receivers screen sets its base fields with an empty fragment
            // injector before running its own members injector.
            return instance -> {
                injectBaseActivity(instance, app.receivers.di.ReceiverAnalyticsFactory.create(firebaseAnalyticsProvider,
                        activityProvider).get(), emptyDispatchingAndroidInjector());
                // The presenter reads recipients through GetReceiversUseCase over
                // templateApiProvider and also gets the group and user view mappers, the user
                // store and the tree helpers' INSTANCE providers. After those come the app-wide
                // disposables, schedulers, error handler, router, notifications use case and
                // string resolver.
                app.receivers.presenter2.ReceiversInjector.create(
                        provider(app.receivers.di.ReceiverPresenterFactory.create(activityProvider)),
                        provider(app.receivers.di.ReceiverAdapterFactory.create(activityProvider,
                                app.model.tree.ItemIndexerProvider.INSTANCE)),
                        schedulerProvider,
                        app.receivers.presenter.ReceiverPresenter_Factory.create(
                                provider(app.receivers.GetReceiversUseCase_Factory.create(templateApiProvider)),
                                app.mapper.GroupViewMapperFactory.create(userViewMapperProvider,
                                        app.mapper.UserSubGroupViewMapperFactory.create(userViewMapperProvider)),
                                userStoreProvider, app.model.tree.GroupUsersMapperProvider.INSTANCE, userViewMapperProvider,
                                app.model.tree.GroupStoreProvider.INSTANCE, app.model.tree.ItemProvider.INSTANCE,
                                compositeDisposableProvider, schedulerProvider, errorHandlerProvider, screenRouterProvider,
                                provider(() -> new app.notification.GetNotificationsUseCase(profileStoreProvider.get())),
                                stringResolverProvider),
                        provider(app.receivers.di.ReceiverRouterFactory.create(activityProvider))).injectMembers(instance);
            };
        }
    }

    /**
     * The download dialog of a screen (app.feature.download): the link from its arguments, the file
     * repository over the system DownloadManager, and the tracker and snackbar of the screen it is on.
     */
    private void injectDownloadDialog(app.feature.download.view.DownloadDialogFragment instance,
                                      javax.inject.Provider<app.analytics.screen.ScreenTracker> trackerProvider,
                                      f.a.Provider<app.ui.snackbar.SnackbarPresenter> snackbarProvider) {
        // Wraps the dialog itself so that LinkProvider can read the link from its arguments
        // through LinkArgumentReader.
        f.a.Provider<app.feature.download.view.DownloadDialogFragment> fragmentProvider = provider(InstanceFactory.create(instance));
        // Everything built here is new on each call: a downloader over DownloadManager and
        // ConnectivityManager, a file repository over it and the shared upload service, and the
        // link provider. Only the disposables, schedulers, error handler and the two providers
        // passed in come from outside.
        app.feature.download.view.DownloadDialogFragmentInjector.create(provider(trackerProvider),
                provider(app.feature.download.presenter.DownloadFilePresenterFactory.create(
                        DaggerAppComponent.<domain.repository.FileRepository>provider(app.data.repository.FileRepositoryFactory.create(
                                DaggerAppComponent.<app.api.auth.HostValidator>provider(app.push.FileDownloaderFactory.create(
                                        app.di2.DownloadManagerFactory.create(fileModel, contextProvider),
                                        app.di2.ConnectivityManagerFactory.create(fileModel, contextProvider))::get),
                                fileUploadApiProvider, provider(app.mapper2.SubjectMapperFactory.create()))::get),
                        provider(app.feature.download.link.LinkProvider.create(new app.feature.download.link.LinkArgumentReader(),
                                fragmentProvider)),
                        compositeDisposableProvider, schedulerProvider, errorHandlerProvider)),
                snackbarProvider).injectMembers(instance);
    }

    /** The injector for an activity's fragments: its download dialog only. */
    private static DispatchingAndroidInjector<Object> downloadDialogInjector(
            javax.inject.Provider<? extends AndroidInjector.Factory<?>> builderProvider) {
        // A single-entry map, so only DownloadDialogFragment can be injected through the result.
        // The raw cast lets a builder provider of any subcomponent type be stored in the map.
        Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
        map.put(app.feature.download.view.DownloadDialogFragment.class, (javax.inject.Provider) builderProvider);
        // There are no string-keyed bindings, which is why the second map is empty.
        return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    /** A message's detail: the download dialog under MessageInfoSubcomponent. */
    private DispatchingAndroidInjector<Object> messageInfoFragmentInjector(
            f.a.Provider<com.tornetra.client.feature.messageinfo.view.MessageInfoActivity> activityProvider,
            f.a.Provider<app.ui.snackbar.SnackbarPresenter> snackbarProvider) {
        // The anonymous builder keeps nothing from seedInstance. build's lambda receives the
        // dialog directly and hands it to injectDownloadDialog with the message screen's tracker
        // factory and the same snackbar provider the activity got.
        return downloadDialogInjector(() -> new app.feature.messageinfo.di.MessageInfoSubcomponent.Builder() {
            @Override
            public void seedInstance(app.feature.download.view.DownloadDialogFragment instance) {
            }

            @Override
            public app.feature.messageinfo.di.MessageInfoSubcomponent build() {
                return instance -> injectDownloadDialog(instance, app.feature.messageinfo.di.MessageAnalyticsFactory.create(
                        firebaseAnalyticsProvider, activityProvider), snackbarProvider);
            }
        });
    }

    /** An announcement's detail: the download dialog under AnnouncementSubcomponent. */
    private DispatchingAndroidInjector<Object> announcementFragmentInjector(
            f.a.Provider<com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity> activityProvider) {
        return downloadDialogInjector(() -> new app.feature.announcement.di.AnnouncementSubcomponent.Builder() {
            @Override
            public void seedInstance(app.feature.download.view.DownloadDialogFragment instance) {
            }

            @Override
            public app.feature.announcement.di.AnnouncementSubcomponent build() {
                // The snackbar here comes from a ScreenHelperFactory provider made for the dialog.
                // It is separate from the one AnnouncementInfoComponentImpl.inject gives the
                // activity, and neither is held in singleton().
                return instance -> injectDownloadDialog(instance, app.feature.announcement.di.EventLoggerFactory.create(
                        firebaseAnalyticsProvider, activityProvider),
                        provider(app.feature.announcement.di.ScreenHelperFactory.create(activityProvider)));
            }
        });
    }
    /**
     * The singleton announcement repository, shared by the announcement detail and the
     * announcements list. It is assigned in initialize() after the areas comment.
     */
    private f.a.Provider<app.api.MessageApi> announcementRepositoryProvider;
    private f.a.Provider<app.di2.AnnouncementInfoComponent.Factory> announcementInfoComponentFactoryProvider;

    /**
     * Keeps the activity from seedInstance and builds a new AnnouncementInfoComponentImpl for each
     * injection.
     */
    private final class AnnouncementInfoComponentFactory extends app.di2.AnnouncementInfoComponent.Factory {
        private com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity seedInstance;

        @Override
        public void seedInstance(com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity instance) {
            this.seedInstance = instance;
        }

        @Override
        public app.di2.AnnouncementInfoComponent build() {
            // The activity captured here is the one every factory of this component reads.
            return new AnnouncementInfoComponentImpl(seedInstance);
        }
    }

    private final class AnnouncementInfoComponentImpl implements app.di2.AnnouncementInfoComponent {
        private final f.a.Provider<com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity> seedInstanceProvider;

        private AnnouncementInfoComponentImpl(com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity seedInstance) {
            // The activity, fixed for this component's life, is the key for the tracker, snackbar,
            // announcement id, presenter and router factories.
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
        }

        @Override
        public void inject(com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity instance) {
            // The base fields go first, with a fragment injector that can inject only the download
            // dialog.
            injectBaseActivity(instance, app.feature.announcement.di.EventLoggerFactory.create(firebaseAnalyticsProvider,
                    seedInstanceProvider).get(), announcementFragmentInjector(seedInstanceProvider));
            f.a.Provider<app.ui.snackbar.SnackbarPresenter> snackbarProvider =
                    provider(app.feature.announcement.di.ScreenHelperFactory.create(seedInstanceProvider));
            // The clipboard helper gets the clipboard manager, the snackbar and the application
            // context. The presenter gets the announcement id from the activity,
            // GetAnnouncementUseCase, the repository itself and a new news view mapper, then the
            // shared disposables, schedulers, error handler, router, notifications use case and
            // string resolver.
            app.announcementinfo.view.AnnouncementInfoActivityInjector.create(snackbarProvider,
                    provider(() -> new app.ui.util2.ClipboardHelper(app.di2.ClipboardManagerFactory.create(fileModel,
                            contextProvider).get(), snackbarProvider.get(), contextProvider.get())),
                    provider(app.feature.announcement.di.AnnouncementPresenterFactory.create(seedInstanceProvider)),
                    app.announcementinfo.presenter.AnnouncementInfoPresenterFactory.create(
                            provider(app.feature.announcement.di.AnnouncementIdFactory.create(seedInstanceProvider)),
                            provider(c.e.c.announcement.GetAnnouncementUseCase_Factory.create(announcementRepositoryProvider)),
                            announcementRepositoryProvider, newsViewMapperProvider(), compositeDisposableProvider,
                            schedulerProvider, errorHandlerProvider, screenRouterProvider,
                            provider(() -> new app.notification.GetNotificationsUseCase(profileStoreProvider.get())),
                            stringResolverProvider),
                    provider(app.feature.announcement.di.RouterFactory.create(seedInstanceProvider))).injectMembers(instance);
        }
    }

    /**
     * Static and uncached: each call makes a new provider over NewsViewMapperFactory, using the
     * user and file view mapper instances.
     */
    private static f.a.Provider<app.mapper.NewsViewMapper> newsViewMapperProvider() {
        return app.mapper.NewsViewMapperFactory.create(app.mapper.UserViewMapperFactory.getInstance(),
                app.mapper.FileViewMapperFactory.getInstance())::get;
    }
    /**
     * The singleton user cache from UserCacheFactory, shared by the compose, receivers and
     * messages presenters.
     */
    private f.a.Provider<app.api.UserStore> userStoreProvider;
    private f.a.Provider<app.di2.MessageInfoComponent.Factory> messageInfoComponentFactoryProvider;

    /** A message's detail screen. */
    private final class MessageInfoComponentFactory extends app.di2.MessageInfoComponent.Factory {
        private com.tornetra.client.feature.messageinfo.view.MessageInfoActivity seedInstance;

        @Override
        public void seedInstance(com.tornetra.client.feature.messageinfo.view.MessageInfoActivity instance) {
            this.seedInstance = instance;
        }

        @Override
        public app.di2.MessageInfoComponent build() {
            // The activity from seedInstance, read by the id, folder type, adapter, router and
            // tracker factories.
            f.a.Provider<com.tornetra.client.feature.messageinfo.view.MessageInfoActivity> activityProvider =
                    provider(InstanceFactory.create(seedInstance));
            // Held in singleton() for each build, so the activity, its clipboard helper and its
            // download dialogs all show messages through this one instance.
            f.a.Provider<app.ui.snackbar.SnackbarPresenter> snackbarProvider =
                    singleton(app.feature.messageinfo.di.MessageInteractorFactory.create(activityProvider));
            // The subcomponent is a lambda, so the body below is the whole of inject. Its fragment
            // injector comes from messageInfoFragmentInjector with the same snackbar provider.
            return instance -> {
                injectBaseActivity(instance, app.feature.messageinfo.di.MessageAnalyticsFactory.create(firebaseAnalyticsProvider,
                        activityProvider).get(), messageInfoFragmentInjector(activityProvider, snackbarProvider));
                // Unlike the announcement screen, the clipboard helper here gets the activity as
                // its context. The presenter reads the message id and folder type from the
                // activity and loads through GetFolderUseCase over the message repository.
                feature.messageinfo.view.MessageInfoActivityMembersInjector.create(snackbarProvider,
                        provider(() -> new app.ui.util2.ClipboardHelper(app.di2.ClipboardManagerFactory.create(fileModel,
                                contextProvider).get(), snackbarProvider.get(), activityProvider.get())),
                        app.feature.messageinfo.di.AttachmentsAdapterFactory.create(activityProvider),
                        feature.messageinfo.presenter.MessageInfoPresenterFactory.create(
                                app.feature.messageinfo.di.MessageIdFactory.create(activityProvider),
                                app.feature.messageinfo.di.MessageFolderTypeFactory.create(activityProvider),
                                provider(app.message.usecase.GetFolderUseCase_Factory.create(messageRepositoryProvider)),
                                app.mapper.ScheduleMapperFactory.create(app.mapper.UserViewMapperFactory.INSTANCE,
                                        app.mapper.FileViewMapperFactory.INSTANCE),
                                dateFormatterProvider, compositeDisposableProvider, schedulerProvider, errorHandlerProvider,
                                screenRouterProvider,
                                provider(() -> new app.notification.GetNotificationsUseCase(profileStoreProvider.get())),
                                stringResolverProvider),
                        app.feature.messageinfo.di.RouterFactory.create(activityProvider)).injectMembers(instance);
            };
        }
    }
    /**
     * The push service's builder provider, assigned in initialize(). Its builder keeps no seed and
     * fills the service's public fields directly.
     */
    private f.a.Provider<app.di2.FirebaseMsgComponent.Factory> firebaseMsgComponentFactoryProvider;

    /**
     * Private, so the component is reached only through builder().build(), which checks that the
     * application was seeded.
     */
    private DaggerAppComponent(TorneTraApp seedInstance) {
        this.seedInstance = seedInstance;
        initialize();
    }

    public static AppComponent.Factory builder() {
        return new Builder();
    }

    /** A provider under the name the project's factories take. */
    private static <T> f.a.Provider<T> provider(javax.inject.Provider<T> delegate) {
        // Adapts a javax.inject.Provider through a method reference. Nothing is cached, so each
        // get() calls the delegate again.
        return delegate::get;
    }

    /** One instance for the life of the component. */
    private static <T> f.a.Provider<T> singleton(javax.inject.Provider<T> delegate) {
        // DoubleCheck caches the first instance with double-checked locking, so every get() on the
        // returned provider, from any thread, yields that instance. The scope is the provider
        // object itself, so a singleton() made inside a builder lasts only as long as that
        // subcomponent.
        javax.inject.Provider<T> doubleCheck = DoubleCheck.provider(delegate);
        return doubleCheck::get;
    }

    /**
     * Order matters here: each factory receives the current value of the fields passed to it, so a
     * field must be assigned before any line that passes it, and moving a line above its inputs
     * would hand a factory null. The subcomponent builders read fields only when they run, which
     * is after this method has finished.
     */
    private void initialize() {
        // Constructor references to the inner builder classes, so each lookup in the injector map
        // yields a fresh builder tied to this component.
        this.splashActivitySubcomponentBuilderProvider = SplashActivitySubcomponentBuilder::new;
        this.authorizationComponentFactoryProvider = AuthorizationComponentFactory::new;
        this.schoolsActivitySubcomponentBuilderProvider = SchoolsActivitySubcomponentBuilder::new;
        this.solreTixComponentFactoryProvider = SolreTixComponentFactory::new;
        this.mainComponentFactoryProvider = MainComponentFactory::new;

        // The application instance is the base of contextProvider, which in turn feeds
        // preferences, analytics, the database, the downloaders and the string resolver.
        this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
        this.contextProvider = singleton(ContextFactory.create(fileModel, seedInstanceProvider));
        this.sharedPreferencesProvider = singleton(SharedPreferencesFactory.create(appModule, contextProvider));
        this.rxSharedPreferencesProvider = singleton(RxPreferencesFactory.create(appProvidersModule, sharedPreferencesProvider));
        this.gsonProvider = singleton(GsonFactory.create(appModule));
        this.gsonConverterFactoryProvider = singleton(GsonConverterFactoryFactory.create(appModule, gsonProvider));
        this.devKeyHolderProvider = singleton(ConfigProviderFactory.create(appModule));
        this.firebaseAnalyticsProvider = singleton(FirebaseAnalyticsFactory.create(appModule, contextProvider));
        this.firebaseInstanceIdProvider = singleton(FirebaseInstanceIdFactory.create(fileModel));
        // CacheFactory builds the single SchedulerProvider that every presenter and the push
        // service share.
        this.schedulerProvider = singleton(CacheFactory.create(fileModel));
        // Not held in singleton(), so the component caches no CompositeDisposable; each get() goes
        // back to the module, once per activity and once per presenter factory that asks.
        this.compositeDisposableProvider = provider(SchedulerFactory.create(appProvidersModule));
        this.ciceroneProvider = singleton(CiceroneFactory.create(navigationModule));
        this.navigatorHolderProvider = singleton(NavigatorHolderFactory.create(navigationModule, ciceroneProvider));
        // The navigator holder and the router come from the same singleton Cicerone, so commands
        // sent through the router reach whichever navigator an activity has set in the holder.
        this.screenRouterProvider = singleton(ScreenRouterFactory.create(navigationModule, ciceroneProvider));
        this.sessionStorageProvider = singleton(SettingsStorageFactory.create(networkModule, sharedPreferencesProvider, gsonProvider));
        this.databaseProvider = singleton(DatabaseFactory.create(databaseModule, contextProvider));
        this.studentDaoProvider = singleton(StudentDaoFactory.create(databaseModule, databaseProvider));
        // One CrashlyticUserInfoLogger for the component, shared by the forbidden interceptor, the
        // auth and profile repositories, the session logout and the login session.
        this.localStoreProvider = singleton(CrashlyticUserInfoLogger::new);
        this.pushStorageProvider = singleton(PushStorageFactory.create(sharedPreferencesProvider, rxSharedPreferencesProvider));
        // The data cleaner gets push storage, the database and session storage; the forbidden
        // interceptor and the session logout both take it.
        this.dataCleanerProvider = singleton(DataCleanerProvider.create(pushStorageProvider, databaseProvider, sessionStorageProvider)::get);
        this.loggingInterceptorProvider = singleton(ServiceTwoFactory.create(networkModule));
        this.headersInterceptorProvider = singleton(ServiceOneFactory.create(networkModule));
        this.authInterceptorProvider = singleton(ServiceThreeFactory.create(networkModule, sessionStorageProvider, devKeyHolderProvider));
        // One client serves all four services below. It carries logging, header and auth
        // interceptors and a ForbiddenInterceptor that is given the data cleaner and the local
        // store; the auth interceptor reads session storage and the dev key holder.
        this.okHttpClientProvider = singleton(OkHttpClientFactory.create(networkModule, loggingInterceptorProvider,
                headersInterceptorProvider, authInterceptorProvider,
                provider(ForbiddenInterceptor_Factory.create(dataCleanerProvider, localStoreProvider))));
        // Each service is a singleton over the same client and the same Gson converter, so every
        // request passes through the same interceptors.
        this.schoolApiProvider = singleton(CoreAppApiFactory.create(networkModule, okHttpClientProvider, gsonConverterFactoryProvider));
        this.authApiProvider = singleton(AuthAppApiFactory.create(networkModule, okHttpClientProvider, gsonConverterFactoryProvider));
        this.schoolsApiProvider = singleton(GlobalAppApiFactory.create(networkModule, okHttpClientProvider, gsonConverterFactoryProvider));
        this.fileUploadApiProvider = singleton(FilesApiFactory.create(networkModule, okHttpClientProvider, gsonConverterFactoryProvider));
        // The profile store over push storage. Every GetNotificationsUseCase in this class is
        // built on this one singleton.
        this.profileStoreProvider = singleton(NotificationCounterProvider.create(pushStorageProvider)::get);
        this.pushTokenManagerProvider = singleton(PushTokenManagerFactory.create(firebaseInstanceIdProvider, schoolApiProvider,
                sessionStorageProvider, contextProvider)::get);
        // The settings API from AuthRepositoryFactory, built from the auth service, session
        // storage, the push token manager and the local store. The IsLoggedIn, GetAuthState,
        // AuthLogin and SaveLogin use cases take it.
        this.settingsApiProvider = singleton(AuthRepositoryFactory.create(authApiProvider, sessionStorageProvider,
                pushTokenManagerProvider, localStoreProvider)::get);
        this.profileApiProvider = singleton(ProfileRepositoryFactory.create(schoolApiProvider, sessionStorageProvider,
                provider(AnnouncementMapperFactory.create()), studentDaoProvider, provider(ProfileMapperFactory.create()),
                localStoreProvider)::get);
        // Session logout is not cached. It gets the data cleaner, the push token manager and the
        // local store, and both the logout use case and the error handler take it.
        this.sessionApiProvider = provider(SessionLogoutUseCaseFactory.create(dataCleanerProvider, pushTokenManagerProvider,
                localStoreProvider)::get);
        this.logoutUseCaseProvider = provider(LogoutUseCase_Factory.create(sessionApiProvider));
        // The string resolver over the application context; it is not cached.
        this.stringResolverProvider = provider(AndroidResourceProviderFactory.create(contextProvider)::get);
        this.errorBodyParserProvider = provider(ErrorBodyParserFactory.create(gsonProvider));
        this.schoolRepositoryProvider = provider(SchoolRepositoryFactory.create(schoolsApiProvider,
                provider(ProfileMapperFactory2.create()))::get);
        this.authGosRepositoryProvider = provider(LoginSessionFactory.create(sessionStorageProvider,
                provider(AuthGosRepositoryFactory.create(provider(ParseAuthGosDelegateFactory.create()))), localStoreProvider)::get);
        // The date formatter's INSTANCE provider, which the week, calendar, schedule, mark,
        // lesson, record and date range mappers all take.
        this.dateFormatterProvider = provider(app.util.date.DateFormatterProvider.INSTANCE);
        // The singleton preferences store from StudentSelectionStateFactory, shared by the
        // updates, diary, marks, final grades and schedule code below.
        this.preferencesStoreProvider = singleton(app.data.repository.StudentSelectionStateFactory.INSTANCE::get);
        this.studentRepositoryProvider = singleton(app.data.repository.StudentRepositoryFactory.create(studentDaoProvider,
                provider(AnnouncementMapperFactory.create()))::get);
        // The period repository over the core service, the lesson summary DAO and a calendar
        // mapper built on a week mapper; both mappers use the date formatter.
        this.periodRepositoryProvider = singleton(app.data.repository.ProfileInfoFactory.create(schoolApiProvider,
                provider(app.di2.LessonSummaryDaoFactory.create(databaseModule, databaseProvider)),
                provider(app.mapper2.CalendarMapperFactory.create(
                        provider(app.mapper2.WeekMapperFactory.create(dateFormatterProvider)), dateFormatterProvider)))::get);
        // The message repository over the core service, a message mapper (person and file
        // mappers), a DAO and the profile store. The compose, message detail, unread count and
        // folder list code all read it.
        this.messageRepositoryProvider = singleton(app.data.repository.MessageRepositoryFactory.create(schoolApiProvider,
                provider(app.mapper2.MessageMapperFactory.create(provider(app.mapper2.PersonMapperFactory.INSTANCE),
                        provider(app.mapper2.FileMapperFactory.create()))),
                provider(app.di2.DatabaseDaoFiveFactory.create(databaseModule, databaseProvider)), profileStoreProvider)::get);
        // ==== app-level providers of the areas: initialization ====
        this.sendMessageActivitySubcomponentBuilderProvider = SendMessageActivitySubcomponentBuilder::new;
        this.receiversActivitySubcomponentBuilderProvider = ReceiversActivitySubcomponentBuilder::new;
        this.announcementRepositoryProvider = singleton(app.data.repository.AnnouncementRepositoryFactory.create(schoolApiProvider,
                provider(app.mapper2.AccountMapperFactory.create(provider(app.mapper2.PersonMapperFactory.INSTANCE),
                        provider(app.mapper2.FileMapperFactory.create()))),
                provider(app.di2.DatabaseDaoOneFactory.create(databaseModule, databaseProvider)), sessionStorageProvider,
                profileStoreProvider)::get);
        this.announcementInfoComponentFactoryProvider = AnnouncementInfoComponentFactory::new;
        this.userStoreProvider = singleton(app.data.repository.UserCacheFactory.getInstance()::get);
        this.messageInfoComponentFactoryProvider = MessageInfoComponentFactory::new;
        // The push service's builder: seedInstance keeps nothing, and build returns a lambda that
        // sets the service's public fields when the service is injected.
        this.firebaseMsgComponentFactoryProvider = () -> new app.di2.FirebaseMsgComponent.Factory() {
            @Override
            public void seedInstance(com.tornetra.client.background.notification.FirebaseMsgService instance) {
            }

            @Override
            public app.di2.FirebaseMsgComponent build() {
                // No MembersInjector exists for the service: its public fields are set here.
                return instance -> {
                    // A new SendNotificationUseCase for each injection, over the shared profile
                    // store and the application context.
                    instance.newNotificationUseCase = new app.notification.SendNotificationUseCase(profileStoreProvider.get(),
                            contextProvider.get());
                    instance.schedulers = schedulerProvider.get();
                    // The provider is declared as app.api.auth.AuthApi, so its value is cast to
                    // the PushTokenManager type of the service field.
                    instance.pushTokenManager = (app.push.PushTokenManager) pushTokenManagerProvider.get();
                };
            }
        };
        // Assigned last. Every presenter factory that takes errorHandlerProvider is built later,
        // inside a builder, so it reads this field after it is set. It is not cached, so the
        // component shares no ErrorHandler between presenters, and BasePresenter.attachView points
        // each one at its own view state.
        this.errorHandlerProvider = provider(ErrorHandlerFactory.create(errorBodyParserProvider,
                stringResolverProvider, logoutUseCaseProvider, sessionApiProvider, schedulerProvider, screenRouterProvider));
    }

    /**
     * Keyed by class, with LinkedHashMap keeping the order of registration. The raw casts let
     * builder providers of unrelated types share one value type.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
        // Each activity with a component of its own maps to its builder provider; an activity that
        // is not listed cannot be injected through the app's injector.
        map.put(SplashActivity.class, (f.a.Provider) splashActivitySubcomponentBuilderProvider);
        map.put(AuthorizationActivity.class, (f.a.Provider) authorizationComponentFactoryProvider);
        map.put(SchoolsActivity.class, (f.a.Provider) schoolsActivitySubcomponentBuilderProvider);
        map.put(SolreTixActivity.class, (f.a.Provider) solreTixComponentFactoryProvider);
        map.put(com.tornetra.client.feature.main.view.MainActivity.class, (f.a.Provider) mainComponentFactoryProvider);
        // ==== activities and services of the areas ====
        map.put(com.tornetra.client.feature.sendmessage.view.SendMessageActivity.class,
                (f.a.Provider) sendMessageActivitySubcomponentBuilderProvider);
        map.put(com.tornetra.client.feature.receivers.view.ReceiversActivity.class,
                (f.a.Provider) receiversActivitySubcomponentBuilderProvider);
        map.put(com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity.class,
                (f.a.Provider) announcementInfoComponentFactoryProvider);
        map.put(com.tornetra.client.feature.messageinfo.view.MessageInfoActivity.class,
                (f.a.Provider) messageInfoComponentFactoryProvider);
        // The push service is injected through the same map as the activities.
        map.put(com.tornetra.client.background.notification.FirebaseMsgService.class, (f.a.Provider) firebaseMsgComponentFactoryProvider);
        return map;
    }

    /**
     * A new map and a new injector on each call; only the injection of TorneTraApp asks for it.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
                getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /** The injector for the fragments of an activity that hosts none with injection needs. */
    private DispatchingAndroidInjector<Object> emptyDispatchingAndroidInjector() {
        // Has no entries, so a fragment that asks this injector for injection finds no factory.
        // The splash, authorization, schools, SolreTix, compose, receivers and diary-page
        // injections use it.
        return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }

    @Override
    public void inject(TorneTraApp instance) {
        // The application's injector is the entry point: every activity, and the push service, is
        // injected by looking up its class in the map built here.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    }

    /**
     * Sets the fields every BaseActivity shares; each screen's inject calls it before its own
     * members injector.
     */
    private void injectBaseActivity(com.tornetra.client.base.BaseActivity instance,
                                    app.analytics.screen.ScreenTracker eventLogger,
                                    DispatchingAndroidInjector<Object> androidInjector) {
        instance.eventLogger = eventLogger;
        instance.supportFragmentInjector = androidInjector;
        // Taken from the uncached provider, so it is requested anew for each activity.
        instance.disposables = compositeDisposableProvider.get();
        // The singleton holder from Cicerone, the one the router's commands reach.
        instance.navigatorHolder = navigatorHolderProvider.get();
    }

    private static final class Builder extends AppComponent.Factory {
        private TorneTraApp seedInstance;

        @Override
        public void seedInstance(TorneTraApp instance) {
            this.seedInstance = instance;
        }

        @Override
        public AppComponent build() {
            // A seed is required. Building without one fails at once, with the application class's
            // name in the message.
            if (seedInstance == null) {
                throw new IllegalStateException(TorneTraApp.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(seedInstance);
        }
    }

    private final class SplashActivitySubcomponentBuilder extends SplashActivitySubcomponent.Builder {
        private SplashActivity seedInstance;

        @Override
        public void seedInstance(SplashActivity instance) {
            this.seedInstance = instance;
        }

        @Override
        public SplashActivitySubcomponent build() {
            // A new SplashActivitySubcomponentImpl for each build, holding the activity given to
            // seedInstance.
            return new SplashActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
        private final SplashModule splashModule = new SplashModule();
        private final f.a.Provider<SplashActivity> seedInstanceProvider;

        private SplashActivitySubcomponentImpl(SplashActivity seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
        }

        @Override
        public void inject(SplashActivity instance) {
            // The splash tracker comes from SplashAnalyticsTrackerFactory over analytics and the
            // activity, with an empty fragment injector.
            injectBaseActivity(instance, SplashAnalyticsTrackerFactory.create(splashModule, firebaseAnalyticsProvider,
                    seedInstanceProvider).get(), emptyDispatchingAndroidInjector());
            // The method names do not say what each one sets: injectAnalytics receives the session
            // storage, injectProviderPresenter the splash presenter factory, and
            // injectAndroidInjector the router from SplashRouterFactory.
            SplashActivityMembersInjector.injectAnalytics(instance, sessionStorageProvider.get());
            // The splash presenter takes the router, an IsLoggedInUseCase over the settings API,
            // the profile API, disposables, schedulers and the app-wide error handler.
            SplashActivityMembersInjector.injectProviderPresenter(instance, SplashPresenterFactory.create(screenRouterProvider,
                    provider(IsLoggedInUseCase_Factory.create(settingsApiProvider)), profileApiProvider,
                    compositeDisposableProvider, schedulerProvider, errorHandlerProvider));
            SplashActivityMembersInjector.injectAndroidInjector(instance,
                    SplashRouterFactory.create(splashModule, seedInstanceProvider).get());
        }
    }

    private final class AuthorizationComponentFactory extends AuthorizationComponent.Factory {
        private AuthorizationActivity seedInstance;

        @Override
        public void seedInstance(AuthorizationActivity instance) {
            this.seedInstance = instance;
        }

        @Override
        public AuthorizationComponent build() {
            return new AuthorizationComponentImpl(seedInstance);
        }
    }

    private final class AuthorizationComponentImpl implements AuthorizationComponent {
        private final AuthorizationModule authorizationModule = new AuthorizationModule();
        private final f.a.Provider<AuthorizationActivity> seedInstanceProvider;

        private AuthorizationComponentImpl(AuthorizationActivity seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
        }

        @Override
        public void inject(AuthorizationActivity instance) {
            // The authorization tracker comes from its module's AnalyticsTrackerFactory, with an
            // empty fragment injector.
            injectBaseActivity(instance, app.di.authorization.AnalyticsTrackerFactory.create(authorizationModule,
                    firebaseAnalyticsProvider, seedInstanceProvider).get(), emptyDispatchingAndroidInjector());
            // Authorization errors go through ErrorMapperFactory (error body parser and string
            // resolver) rather than the app-wide errorHandlerProvider. AuthLoginUseCase gets both
            // the settings and profile APIs, and GetAuthStateUseCase gets the settings API.
            AuthorizationMembersInjector.create(NetworkServiceFactory.create(authorizationModule, seedInstanceProvider),
                    app.di.authorization.RouterFactory.create(authorizationModule, seedInstanceProvider),
                    AuthorizationPresenterFactory.create(screenRouterProvider,
                            provider(AuthLoginUseCase_Factory.create(settingsApiProvider, profileApiProvider)),
                            provider(GetAuthStateUseCase_Factory.create(settingsApiProvider)),
                            compositeDisposableProvider, schedulerProvider,
                            ErrorMapperFactory.create(authorizationModule, errorBodyParserProvider, stringResolverProvider)))
                    .injectMembers(instance);
        }
    }

    private final class SchoolsActivitySubcomponentBuilder extends SchoolsActivitySubcomponent.Builder {
        private SchoolsActivity seedInstance;

        @Override
        public void seedInstance(SchoolsActivity instance) {
            this.seedInstance = instance;
        }

        @Override
        public SchoolsActivitySubcomponent build() {
            return new SchoolsActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class SchoolsActivitySubcomponentImpl implements SchoolsActivitySubcomponent {
        private final SchoolsModule schoolsModule = new SchoolsModule();
        private final f.a.Provider<SchoolsActivity> seedInstanceProvider;

        private SchoolsActivitySubcomponentImpl(SchoolsActivity seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
        }

        @Override
        public void inject(SchoolsActivity instance) {
            injectBaseActivity(instance, school.di.AnalyticsFactory.create(schoolsModule, firebaseAnalyticsProvider,
                    seedInstanceProvider).get(), emptyDispatchingAndroidInjector());
            // The same provider object goes to both the adapter factory and the injector, and the
            // component adds no caching of its own. SearchSchoolsUseCase reads
            // schoolRepositoryProvider, and SaveLoginUseCase takes the settings API.
            f.a.Provider<SchoolsPresenter> presenterProvider = SchoolsPresenterFactory.create(screenRouterProvider,
                    provider(SearchSchoolsUseCase_Factory.create(schoolRepositoryProvider)),
                    provider(SaveLoginUseCase_Factory.create(settingsApiProvider)), TeacherMapperFactory.INSTANCE,
                    compositeDisposableProvider, schedulerProvider, errorHandlerProvider);
            new SchoolsActivityInjector(NavigationFactory.create(schoolsModule, seedInstanceProvider),
                    SchoolsAdapterFactory.create(schoolsModule, presenterProvider), schedulerProvider, presenterProvider,
                    school.di.RouterFactory.create(schoolsModule, seedInstanceProvider)).injectMembers(instance);
        }
    }

    private final class SolreTixComponentFactory extends SolreTixComponent.Factory {
        private SolreTixActivity seedInstance;

        @Override
        public void seedInstance(SolreTixActivity instance) {
            this.seedInstance = instance;
        }

        @Override
        public SolreTixComponent build() {
            return new SolreTixComponentImpl(seedInstance);
        }
    }

    private final class SolreTixComponentImpl implements SolreTixComponent {
        private final SolreTixModule solreTixModule = new SolreTixModule();
        private final f.a.Provider<SolreTixActivity> seedInstanceProvider;

        private SolreTixComponentImpl(SolreTixActivity seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
        }

        @Override
        public void inject(SolreTixActivity instance) {
            injectBaseActivity(instance, app.solretix.di.AnalyticsTrackerFactory.create(solreTixModule,
                    firebaseAnalyticsProvider, seedInstanceProvider).get(), emptyDispatchingAndroidInjector());
            // SolreTix uses a LoginUseCase over the MessageDeleteApi from LoginSessionFactory and
            // the profile API. Its error codes go through CodeManagerFactory, and its error
            // handler comes from app.solretix.di.ErrorHandlerFactory over the activity, not the
            // app-wide one.
            new SolreTixActivity_MembersInjector(app.solretix.di.ErrorHandlerFactory.create(solreTixModule, seedInstanceProvider),
                    SolreTixPresenter_Factory.create(screenRouterProvider,
                            provider(LoginUseCase_Factory.create(authGosRepositoryProvider, profileApiProvider)),
                            compositeDisposableProvider, schedulerProvider,
                            CodeManagerFactory.create(solreTixModule, errorBodyParserProvider, stringResolverProvider)),
                    app.solretix.di.RouterFactory.create(solreTixModule, seedInstanceProvider)).injectMembers(instance);
        }
    }

    private final class MainComponentFactory extends app.di2.MainComponent.Factory {
        private com.tornetra.client.feature.main.view.MainActivity seedInstance;

        @Override
        public void seedInstance(com.tornetra.client.feature.main.view.MainActivity instance) {
            this.seedInstance = instance;
        }

        @Override
        public app.di2.MainComponent build() {
            return new MainComponentImpl(seedInstance);
        }
    }

    /** MainActivity and the fragments of its sections. */
    private final class MainComponentImpl implements app.di2.MainComponent {
        private final f.a.Provider<com.tornetra.client.feature.main.view.MainActivity> seedInstanceProvider;
        /**
         * Held in singleton() for this component, so MainActivity and every fragment and page
         * injected under it share one snackbar presenter.
         */
        private final f.a.Provider<app.ui.snackbar.SnackbarPresenter> snackbarPresenterProvider;
        /**
         * The display size taken from the activity's display and recomputed on each get(); the
         * position checkers take it.
         */
        private final f.a.Provider<android.graphics.Point> displaySizeProvider;
        /**
         * The field names do not follow the builder types (the about dialog's builder extends
         * AuthorizationSubcomponentBuilder.Builder); fragmentInjector() is what ties each one to
         * its fragment class.
         */
        private final f.a.Provider<app.feature.main.di.AuthorizationSubcomponentBuilder.Builder> aboutAppDialogBuilderProvider;
        private final f.a.Provider<app.feature.main.di.NewsSubcomponentBuilder.Builder> updatesFragmentBuilderProvider;
        // ==== fragment builders of the areas ====
        private final f.a.Provider<app.diary.di.DiaryFragmentView.Base> downloadDialogBuilderProvider;
        private final f.a.Provider<app.feature.main.di.ProfileSubcomponentBuilder.Builder> announcementsFragmentBuilderProvider;
        private final f.a.Provider<app.feature.main.di.HomeworkSubcomponentBuilder.Builder> messagesFragmentBuilderProvider;
        private final f.a.Provider<app.feature.main.di.DiarySubcomponentBuilder.Builder> diaryFragmentBuilderProvider;
        private final f.a.Provider<app.feature.main.di.GradesSubcomponentBuilder.Builder> marksFragmentBuilderProvider;
        private final f.a.Provider<app.feature.main.di.ScheduleSubcomponentBuilder.Builder> finalGradesFragmentBuilderProvider;
        private final f.a.Provider<app.feature.main.di.MessagesSubcomponentBuilder.Builder> scheduleFragmentBuilderProvider;

        private MainComponentImpl(com.tornetra.client.feature.main.view.MainActivity seedInstance) {
            // Inside the nested builders below, every use of seedInstanceProvider refers to this
            // MainActivity provider, never to a fragment.
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.snackbarPresenterProvider = singleton(app.feature.main.di.NavigationHolderFactory.create(seedInstanceProvider));
            this.displaySizeProvider = provider(app.feature.main.di.DisplaySizeFactory.create(
                    provider(app.feature.main.di.DisplayFactory.create(seedInstanceProvider))));
            // Constructor references, so each lookup for a fragment gets a new builder.
            this.aboutAppDialogBuilderProvider = AboutAppDialogBuilder::new;
            this.updatesFragmentBuilderProvider = UpdatesFragmentBuilder::new;
            // ==== fragment builders of the areas: initialization ====
            this.downloadDialogBuilderProvider = DownloadDialogBuilder::new;
            this.announcementsFragmentBuilderProvider = AnnouncementsFragmentBuilder::new;
            this.messagesFragmentBuilderProvider = MessagesFragmentBuilder::new;
            this.diaryFragmentBuilderProvider = DiaryFragmentBuilder::new;
            this.marksFragmentBuilderProvider = MarksFragmentBuilder::new;
            this.finalGradesFragmentBuilderProvider = FinalGradesFragmentBuilder::new;
            this.scheduleFragmentBuilderProvider = ScheduleFragmentBuilder::new;
        }

        /**
         * Built anew on each MainActivity injection. The diary, marks and schedule pages are not
         * in this map; their injectors are handed to their parent fragments instead.
         */
        private DispatchingAndroidInjector<Object> fragmentInjector() {
            Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
            map.put(app.ui.about.AboutAppDialog.class, (f.a.Provider) aboutAppDialogBuilderProvider);
            map.put(app.ui.updates.UpdatesFragment.class, (f.a.Provider) updatesFragmentBuilderProvider);
            // ==== fragments of the areas ====
            map.put(app.feature.download.view.DownloadDialogFragment.class, (f.a.Provider) downloadDialogBuilderProvider);
            map.put(app.announcements.view.AnnouncementsFragment.class, (f.a.Provider) announcementsFragmentBuilderProvider);
            map.put(app.messages.view.MessagesFragment.class, (f.a.Provider) messagesFragmentBuilderProvider);
            map.put(app.diary.view.DiaryFragment.class, (f.a.Provider) diaryFragmentBuilderProvider);
            map.put(app.marks.view.MarksFragment.class, (f.a.Provider) marksFragmentBuilderProvider);
            map.put(app.view.commands.FinalGradesFragment.class, (f.a.Provider) finalGradesFragmentBuilderProvider);
            map.put(app.schedule.view.ScheduleFragment.class, (f.a.Provider) scheduleFragmentBuilderProvider);
            return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
        }

        @Override
        public void inject(com.tornetra.client.feature.main.view.MainActivity instance) {
            // The tracker is built once here and handed to injectBaseActivity as a value.
            app.analytics.screen.ScreenTracker tracker = app.feature.main.di.AnalyticsLoggerFactory.create(
                    firebaseAnalyticsProvider, seedInstanceProvider).get();
            // MainActivity's fragment injector covers all its sections, unlike the empty ones the
            // other screens get.
            injectBaseActivity(instance, tracker, fragmentInjector());
            // The main presenter gets logout, GetProfileWithPeriodsUseCase over the profile and
            // period repositories, the profile store and GetUnreadCountUseCase over the message
            // repository. After those come the shared disposables, schedulers, error handler,
            // router, notifications use case and string resolver.
            app.feature.main.presenter.MainActivityMembersInjector.create(snackbarPresenterProvider,
                    provider(app.main.presentation.MainPresenterFactory.create(logoutUseCaseProvider,
                            provider(() -> new app.profile.GetProfileWithPeriodsUseCase(profileApiProvider.get(),
                                    periodRepositoryProvider.get())),
                            profileStoreProvider,
                            provider(() -> new app.notification.GetUnreadCountUseCase(messageRepositoryProvider.get())),
                            compositeDisposableProvider, schedulerProvider, errorHandlerProvider, screenRouterProvider,
                            provider(() -> new app.notification.GetNotificationsUseCase(profileStoreProvider.get())),
                            stringResolverProvider)),
                    provider(new app.feature.main.di.NavigatorHolderFactory(seedInstanceProvider))).injectMembers(instance);
        }

        private final class AboutAppDialogBuilder extends app.feature.main.di.AuthorizationSubcomponentBuilder.Builder {
            @Override
            public void seedInstance(app.ui.about.AboutAppDialog instance) {
            }

            @Override
            public app.feature.main.di.AuthorizationSubcomponentBuilder build() {
                // Ignores the seed. The dialog's tracker is a new FirebaseScreenTracker over
                // analytics and MainActivity, made on each get().
                return instance -> app.ui.about.AboutAppDialog_MembersInjector.create(
                        provider(() -> new app.analytics.screen.FirebaseScreenTracker(firebaseAnalyticsProvider.get(),
                                seedInstanceProvider.get()))).injectMembers(instance);
            }
        }
        private final class UpdatesFragmentBuilder extends app.feature.main.di.NewsSubcomponentBuilder.Builder {
            private app.ui.updates.UpdatesFragment seedInstance;

            @Override
            public void seedInstance(app.ui.updates.UpdatesFragment instance) {
                this.seedInstance = instance;
            }

            @Override
            public app.feature.main.di.NewsSubcomponentBuilder build() {
                // A new FragmentModule and fragment provider for each build(), keyed on the
                // UpdatesFragment given to seedInstance.
                app.fragment.di.FragmentModule fragmentModule = new app.fragment.di.FragmentModule();
                f.a.Provider<app.ui.updates.UpdatesFragment> fragmentProvider = provider(InstanceFactory.create(seedInstance));
                // The students presenter takes CodeParserFactory (error body parser and string
                // resolver) where most presenters take errorHandlerProvider. Updates come from
                // UpdatesUseCase over an UpdatesRepository (core service, updates DAO, date
                // mapper) and the preferences store, and the school URL comes from
                // GetSchoolUrlUseCase over the profile API. The adapter's tooltip gets
                // MainActivity.
                return instance -> app.ui.updates.UpdatesFragmentInjector.create(
                        app.students.presenter.StudentsPresenterFactory.create(
                                provider(app.students.GetStudentsUseCase_Factory.create(studentRepositoryProvider)),
                                preferencesStoreProvider,
                                app.mapper.DateRangeMapperFactory.create(dateFormatterProvider),
                                provider(app.ui.util2.ItemIndexFinderFactory.getInstance()),
                                screenRouterProvider,
                                provider(() -> new app.profile.GetSchoolUrlUseCase(profileApiProvider.get())),
                                provider(app.updates.UpdatesUseCase_Factory.create(
                                        DaggerAppComponent.<app.api.EventApi>provider(app.data.repository.UpdatesRepositoryFactory.create(schoolApiProvider,
                                                provider(app.di2.UpdatesDaoFactory.create(databaseModule, databaseProvider)),
                                                provider(app.mapper2.DateMapperFactory.create(dateFormatterProvider)))::get),
                                        preferencesStoreProvider)),
                                provider(app.ui.pagination.PagedListPresenterFactory.<app.ui.model.UpdateViewModel>getInstance()),
                                app.mapper.RecordMapperFactory.create(dateFormatterProvider),
                                compositeDisposableProvider, schedulerProvider,
                                app.fragment.di.CodeParserFactory.create(fragmentModule, errorBodyParserProvider, stringResolverProvider)),
                        provider(() -> new app.messages.list2.PagedItemAdapter(
                                new app.ui.tooltip.TooltipPresenter(seedInstanceProvider.get()),
                                new app.ui.util2.ViewPositionChecker(displaySizeProvider.get()),
                                app.fragment.di.FragmentViewFactory.create(fragmentModule, fragmentProvider).get())),
                        provider(app.ui.spinner.StudentSpinnerAdapter::new),
                        snackbarPresenterProvider,
                        app.fragment.di.FragmentPageDelegateFactory.create(fragmentModule, fragmentProvider))
                        .injectMembers(instance);
            }
        }
        // ==== fragment subcomponents of the areas ====
        /** The download dialog of the main screen's links (the diary's files), under DiaryFragmentView. */
        private final class DownloadDialogBuilder extends app.diary.di.DiaryFragmentView.Base {
            @Override
            public void seedInstance(app.feature.download.view.DownloadDialogFragment instance) {
            }

            @Override
            public app.diary.di.DiaryFragmentView build() {
                // Ignores the seed. The dialog gets MainActivity's tracker factory and the
                // component-wide snackbar, so its messages appear on the main screen.
                return instance -> injectDownloadDialog(instance, app.feature.main.di.AnalyticsLoggerFactory.create(
                        firebaseAnalyticsProvider, seedInstanceProvider), snackbarPresenterProvider);
            }
        }
        private final class AnnouncementsFragmentBuilder extends app.feature.main.di.ProfileSubcomponentBuilder.Builder {
            private app.announcements.view.AnnouncementsFragment seedInstance;

            @Override
            public void seedInstance(app.announcements.view.AnnouncementsFragment instance) {
                this.seedInstance = instance;
            }

            @Override
            public app.feature.main.di.ProfileSubcomponentBuilder build() {
                // A new AnnouncementModule and fragment provider for each build. The click
                // listener provider is made once here and read by every adapter the adapter
                // provider creates.
                app.announcements.di.AnnouncementModule announcementModule = new app.announcements.di.AnnouncementModule();
                f.a.Provider<app.announcements.view.AnnouncementsFragment> fragmentProvider =
                        provider(InstanceFactory.create(seedInstance));
                f.a.Provider<app.announcements.list.AnnouncementClickListener> clickListenerProvider =
                        provider(app.announcements.di.ClickListenerFactory.create(announcementModule, fragmentProvider));
                // Presenter arguments: the router, GetAnnouncementsUseCase and
                // GetLatestAnnouncementUseCase over the shared announcement repository, a paged
                // list presenter for AnnouncementViewModel, a new news view mapper, then
                // disposables, schedulers and the error handler.
                return instance -> app.announcements.view.AnnouncementsFragmentMembersInjector.create(
                        provider(app.announcements.di.LayoutManagerFactory.create(announcementModule, fragmentProvider)),
                        provider(app.announcements.di.MessageHelperFactory.create(announcementModule, fragmentProvider)),
                        provider(() -> new app.announcements.list.AnnouncementAdapter(clickListenerProvider.get(),
                                new app.announcements.list.AnnouncementDiffCallback())),
                        snackbarPresenterProvider,
                        app.announcements.presenter.AnnouncementsPresenterFactory.create(screenRouterProvider,
                                provider(c.e.c.announcement.GetAnnouncementsUseCase_Factory.create(announcementRepositoryProvider)),
                                provider(app.ui.pagination.PagedListPresenterFactory.<app.ui.model.AnnouncementViewModel>getInstance()),
                                newsViewMapperProvider(),
                                provider(c.e.c.announcement.GetLatestAnnouncementUseCase_Factory.create(announcementRepositoryProvider)),
                                compositeDisposableProvider, schedulerProvider, errorHandlerProvider))
                        .injectMembers(instance);
            }
        }
        /** The messages section; its pages (one folder each) are injected from its own map. */
        private final class MessagesFragmentBuilder extends app.feature.main.di.HomeworkSubcomponentBuilder.Builder {
            private app.messages.view.MessagesFragment seedInstance;

            @Override
            public void seedInstance(app.messages.view.MessagesFragment instance) {
                this.seedInstance = instance;
            }

            @Override
            public app.feature.main.di.HomeworkSubcomponentBuilder build() {
                f.a.Provider<app.messages.view.MessagesFragment> fragmentProvider = provider(InstanceFactory.create(seedInstance));
                // One use-case provider for each build, handed to both the MessagesFragment
                // presenter and every folder page that MessageListFragmentBuilder builds.
                f.a.Provider<app.message.usecase.ObserveUnreadStatusUseCase> observeUnreadStatusProvider =
                        provider(app.message.usecase.ObserveUnreadStatusUseCase_Factory.create(messageRepositoryProvider));
                // Each lookup builds a MessageListFragmentBuilder that carries the unread-status
                // provider into the page.
                f.a.Provider<app.messages.pager.factory.MessagesFragmentSubcomponent.Builder> messageListFragmentBuilderProvider =
                        () -> new MessageListFragmentBuilder(observeUnreadStatusProvider);
                Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
                map.put(app.feature.messagelist.presenter.MessageListFragment.class, (f.a.Provider) messageListFragmentBuilderProvider);
                // The child injector is built once per build() and captured, so the members
                // injector gets it through a provider that always returns that same object.
                DispatchingAndroidInjector<Object> childInjector = DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
                return instance -> app.messages.view.MessagesFragmentMembersInjector.create(snackbarPresenterProvider,
                        app.messages.pager.factory.MessagesPagerAdapterFactory.create(fragmentProvider), schedulerProvider,
                        () -> childInjector,
                        app.messages.presenter.MessagesPresenterFactory.create(screenRouterProvider, userStoreProvider,
                                observeUnreadStatusProvider, compositeDisposableProvider, schedulerProvider, errorHandlerProvider))
                        .injectMembers(instance);
            }
        }

        /** One folder's list, a page of the messages section. */
        private final class MessageListFragmentBuilder extends app.messages.pager.factory.MessagesFragmentSubcomponent.Builder {
            private final f.a.Provider<app.message.usecase.ObserveUnreadStatusUseCase> observeUnreadStatusProvider;
            private app.feature.messagelist.presenter.MessageListFragment seedInstance;

            private MessageListFragmentBuilder(f.a.Provider<app.message.usecase.ObserveUnreadStatusUseCase> observeUnreadStatusProvider) {
                this.observeUnreadStatusProvider = observeUnreadStatusProvider;
            }

            @Override
            public void seedInstance(app.feature.messagelist.presenter.MessageListFragment instance) {
                this.seedInstance = instance;
            }

            @Override
            public app.messages.pager.factory.MessagesFragmentSubcomponent build() {
                f.a.Provider<app.feature.messagelist.presenter.MessageListFragment> fragmentProvider =
                        provider(InstanceFactory.create(seedInstance));
                // Each folder list presenter reads its messages type from the fragment and loads
                // with GetMessagesUseCase and ObserveMessagesByTypeUseCase over the message
                // repository. A paged list presenter for MessageViewModel and the schedule mapper
                // of users and files complete it.
                return instance -> app.feature.messagelist.presenter.MessageListFragmentInjector.create(snackbarPresenterProvider,
                        provider(app.messages.di.ErrorHelperFactory.create(fragmentProvider)),
                        provider(app.messages.di.LayoutManagerFactory.create(fragmentProvider)),
                        provider(app.messages.di.MessageAdapterFactory.create(fragmentProvider,
                                app.messages.list.MessageDiffCallbackProvider.getInstance())),
                        messages.list.presenter.MessageListPresenterFactory.create(screenRouterProvider,
                                provider(app.messages.di.MessagesTypeFactory.create(fragmentProvider)),
                                provider(app.message.usecase.GetMessagesUseCase_Factory.create(messageRepositoryProvider)),
                                provider(app.message.usecase.ObserveMessagesByTypeUseCase_Factory.create(messageRepositoryProvider)),
                                observeUnreadStatusProvider,
                                provider(app.ui.pagination.PagedListPresenterFactory.<app.ui.model.MessageViewModel>getInstance()),
                                app.mapper.ScheduleMapperFactory.create(app.mapper.UserViewMapperFactory.INSTANCE,
                                        app.mapper.FileViewMapperFactory.INSTANCE),
                                stringResolverProvider, compositeDisposableProvider, schedulerProvider, errorHandlerProvider))
                        .injectMembers(instance);
            }
        }
        /** The diary: students, weeks and a pager of week pages, each page injected by its own child injector. */
        private final class DiaryFragmentBuilder extends app.feature.main.di.DiarySubcomponentBuilder.Builder {
            private app.diary.view.DiaryFragment seedInstance;

            @Override
            public void seedInstance(app.diary.view.DiaryFragment instance) {
                this.seedInstance = instance;
            }

            @Override
            public app.feature.main.di.DiarySubcomponentBuilder build() {
                f.a.Provider<app.diary.view.DiaryFragment> fragmentProvider = provider(InstanceFactory.create(seedInstance));
                // Constructor reference, so each diary page that is looked up gets a new builder.
                f.a.Provider<app.diary.homework.di.HomeworkPagerComponent.Builder> diaryPageBuilderProvider = DiaryPageFragmentBuilder::new;
                Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
                // The key is diary.view.DiaryPageFragment from the diary.view package, not
                // app.diary.view.
                map.put(diary.view.DiaryPageFragment.class, (f.a.Provider) diaryPageBuilderProvider);
                // Every get() makes a new injector over the same map.
                f.a.Provider<DispatchingAndroidInjector<Object>> pageInjectorProvider =
                        provider(() -> DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap()));
                // HomeworkPresenterFactory gets the students use case, GetWeeksUseCase over the
                // period repository and the preferences store, a date range mapper, the
                // preferences store, an item index finder, and the shared disposables, schedulers
                // and error handler.
                return instance -> app.diary.view.DiaryFragmentMembersInjector.create(pageInjectorProvider,
                        provider(app.ui.spinner.PeriodSpinnerAdapter::new),
                        app.diary.homework.di.PagerAdapterProvideFactory.create(fragmentProvider),
                        app.diary.homework.presenter.HomeworkPresenterFactory.create(
                                provider(app.students.GetStudentsUseCase_Factory.create(studentRepositoryProvider)),
                                provider(app.period.GetWeeksUseCase_Factory.create(periodRepositoryProvider, preferencesStoreProvider)),
                                app.mapper.DateRangeMapperFactory.create(dateFormatterProvider),
                                preferencesStoreProvider,
                                provider(app.ui.util2.ItemIndexFinderFactory.getInstance()),
                                compositeDisposableProvider, schedulerProvider, errorHandlerProvider),
                        snackbarPresenterProvider,
                        provider(app.ui.spinner.StudentSpinnerAdapter::new))
                        .injectMembers(instance);
            }
        }

        /** One week page of the diary, a child of DiaryFragment. */
        private final class DiaryPageFragmentBuilder extends app.diary.homework.di.HomeworkPagerComponent.Builder {
            private diary.view.DiaryPageFragment seedInstance;

            @Override
            public void seedInstance(diary.view.DiaryPageFragment instance) {
                this.seedInstance = instance;
            }

            @Override
            public app.diary.homework.di.HomeworkPagerComponent build() {
                // For each build(): the page provider and the diary DAO provider, which goes to
                // the appointment repository below.
                f.a.Provider<diary.view.DiaryPageFragment> fragmentProvider = provider(InstanceFactory.create(seedInstance));
                f.a.Provider<app.dao.DiaryDao> diaryDaoProvider = provider(app.di2.DatabaseDaoTwoFactory.create(databaseModule, databaseProvider));
                // The page's own child injector is emptyDispatchingAndroidInjector, called again
                // on each get(), so nothing under a page can be injected. The diary presenter
                // loads through AdDiaryUseCase, built over an AppointmentRepository (core service,
                // diary DAO, schedule mapper), the preferences store, the student repository and
                // an AdsSyncer.
                return instance -> diary.view.DiaryPageFragment_MembersInjector.create(
                        provider(DaggerAppComponent.this::emptyDispatchingAndroidInjector),
                        app.diary.presenter.DiaryPresenterFactory.create(screenRouterProvider,
                                provider(app.usecase.ads.AdDiaryUseCaseFactory.create(
                                        DaggerAppComponent.<app.api.UserSearchApi>provider(app.data.repository.AppointmentRepositoryFactory.create(
                                                schoolApiProvider, diaryDaoProvider,
                                                provider(app.mapper2.ScheduleMapperFactory.create(dateFormatterProvider,
                                                        provider(app.mapper2.ScheduleMapperFactory2.create()),
                                                        provider(app.mapper2.FileMapperFactory.create()))))::get),
                                        preferencesStoreProvider, studentRepositoryProvider,
                                        DaggerAppComponent.<app.api.LogoutApi>provider(app.data.repository.AdsSyncerFactory.create(schoolApiProvider,
                                                provider(app.di2.DaoFactory.create(databaseModule, databaseProvider)))::get))),
                                provider(app.mapper.DiaryViewMapperFactory.create(provider(app.format.HandlerProvider.getInstance()),
                                        dateFormatterProvider, provider(app.mapper.FileViewMapperFactory.getInstance()),
                                        provider(app.mapper.MarkViewMapperFactory.create(dateFormatterProvider)))),
                                compositeDisposableProvider, schedulerProvider, errorHandlerProvider),
                        provider(() -> new app.diary.adapter.DiaryAdapter(
                                app.diary.di.FileListenerFactory.create(fragmentProvider).get(),
                                app.diary.di.FileAdapterFactory.create(fragmentProvider).get(),
                                new app.ui.tooltip.TooltipPresenter(seedInstanceProvider.get()),
                                new app.ui.util2.ViewPositionChecker(displaySizeProvider.get()))),
                        snackbarPresenterProvider,
                        provider(() -> new app.ui.util2.ClipboardHelper(
                                app.di2.ClipboardManagerFactory.create(fileModel, contextProvider).get(),
                                snackbarPresenterProvider.get(), seedInstanceProvider.get())))
                        .injectMembers(instance);
            }
        }
        private final class MarksFragmentBuilder extends app.feature.main.di.GradesSubcomponentBuilder.Builder {
            private app.marks.view.MarksFragment seedInstance;

            @Override
            public void seedInstance(app.marks.view.MarksFragment instance) {
                this.seedInstance = instance;
            }

            @Override
            public app.feature.main.di.GradesSubcomponentBuilder build() {
                // For each build(): the fragment provider that PeriodsAdapterFactory reads.
                f.a.Provider<app.marks.view.MarksFragment> fragmentProvider = provider(InstanceFactory.create(seedInstance));
                // The page injector is made inside a provider lambda, so each get() builds a new
                // map and a new injector for MarksPageFragment. MarksPresenterFactory uses
                // GetFilledPeriodsUseCase over the period repository and the preferences store.
                return instance -> app.marks.view.MarksFragmentInjector.create(snackbarPresenterProvider,
                        provider(app.ui.spinner.PeriodSpinnerAdapter::new),
                        provider(app.ui.spinner.StudentSpinnerAdapter::new),
                        app.feature.periods.di.PeriodsAdapterFactory.create(fragmentProvider),
                        provider(() -> {
                            Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> pages = new LinkedHashMap<>();
                            pages.put(app.marks.page.MarksPageFragment.class, (f.a.Provider) provider(MarksPageFragmentBuilder::new));
                            return DispatchingAndroidInjector_Factory.newInstance(pages, Collections.emptyMap());
                        }),
                        app.feature.periods.presenter.MarksPresenterFactory.create(
                                provider(app.students.GetStudentsUseCase_Factory.create(studentRepositoryProvider)),
                                provider(app.period.GetFilledPeriodsUseCase_Factory.create(periodRepositoryProvider, preferencesStoreProvider)),
                                app.mapper.DateRangeMapperFactory.create(dateFormatterProvider),
                                preferencesStoreProvider,
                                provider(app.ui.util2.ItemIndexFinderFactory.getInstance()),
                                compositeDisposableProvider, schedulerProvider, errorHandlerProvider))
                        .injectMembers(instance);
            }
        }

        /** The period pages of the marks screen, injected through MarksFragment. */
        private final class MarksPageFragmentBuilder extends app.feature.periods.di.PeriodsModuleContract.PeriodsModuleBase {
            @Override
            public void seedInstance(app.marks.page.MarksPageFragment instance) {
            }

            @Override
            public app.feature.periods.di.PeriodsModuleContract build() {
                // Ignores the seed; the tooltip and the position checker take MainActivity and the
                // display size. Period marks come from PeriodMarksUseCase over the preferences
                // store, a MarksRepository (core service, DatabaseDaoFour, ScheduleMapperFactory2)
                // and the period repository.
                return instance -> app.marks.page.MarksPageInjector.create(snackbarPresenterProvider,
                        provider(() -> new app.lessons.marks.ui.LessonsAdapter(
                                new app.ui.tooltip.TooltipPresenter(seedInstanceProvider.get()),
                                new app.ui.util2.ViewPositionChecker(displaySizeProvider.get()))),
                        provider(app.lessons.marks.presenter.MarksPresenterFactory.create(
                                provider(app.usecase.marks.PeriodMarksUseCaseFactory.create(preferencesStoreProvider,
                                        DaggerAppComponent.<app.api.FolderApi>provider(app.data.repository.MarksRepositoryFactory.create(
                                                schoolApiProvider,
                                                provider(app.di2.DatabaseDaoFourFactory.create(databaseModule, databaseProvider)),
                                                provider(app.mapper2.ScheduleMapperFactory2.create()))::get),
                                        periodRepositoryProvider)),
                                app.mapper.MarkViewMapperFactory.create(dateFormatterProvider),
                                compositeDisposableProvider, schedulerProvider, errorHandlerProvider)))
                        .injectMembers(instance);
            }
        }

        private final class FinalGradesFragmentBuilder extends app.feature.main.di.ScheduleSubcomponentBuilder.Builder {
            @Override
            public void seedInstance(app.view.commands.FinalGradesFragment instance) {
            }

            @Override
            public app.feature.main.di.ScheduleSubcomponentBuilder build() {
                // Ignores the seed. FinalGradesPresenterDaggerFactory takes the schedulers first,
                // then StudentGradesUseCase over the student repository and a
                // FinalGradesRepository (core service, DatabaseDaoThree), the preferences store, a
                // date range mapper, an index finder, disposables and the error handler.
                return instance -> app.view.commands.FinalGradesFragmentMembersInjector.create(snackbarPresenterProvider,
                        provider(app.ui.spinner.StudentSpinnerAdapter::new),
                        provider(() -> new app.ui.util2.ViewPositionChecker(displaySizeProvider.get())),
                        finalgrades.presenter.FinalGradesPresenterDaggerFactory.create(schedulerProvider,
                                provider(app.usecase.grades.StudentGradesUseCaseFactory.create(studentRepositoryProvider,
                                        DaggerAppComponent.<app.api.ContactApi>provider(app.data.repository.FinalGradesRepositoryFactory.create(
                                                schoolApiProvider,
                                                provider(app.di2.DatabaseDaoThreeFactory.create(databaseModule, databaseProvider)))::get))),
                                preferencesStoreProvider,
                                app.mapper.DateRangeMapperFactory.create(dateFormatterProvider),
                                provider(app.ui.util2.ItemIndexFinderFactory.getInstance()),
                                compositeDisposableProvider, errorHandlerProvider))
                        .injectMembers(instance);
            }
        }
        /** The schedule section: students and weeks, with one page per week injected by its child injector. */
        private final class ScheduleFragmentBuilder extends app.feature.main.di.MessagesSubcomponentBuilder.Builder {
            private app.schedule.view.ScheduleFragment seedInstance;

            @Override
            public void seedInstance(app.schedule.view.ScheduleFragment instance) {
                this.seedInstance = instance;
            }

            @Override
            public app.feature.main.di.MessagesSubcomponentBuilder build() {
                f.a.Provider<app.schedule.view.ScheduleFragment> fragmentProvider = provider(InstanceFactory.create(seedInstance));
                // Constructor reference, so each week page gets a new WeekSubcomponentBuilder.
                f.a.Provider<app.week.di.WeekSubcomponent.Builder> weekSubcomponentBuilderProvider = WeekSubcomponentBuilder::new;
                Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> pages = new LinkedHashMap<>();
                // Keyed by schedule.view.ScheduleFragment, the week page class, not the
                // app.schedule.view section fragment that owns the map.
                pages.put(schedule.view.ScheduleFragment.class, (f.a.Provider) weekSubcomponentBuilderProvider);
                // Every get() of the page injector builds a new injector over the same map. The
                // week presenter takes the same inputs as the diary's: students, GetWeeksUseCase,
                // a date range mapper, the preferences store, an index finder, disposables,
                // schedulers and the error handler.
                return instance -> app.schedule.view.ScheduleFragmentMembersInjector.create(
                        app.week.di.WeekAdapterFactory.create(fragmentProvider),
                        provider(app.ui.spinner.StudentSpinnerAdapter::new),
                        provider(app.ui.spinner.PeriodSpinnerAdapter::new),
                        snackbarPresenterProvider,
                        provider(() -> DispatchingAndroidInjector_Factory.newInstance(pages, Collections.emptyMap())),
                        app.week.presenter.WeekPresenterFactory.create(
                                provider(app.students.GetStudentsUseCase_Factory.create(studentRepositoryProvider)),
                                provider(app.period.GetWeeksUseCase_Factory.create(periodRepositoryProvider, preferencesStoreProvider)),
                                app.mapper.DateRangeMapperFactory.create(dateFormatterProvider),
                                preferencesStoreProvider,
                                provider(app.ui.util2.ItemIndexFinderFactory.getInstance()),
                                compositeDisposableProvider, schedulerProvider, errorHandlerProvider))
                        .injectMembers(instance);
            }
        }

        /** A page of the schedule section: one week's lessons and the extra-lesson sign-up. */
        private final class WeekSubcomponentBuilder extends app.week.di.WeekSubcomponent.Builder {
            private schedule.view.ScheduleFragment seedInstance;

            @Override
            public void seedInstance(schedule.view.ScheduleFragment instance) {
                this.seedInstance = instance;
            }

            @Override
            public app.week.di.WeekSubcomponent build() {
                f.a.Provider<schedule.view.ScheduleFragment> fragmentProvider = provider(InstanceFactory.create(seedInstance));
                // One repository provider for each build(), shared by the schedule read and the
                // register use case. It is not cached, so each get() goes back to
                // ScheduleRepositoryFactory.
                f.a.Provider<app.api.CourseApi> scheduleRepositoryProvider = DaggerAppComponent.<app.api.CourseApi>provider(
                        app.data.repository.ScheduleRepositoryFactory.create(schoolApiProvider,
                                provider(app.di2.ScheduleDaoFactory.create(databaseModule, databaseProvider)),
                                provider(app.mapper2.ScheduleMapperFactory3.create(dateFormatterProvider)),
                                provider(app.mapper2.NoteMapperFactory.create()))::get);
                // The schedule presenter gets GetScheduleUseCase (preferences store, student
                // repository, schedule repository), a lesson mapper, RegisterScheduleUseCase, the
                // string resolver, and the shared disposables, schedulers and error handler. The
                // adapter comes from a new ScheduleAdapterModule.
                return instance -> schedule.view.ScheduleFragmentMembersInjector.create(
                        schedule.presenter.SchedulePresenterFactory.create(
                                provider(app.schedule.GetScheduleUseCase_Factory.create(preferencesStoreProvider,
                                        studentRepositoryProvider, scheduleRepositoryProvider)),
                                app.mapper.LessonMapperFactory.create(provider(app.format.HandlerProvider.getInstance()),
                                        dateFormatterProvider),
                                provider(app.schedule.RegisterScheduleUseCase_Factory.create(preferencesStoreProvider,
                                        scheduleRepositoryProvider)),
                                stringResolverProvider, compositeDisposableProvider, schedulerProvider, errorHandlerProvider),
                        provider(schedule.di.ScheduleAdapterFactory.create(new schedule.di.ScheduleAdapterModule(), fragmentProvider)),
                        snackbarPresenterProvider)
                        .injectMembers(instance);
            }
        }
    }
}
