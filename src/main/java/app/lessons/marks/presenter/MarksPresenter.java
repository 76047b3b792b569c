/*
 * Loads the marks of one period, turns them into lessons and shows them on the page view. A load
 * runs when the view first attaches and whenever loadMarks or getMarks is called, using whatever
 * query was last set. The use case and mapping run on the io scheduler, and a loading indicator is
 * shown when the request is subscribed and hidden when it ends. A result can carry data and an
 * exception together. Its data is always shown and its exception then goes to the error handler,
 * while a failed request goes only to the error handler.
 */
package app.lessons.marks.presenter;

import app.base.BasePresenter;
import app.ui.model.Lesson;
import app.marks.page.MarksPageView;
import app.mapper.MarkViewMapper;
import app.model2.DataWithException;
import app.school.model.marks.LessonMarksEntity;
import app.usecase.marks.PeriodMarksUseCase;

import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MarksPresenter extends BasePresenter<MarksPageView> {

    public final PeriodMarksUseCase getMarksUseCase;
    public final MarkViewMapper marksMapper;

    /**
     * Null until setQuery is called, and loadMarks then sends an empty string instead. Setting it
     * does not reload; the new value is used on the next loadMarks.
     */
    public String query;

    public MarksPresenter(
            PeriodMarksUseCase getMarksUseCase,

            MarkViewMapper marksMapper

    ) {
        this.getMarksUseCase = getMarksUseCase;
        this.marksMapper = marksMapper;
    }

    public final void setQuery(String query) {
        this.query = query;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The first attach of a view is what triggers the initial load, so no caller has to
        // request it.
        loadMarks();
    }

    // The page's refresh (swipe and button) calls loadMarks under this name.
    public final void getMarks() {
        loadMarks();
    }

    public final void loadMarks() {
        // The map step keeps the use case's exception next to the mapped list, so a partly failed
        // load still reaches the view with its data. Because doFinally sits after observeOn,
        // hideLoading runs on the main scheduler after either success or error.
        Single<DataWithException<List<Lesson>>> marksRequest = getMarksUseCase
                .execute(new PeriodMarksUseCase.PeriodMarksParams(query != null ? query : ""))
                .map(new Function<DataWithException<List<LessonMarksEntity>>,
                        DataWithException<List<Lesson>>>() {
                    @Override
                    public final DataWithException<List<Lesson>> apply(
                            DataWithException<List<LessonMarksEntity>> it) {
                        return new DataWithException<>(marksMapper.mapMarks(it.getData()),
                                it.getException());
                    }
                })
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable disposable) {
                        getViewState().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        getViewState().hideLoading();
                    }
                });
        // Errors of the Single go to ErrorConsumer and results go to ResultConsumer. The
        // subscription is added to the base presenter's disposables. A second call does not cancel
        // a load already running, so two results can arrive.
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(marksRequest, new ErrorConsumer(), new ResultConsumer()), getDisposables());
    }

    /**
     * A one-argument Kotlin function object, which subscribeBy takes as its error callback; it
     * returns Unit as a Kotlin lambda must.
     */
    final class ErrorConsumer extends Lambda<Unit> implements Function1<Throwable, Unit> {
        ErrorConsumer() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable throwable) {
            onError(throwable);
            return Unit.INSTANCE;
        }

        public final void onError(Throwable it) {
            getErrorHandler().handle(it);
        }
    }

    /**
     * The success callback for subscribeBy; it sees results whose own exception may be non-null.
     */
    final class ResultConsumer extends Lambda<Unit> implements Function1<DataWithException<List<Lesson>>, Unit> {
        ResultConsumer() {
            super(1);
        }

        @Override
        public Unit invoke(DataWithException<List<Lesson>> result) {
            onResult(result);
            return Unit.INSTANCE;
        }

        public final void onResult(DataWithException<List<Lesson>> it) {
            // The list is shown before any exception is handled, so the view is updated even when
            // the result also reports an error.
            getViewState().showLessonsMarks(it.getData());
            Throwable exception = it.getException();
            if (exception != null) {
                getErrorHandler().handle(exception);
            }
        }
    }

}
