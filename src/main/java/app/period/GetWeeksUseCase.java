/*
 * Turns the selected student's stored periods into one sorted week list. buildObservable reads the
 * student id from PreferencesStore, observes that student's PeriodEntity list through
 * UserApi.observeUsers, and maps each emission through toWeeks. toWeeks is static and keeps no
 * state, so it can be called on any period list outside the chain.
 */
package app.period;

import app.api.PreferencesStore;
import app.api.UserApi;
import app.model2.PeriodEntity;
import app.model2.WeekEntity;
import app.usecase.base.ObservableUseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The weeks of every stored period of the selected student (getStudentId), oldest first, so the last
 * week is the latest one. Each week carries the name of its period. Emits again whenever the
 * periods are stored anew (PeriodRepository.refresh).
 */
public final class GetWeeksUseCase extends ObservableUseCase<GetWeeksUseCase.Params, List<WeekEntity>> {

    public static final class Params {
    }

    public final UserApi periodsRepository;

    public final PreferencesStore localStateRepository;

    @Inject
    public GetWeeksUseCase(UserApi periodsRepository, PreferencesStore localStateRepository) {
        Intrinsics.checkParameterIsNotNull(periodsRepository, "periodsRepository");
        Intrinsics.checkParameterIsNotNull(localStateRepository, "localStateRepository");
        this.periodsRepository = periodsRepository;
        this.localStateRepository = localStateRepository;
    }

    @Override
    public Observable<List<WeekEntity>> buildObservable(Params parameters) {
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        // The student id is read when the use case is executed, after the presenter stored it.
        return periodsRepository.observeUsers(localStateRepository.getStudentId()).map(GetWeeksUseCase::toWeeks);
    }

    /**
     * Periods without weeks add nothing; weeks without a start date go first.
     */
    public static List<WeekEntity> toWeeks(List<PeriodEntity> periods) {
        // A fresh list, so sorting never reorders the periods' own week lists; periods itself must
        // not be null, and an empty list gives an empty result.
        List<WeekEntity> weeks = new ArrayList<>();
        for (PeriodEntity period : periods) {
            if (period.getWeeks() != null) {
                weeks.addAll(period.getWeeks());
            }
        }
        // Collections.sort is stable, so weeks with equal starts keep their period order and then
        // their order within the period. Example: starts 2 and null from one period and 1 from the
        // next come out as null, 1, 2.
        Collections.sort(weeks, Comparator.comparing(WeekEntity::getStart, Comparator.nullsFirst(Comparator.naturalOrder())));
        return weeks;
    }
}
