package app.lessons.marks.presenter;

import app.base.BasePresenter;
import app.lessons.model.Lesson;
import app.marks.page.MarksPageView;
import app.mapper.MarkViewMapper;
import app.model2.DataWithException;
import app.school.model.marks.LessonMarksEntity;
import app.usecase.marks.PeriodMarksUseCase;

import e.a.t;
import e.a.b0.a_2;
import e.a.b0.e_2;
import e.a.b0.f_2;
import e.a.z.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MarksPresenter extends BasePresenter<MarksPageView> {

    public final PeriodMarksUseCase getMarksUseCase;
    public final MarkViewMapper marksMapper;

    /**
     * Null is allowed. It is sent to the use case as an empty string.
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
        // Marks load once, on the first attach. A later query change needs an explicit loadMarks
        // call.
        loadMarks();
    }

    public final void loadMarks() {
        t<DataWithException<List<Lesson>>> marksRequest = getMarksUseCase
                .execute(new PeriodMarksUseCase.PeriodMarksParams(query != null ? query : ""))
                .e(new f_2<DataWithException<List<LessonMarksEntity>>,
                        DataWithException<List<Lesson>>>() {
                    @Override
                    public final DataWithException<List<Lesson>> a(
                            DataWithException<List<LessonMarksEntity>> it) {
                        // The mapping keeps the exception next to the mapped data, so a partial
                        // result still reaches the view.
                        return new DataWithException<>(marksMapper.mapMarks(it.getData()),
                                it.getException());
                    }
                })
                .b(getSchedulers().main())
                .a(getSchedulers().io())
                .b(new e_2<c_2>() {
                    @Override
                    public final void a(c_2 disposable) {
                        // showLoading runs with the disposable, and hideLoading runs from the a_2
                        // action below.
                        getViewState().showLoading();
                    }
                })
                .a(new a_2() {
                    @Override
                    public final void run() {
                        getViewState().hideLoading();
                    }
                });
        // The subscription is added to the presenter's disposables, so it is tracked with the
        // presenter's other work.
        e.a.g0.a_2.a(e.a.g0.b_2.a(marksRequest, new ErrorConsumer(), new ResultConsumer()), getDisposables());
    }

    final class ErrorConsumer extends Lambda implements Function1<Throwable, Unit> {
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

    final class ResultConsumer extends Lambda implements Function1<DataWithException<List<Lesson>>, Unit> {
        ResultConsumer() {
            super(1);
        }

        @Override
        public Unit invoke(DataWithException<List<Lesson>> result) {
            onResult(result);
            return Unit.INSTANCE;
        }

        public final void onResult(DataWithException<List<Lesson>> it) {
            // The data is shown first, even when an exception came along with it. The view can
            // therefore get both lessons and an error.
            getViewState().showLessonsMarks(it.getData());
            Throwable exception = it.getException();
            if (exception != null) {
                getErrorHandler().handle(exception);
            }
        }
    }

}
