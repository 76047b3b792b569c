/*
 * Drives a weekly schedule screen: it loads the schedule for a stored week period, maps it to
 * display items, and pushes results, loading state and errors to the view state. It also registers
 * or cancels an appointment by id. Both requests run on the io scheduler and deliver on the main
 * scheduler, show loading on subscribe and hide it when they end, and add their subscriptions to
 * the presenter's shared disposables. Failures of either stream go to the error handler. The week
 * period must be set before the first view attach, because that attach starts the first load.
 */
package schedule.presenter;

import app.base.BasePresenter;
import app.ui.snackbar.MessageType;
import app.schedule.appointment.ScheduleItem;
import schedule.view.ScheduleView;
import app.mapper.LessonMapper;
import app.model2.AppointmentEntity;
import app.model2.DataWithException;
import app.model2.ScheduleEntity;
import app.api.StringResolver;
import app.schedule.GetScheduleUseCase;
import app.schedule.RegisterScheduleUseCase;

import io.reactivex.Maybe;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SchedulePresenter extends BasePresenter<ScheduleView> {

    public final GetScheduleUseCase scheduleUseCase;

    public final LessonMapper scheduleViewMapper;

    public final RegisterScheduleUseCase makeAppointmentUseCase;

    public final StringResolver resourceRepository;

    /**
     * Null until setWeekPeriod runs; getSchedule sends an empty string in that case.
     */
    public String weekPeriod;

    public SchedulePresenter(GetScheduleUseCase getScheduleUseCase,
                             LessonMapper scheduleViewMapper,
                             RegisterScheduleUseCase makeAppointmentUseCase,
                             StringResolver resourceRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(getScheduleUseCase, "getScheduleUseCase");
        Intrinsics.checkParameterIsNotNull(scheduleViewMapper, "scheduleViewMapper");
        Intrinsics.checkParameterIsNotNull(makeAppointmentUseCase, "makeAppointmentUseCase");
        Intrinsics.checkParameterIsNotNull(resourceRepository, "resourceRepository");
        this.scheduleUseCase = getScheduleUseCase;
        this.scheduleViewMapper = scheduleViewMapper;
        this.makeAppointmentUseCase = makeAppointmentUseCase;
        this.resourceRepository = resourceRepository;
    }

    public final void setWeekPeriod(String weekPeriod) {
        this.weekPeriod = weekPeriod;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Only the first attach of a view triggers a load here; later attaches do not reload.
        this.getSchedule();
    }

    public final void getSchedule() {
        String period = this.weekPeriod;
        // A missing period becomes an empty string, e.g. a fragment created without arguments
        // still requests Params("") rather than failing.
        if (period == null) period = "";

        io.reactivex.Observable schedule = scheduleUseCase
                .execute(new GetScheduleUseCase.Params(period))
                .map(new Function<DataWithException<List<ScheduleEntity>>, DataWithException<List<ScheduleItem>>>() {
                    @Override
                    public final DataWithException<List<ScheduleItem>> apply(DataWithException<List<ScheduleEntity>> it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        // The mapping keeps the exception next to the mapped data, so a partial
                        // result that carries an error still reaches the view as items plus that
                        // error.
                        return new DataWithException<>(scheduleViewMapper.mapGroups(it.getData()), it.getException());
                    }

                })
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable disposable) {
                        // This sits below subscribeOn, so it runs on the thread that subscribes,
                        // which is the caller of getSchedule, before any io work starts.
                        getViewState().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        // doFinally runs after completion, error or disposal, so the loading
                        // indicator is hidden on every path.
                        getViewState().hideLoading();
                    }
                });

        Intrinsics.checkExpressionValueIsNotNull(schedule, "getScheduleUseCase.execu\u2026viewState.hideLoading() }");
        // Stream failures, as opposed to exceptions carried inside DataWithException, are routed
        // here to the shared error handler.
        final class OnScheduleError extends Lambda implements Function1 {
            public OnScheduleError() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                SchedulePresenter.this.getErrorHandler().handle(it);
            }
        }
        final class OnScheduleResult extends Lambda implements Function1 {
            public OnScheduleResult() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onResult((DataWithException) o);
                return Unit.INSTANCE;
            }

            /**
             * Items are shown first and any carried exception is handled after, so a partly failed
             * load still displays what it got.
             */
            public final void onResult(DataWithException<List<ScheduleItem>> data) {
                SchedulePresenter.this.getViewState().showSchedule(data.getData());
                Throwable exception = data.getException();
                if (exception != null) {
                    SchedulePresenter.this.getErrorHandler().handle(exception);
                }
            }
        }
        // Mask 2 leaves onComplete at its default
        Disposable disposable = SubscribersKt.subscribeBy(schedule, new OnScheduleError(), () -> Unit.INSTANCE, new OnScheduleResult());
        // Each call adds a new subscription to the presenter's composite, so every refresh is tied
        // to the presenter's disposables.
        DisposableKt.addTo(disposable, getDisposables());
    }

    /**
     * Sends the request for registerId and, on success, shows a message and updates that row from
     * the returned registration flag; a null id throws before any request is made.
     */
    public final void registerAppointment(final String registerId) {
        Intrinsics.checkParameterIsNotNull(registerId, "registerId");
        Single single = this.makeAppointmentUseCase.execute(new RegisterScheduleUseCase.Params(registerId)).subscribeOn(this.getSchedulers().io()).observeOn(this.getSchedulers().main()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                getViewState().showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                getViewState().hideLoading();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "makeAppointmentUseCase.e…viewState.hideLoading() }");
        final class OnAppointmentError extends Lambda implements Function1 {
            public OnAppointmentError() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                SchedulePresenter.this.getErrorHandler().handle(it);
            }
        }
        final class OnAppointmentResult extends Lambda implements Function1 {
            public OnAppointmentResult() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onResult((AppointmentEntity) o);
                return Unit.INSTANCE;
            }

            public final void onResult(AppointmentEntity entity) {
                // The returned flag picks the text: true gives the register message and false the
                // cancel message, so one call reports both outcomes.
                SchedulePresenter.this.getViewState().showMessage(MessageType.SUCCESS, SchedulePresenter.this.resourceRepository.resolveString(entity.isStudentRegistered() ? ru.nso.dnevnik.R.string.register_appointment_msg : ru.nso.dnevnik.R.string.cancel_appointment_msg));
                // The row for registerId is then set to the same flag, e.g. a true result marks
                // that appointment as registered in the view.
                SchedulePresenter.this.getViewState().updateExtraLesson(registerId, entity.isStudentRegistered());
            }
        }
        Disposable disposable = SubscribersKt.subscribeBy(single, new OnAppointmentError(), new OnAppointmentResult());

        // Kept in the same composite as the schedule loads, so both kinds of request share one
        // lifetime.
        this.getDisposables().addAll(new Disposable[]{disposable});
    }
}
