/*
 * Loads the diary for the current date filter when the view first attaches and on each refresh,
 * maps the entities into view items and shows them, and sends failures to the error handler. A
 * load runs through AdDiaryUseCase, DiaryViewMapper and the view state. Loading is shown on
 * subscribe and hidden when the stream ends, and every subscription joins the shared disposables.
 * openLink hands a link to the router as a web screen.
 */
package app.diary.presenter;

import app.base.BasePresenter;
import diary.view.DiaryPageView;
import app.mapper.DiaryViewMapper;
import app.model2.DataWithException;
import app.model2.DiaryEntity;
import app.navigation2.Screen;
import app.navigation2.ScreenRouter;
import app.usecase.ads.AdDiaryUseCase;

import com.tornetra.client.model.diary.DiaryViewType;

import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import kotlin.Unit;

import java.util.List;

public final class DiaryPresenter extends BasePresenter<DiaryPageView> {
    public final ScreenRouter router;
    public final AdDiaryUseCase getDiaryUseCase;
    public final DiaryViewMapper diaryViewMapper;
    public String dateFilter;

    public DiaryPresenter(ScreenRouter router, AdDiaryUseCase getDiaryUseCase, DiaryViewMapper diaryViewMapper) {
        super();
        this.router = router;
        this.getDiaryUseCase = getDiaryUseCase;
        this.diaryViewMapper = diaryViewMapper;
    }

    public final void setDateFilter(String value) {
        dateFilter = value;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadDiary();
    }

    public final void loadDiary() {
        // A null dateFilter is sent as an empty string. Call setDateFilter before the first attach
        // if it should apply to the first load. The map step keeps the use case's exception next
        // to the mapped data instead of dropping it.
        Observable<DataWithException<List<DiaryViewType>>> observable = getDiaryUseCase.execute(new AdDiaryUseCase.AdDiaryParams(dateFilter == null ? "" : dateFilter))
            .map((DataWithException<List<DiaryEntity>> it) -> new DataWithException<>(diaryViewMapper.mapDiary(it.getData()), it.getException()))
            .observeOn(getSchedulers().main())
            .subscribeOn(getSchedulers().io())
            .doOnSubscribe((it) -> getViewState().showLoading())
            .doFinally(() -> getViewState().hideLoading());


        DisposableKt.addTo(SubscribersKt.subscribeBy(
                observable,
                this::showError,
                () -> Unit.INSTANCE,
                this::showDiary
        ), getDisposables());

    }

    /**
     * Returns Unit to fit subscribeBy's Kotlin function parameter. Errors that end the stream
     * arrive here.
     */
    private Unit showError(Throwable it) {
        getErrorHandler().handle(it);
        return Unit.INSTANCE;
    }

    /**
     * The data is shown even when an exception came with it, and that exception then goes to the
     * error handler, so a partial result and its error are both handled.
     */
    private Unit showDiary(DataWithException<List<DiaryViewType>> result) {
        getViewState().showDiary(result.getData());
        Throwable e = result.getException();
        if (e != null) {
            getErrorHandler().handle(e);
        }
        return Unit.INSTANCE;
    }

    /**
     * The page's name for loadDiary, used by pull-to-refresh and the error block's button.
     */
    public final void getDiary() {
        loadDiary();
    }

    public final void openLink(String link) {
        router.navigateTo(new Screen.WebScreen(link));
    }
}
