/*
 * Loads one announcement by the id given at construction, shows it on the view, and sends web
 * links and back requests to the router. onFirstViewAttach starts loadAnnouncementInfo. That
 * method runs the use case on the io scheduler and maps the entity to a view model, keeping any
 * exception alongside it. It also brackets the request with showLoading and hideLoading. Thrown
 * errors and errors carried next to data both go to the shared error handler, and the subscription
 * is added to the presenter's disposables.
 */
package app.announcementinfo.presenter;

import c.e.c.announcement.GetAnnouncementUseCase;
import app.announcementinfo.view.AnnouncementInfoView;
import app.api.MessageApi;
import app.base.NotificationsPresenter;
import app.mapper.NewsViewMapper;
import app.model2.AnnouncementEntity;
import app.model2.DataWithException;
import app.navigation2.Screen;
import app.ui.model.AnnouncementViewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnnouncementInfoPresenter extends NotificationsPresenter<AnnouncementInfoView> {

    public final String announcementId;
    public final GetAnnouncementUseCase getAnnouncementInfoUseCase;
    public final NewsViewMapper announcementMapper;

    public AnnouncementInfoPresenter(String announcementId, GetAnnouncementUseCase getAnnouncementInfoUseCase, MessageApi announcementRepository, NewsViewMapper announcementMapper) {
        this.announcementId = announcementId;
        this.getAnnouncementInfoUseCase = getAnnouncementInfoUseCase;
        this.announcementMapper = announcementMapper;
    }

    public final void openLink(String link) {
        // Each call pushes a new WebScreen carrying the link exactly as given; no check is made on
        // it here.
        getRouter().navigateTo(new Screen.WebScreen(link));
    }

    /**
     * The view's name for openLink.
     */
    public final void openUrl(String url) {
        openLink(url);
    }

    @Override
    public void onFirstViewAttach() {
        // Moxy calls this once, when the first view attaches, so the announcement loads once per
        // presenter; views that attach later get the result replayed from the view state.
        this.loadAnnouncementInfo();
    }

    public final void navigateBack() {
        getRouter().navigateBack();
    }


    public final void loadAnnouncementInfo() {
        // The mapper receives it.getData() as is and the exception is copied across unchanged, so
        // a partial result keeps both. subscribeOn moves the use case onto the io scheduler, and
        // observeOn brings the result back to main before any view call.
        Single<DataWithException<AnnouncementViewModel>> request = this.getAnnouncementInfoUseCase.execute(new GetAnnouncementUseCase.Params(this.announcementId))
                .map(new Function<DataWithException<AnnouncementEntity>, DataWithException<AnnouncementViewModel>>() {
                    @Override
                    public final DataWithException<AnnouncementViewModel> apply(DataWithException<AnnouncementEntity> it) {
                        return new DataWithException<>(announcementMapper.mapNews(it.getData()), it.getException());
                    }
                })
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable disposable) {
                        AnnouncementInfoPresenter.this.getViewState().showLoading();
                    }
                })
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public final void run() {
                        // doFinally runs after success, error or disposal, and after the
                        // subscriber's callbacks have run, so the spinner is hidden only once
                        // showInfo or the error handler has finished.
                        AnnouncementInfoPresenter.this.getViewState().hideLoading();
                    }
                });

        // For a Single, subscribeBy takes onError first and onSuccess second; swapping the two
        // lambdas would cast a Throwable to DataWithException. The resulting Disposable is added
        // to the composite returned by getDisposables().
        DisposableKt.addTo(SubscribersKt.subscribeBy(request, new Function1() {
            @Override
            public Object invoke(Object error) {
                AnnouncementInfoPresenter.this.getErrorHandler().handle((Throwable) error);
                return Unit.INSTANCE;
            }
        }, new Function1() {
            @Override
            @SuppressWarnings("unchecked")
            public Object invoke(Object value) {
                DataWithException<AnnouncementViewModel> result = (DataWithException<AnnouncementViewModel>) value;
                AnnouncementInfoPresenter.this.getViewState().showInfo(result.getData());
                // Data may come together with an error: show what was loaded and still report the error
                Throwable exception = result.getException();
                if (exception != null) {
                    AnnouncementInfoPresenter.this.getErrorHandler().handle(exception);
                }
                return Unit.INSTANCE;
            }
        }), this.getDisposables());
    }
}
