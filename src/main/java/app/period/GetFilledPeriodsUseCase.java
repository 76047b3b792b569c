/*
 * Builds an Observable of the selected student's PeriodEntity list by passing
 * PreferencesStore.getStudentId to UserApi.observeUsers, and the list is handed on as observeUsers
 * emits it. The id is read once, when buildObservable runs, so a later change of the stored
 * student reaches only chains built after it.
 */
package app.period;

import app.api.PreferencesStore;
import app.api.UserApi;
import app.model2.PeriodEntity;
import app.usecase.base.ObservableUseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Observes the stored periods of the selected student (the id is read when the chain is built).
 * The marks screen keeps only the periods that have weeks.
 */
public final class GetFilledPeriodsUseCase extends ObservableUseCase<GetFilledPeriodsUseCase.Params, List<PeriodEntity>> {
    public final UserApi periodsRepository;

    public final PreferencesStore localStateRepository;

    @Inject
    public GetFilledPeriodsUseCase(UserApi periodsRepository, PreferencesStore localStateRepository) {
        // Both checks throw at construction on a null dependency, before any chain can be built.
        Intrinsics.checkParameterIsNotNull(periodsRepository, "periodsRepository");
        Intrinsics.checkParameterIsNotNull(localStateRepository, "localStateRepository");
        this.periodsRepository = periodsRepository;
        this.localStateRepository = localStateRepository;
    }

    @Override
    public Observable<List<PeriodEntity>> buildObservable(Params parameters) {
        // Params carries nothing, but a null one still makes this check throw.
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        return periodsRepository.observeUsers(localStateRepository.getStudentId());
    }

    /** Holds no data: the student comes from the stored selection. */
    public static final class Params {
    }
}
