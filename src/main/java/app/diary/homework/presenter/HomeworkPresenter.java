/*
 * Drives the diary screen's student spinner and week pager. On first attach, loadStudents loads
 * the students, looks up the saved student id among them, shows the list and calls loadWeek for
 * that index. loadWeek saves that student, loads the weeks, picks a week and shows headers,
 * periods and the chosen page. selectWeek records a page the user chooses. The students and weeks
 * fields hold the latest loaded lists, and later steps in each chain read those fields rather than
 * their own input, so the doOnNext that stores them must stay first.
 */
package app.diary.homework.presenter;

import app.base.BasePresenter;
import app.diary.view.DiaryView;
import app.ui.util2.ItemIndexFinder;
import app.mapper.DateRangeMapper;
import app.ui.model.SpinnerStudentViewModel;

import app.model2.StudentEntity;
import app.model2.WeekEntity;
import app.api.PreferencesStore;
import app.students.GetStudentsUseCase;
import app.period.GetWeeksUseCase;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import g.r.d.i_2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class HomeworkPresenter extends BasePresenter<DiaryView> {
    public final PreferencesStore localStateRepository;
    /**
     * Subscription of the latest loadWeek chain. It is kept apart from getDisposables so loadWeek
     * can cancel just this one before starting another, and it is disposed again in onDestroy.
     */
    public Disposable weekDisposable;
    /**
     * Page index chosen with selectWeek, keyed by student id. It overrides both the saved week
     * name and the current-week lookup when that student's weeks load again, and it lives only as
     * long as this presenter.
     */
    public final Map<String, Integer> selectedWeekIndexes;
    public final DateRangeMapper periodsMapper;
    public final ItemIndexFinder findSelectedItem;
    public final GetStudentsUseCase observeStudentsUseCase;
    public final GetWeeksUseCase observeWeeksUseCase;
    public List<StudentEntity> students;
    public List<WeekEntity> weeks;

    public HomeworkPresenter(final GetStudentsUseCase getStudentsUseCase,
                             final GetWeeksUseCase getWeeksUseCase,
                             final DateRangeMapper dateRangeMapper,
                             final PreferencesStore localStateRepository,
                             final ItemIndexFinder findSelectedItem) {
        super();
        i_2.c(getStudentsUseCase, "observeStudentsUseCase");
        i_2.c(getWeeksUseCase, "observeWeeksUseCase");
        i_2.c(dateRangeMapper, "periodsMapper");
        i_2.c(localStateRepository, "localStateRepository");
        i_2.c(findSelectedItem, "findSelectedItem");
        this.observeStudentsUseCase = getStudentsUseCase;
        this.observeWeeksUseCase = getWeeksUseCase;
        this.periodsMapper = dateRangeMapper;
        this.localStateRepository = localStateRepository;
        this.findSelectedItem = findSelectedItem;
        // Both lists are empty until the first load, so the range checks in loadWeek and
        // selectWeek reject any position before data arrives.
        this.students = CollectionsKt.emptyList();
        this.weeks = CollectionsKt.emptyList();
        this.selectedWeekIndexes = new LinkedHashMap();
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        this.loadStudents();
    }

    public final void loadStudents() {
        // The work runs on the io scheduler and results arrive on the ui scheduler, where the view
        // is updated.
        final Observable studentsSingle = observeStudentsUseCase.execute(new GetStudentsUseCase.Params())
                .doOnNext(new Consumer() {
                    @Override
                    public void accept(Object obj) {
                        accept((List) obj);
                    }

                    public final void accept(List<StudentEntity> listOfStudents) {
                        students = listOfStudents;
                    }
                })
                .map(new Function() {
                    @Override
                    public Object apply(Object obj) {
                        return apply((List) obj);
                    }

                    // The list itself is ignored here; the doOnNext above already stored it, and
                    // the next step reads it back from students.
                    public final String apply(List<StudentEntity> listOfStudents) {
                        i_2.c(listOfStudents, "it");
                        // getStudentId() holds the last selected student id, which loadWeek writes
                        // with setStudentId.
                        return localStateRepository.getStudentId();
                    }
                })
                .map(new Function<String, Integer>() {
                    @Override
                    public final Integer apply(String idStudent) {
                        i_2.c(idStudent, "idStudent");
                        // Student ids are collected in list order, so the index found matches the
                        // spinner items that studentsToItems makes from the same students list.
                        ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(students, 10));
                        for (StudentEntity student : students) {
                            ids.add(student.getId());
                        }
                        return findSelectedItem.indexOfSelected(ids, idStudent);
                    }

                })
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());

        i_2.b(studentsSingle, "observeStudentsUseCase.e\u2026bserveOn(schedulers.ui())");

        final class OnStudentsError extends Lambda implements Function1 {
            public OnStudentsError() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(Throwable it) {
                i_2.c(it, "it");
                HomeworkPresenter.this.getErrorHandler().handle(it);
            }
        }
        final class OnStudentsLoaded extends Lambda implements Function1 {
            public OnStudentsLoaded() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Integer) obj);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(Integer integer) {

                // The spinner is shown before the weeks load. The index goes to loadWeek
                // unchecked, and loadWeek ignores it unless it lies between 0 and students.size()
                // - 1.
                DiaryView view = HomeworkPresenter.this.getViewState();
                List<SpinnerStudentViewModel> studentItems = HomeworkPresenter.this.periodsMapper.studentsToItems(HomeworkPresenter.this.students);
                i_2.b(integer, "it");
                view.showStudents(studentItems, integer.intValue());

                HomeworkPresenter.this.loadWeek(integer.intValue());
            }

        }
        // The student subscription is added to getDisposables; errors go to the error handler and
        // completion does nothing.
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(studentsSingle, new OnStudentsError(), () -> kotlin.Unit.INSTANCE, new OnStudentsLoaded()), getDisposables());
    }

    public final void loadWeek(int studentPosition) {
        // An out-of-range position, such as any position while students is empty, does nothing and
        // leaves any running week load in place.
        if (studentPosition >= 0 && studentPosition < students.size()) {
            final String studentId = students.get(studentPosition).getId();
            Disposable disposable = weekDisposable;
            // Disposing the previous chain first stops a slow result for the previously chosen
            // student from overwriting the weeks and page of the student chosen now.
            if (disposable != null) {
                disposable.dispose();
            }

            // fromCallable defers the preference write until subscription, so it runs on the io
            // scheduler below, and the week query starts only after the student id is saved.
            Observable singleWeek = Single.fromCallable(new Callable() {
                public final void saveStudentId() {
                    HomeworkPresenter.this.localStateRepository.setStudentId(studentId);
                }

                @Override
                public Object call() {
                    this.saveStudentId();
                    return kotlin.Unit.INSTANCE;
                }
            }).flatMapObservable(new Function<kotlin.Unit, ObservableSource<? extends List<? extends WeekEntity>>>() {
                @Override
                public final ObservableSource<? extends List<WeekEntity>> apply(kotlin.Unit unit) {
                    i_2.c(unit, "it");
                    return HomeworkPresenter.this.observeWeeksUseCase.execute(new GetWeeksUseCase.Params());
                }
            }).doOnNext(new Consumer() {
                @Override
                public void accept(Object obj) {
                    accept((List) obj);
                }

                public final void accept(List<WeekEntity> it) {
                    i_2.b(it, "it");
                    HomeworkPresenter.this.weeks = it;
                }
            }).map(new Function() {
                @Override
                public Object apply(Object obj) {
                    return apply((List) obj);
                }

                public final String apply(List<WeekEntity> it) {
                    i_2.c(it, "it");
                    // getWeekName() holds the last chosen week name, written by
                    // setWeek below and in selectWeek.
                    return localStateRepository.getWeekName();
                }
            }).map(new Function<String, kotlin.Triple<? extends List<? extends String>, ? extends List<? extends String>, ? extends Integer>>() {
                @Override
                public final kotlin.Triple<List<String>, List<String>, Integer> apply(String nameWeek) {
                    i_2.c(nameWeek, "nameWeek");

                    int index;
                    // A saved week name is looked up among the week names; with no name saved, the
                    // week containing the current time is used. Example: with the saved name
                    // empty, three weeks, and today inside the second week, index is 1.
                    if (nameWeek.length() > 0) {
                        ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weeks, 10));
                        for (WeekEntity week : weeks) {
                            names.add(week.getName());
                        }
                        index = findSelectedItem.indexOfSelected(names, nameWeek);
                    } else {
                        index = findCurrentWeekIndex(weeks);
                    }
                    // A page the user picked for this student with selectWeek wins over both. The
                    // Triple carries the headers, the periods and the index.
                    Integer savedIndex = selectedWeekIndexes.get(studentId);
                    return savedIndex == null ? new kotlin.Triple<>(periodsMapper.weeksToHeader(weeks), periodsMapper.weeksToPeriod(weeks), Integer.valueOf(index)) : new kotlin.Triple<>(periodsMapper.weeksToHeader(weeks), periodsMapper.weeksToPeriod(weeks), savedIndex);
                }
            }).doOnNext(new Consumer() {
                public final void accept(kotlin.Triple<? extends List<String>, ? extends List<String>, Integer> result) {

                    // Persists the chosen week so the next load finds it by name. This is skipped
                    // when there are no weeks, since there is nothing to index.
                    if (!weeks.isEmpty()) {
                        WeekEntity week = weeks.get(((Number) result.getThird()).intValue());
                        PreferencesStore store = localStateRepository;
                        String name = week.getName();


                        // A null name is stored as an empty string, which the next load treats as
                        // no saved week, so it falls back to findCurrentWeekIndex.
                        store.setWeek(name == null ? "" : name, week.getPeriodName());
                    }

                }

                @Override
                public void accept(Object obj) {
                    accept((kotlin.Triple) obj);
                }
            }).subscribeOn(HomeworkPresenter.this.getSchedulers().io()).observeOn(getSchedulers().ui());
            i_2.b(singleWeek, "Single.fromCallable { lo\u2026bserveOn(schedulers.ui())");

            final class OnWeeksError extends Lambda implements Function1 {
                public OnWeeksError() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((Throwable) obj);
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Throwable it) {
                    i_2.c(it, "it");
                    HomeworkPresenter.this.getErrorHandler().handle(it);
                }
            }
            final class OnWeeksLoaded extends Lambda implements Function1 {
                public OnWeeksLoaded() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((kotlin.Triple) obj);
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(kotlin.Triple<? extends List<String>, ? extends List<String>, Integer> it) {

                    // Headers and periods go to the view before the page index, which refers to
                    // positions in those lists.
                    HomeworkPresenter.this.getViewState().showPeriods(it.getFirst(), it.getSecond());
                    HomeworkPresenter.this.getViewState().showCurrentPeriod(((Number) it.getThird()).intValue());
                }

            }
            // Stored in weekDisposable rather than getDisposables, so the next loadWeek or
            // onDestroy disposes it.
            weekDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(singleWeek, new OnWeeksError(), () -> kotlin.Unit.INSTANCE, new OnWeeksLoaded());
        }

    }

    /**
     * The diary screen's name for loadWeek: a student chosen in the spinner loads that student's
     * weeks.
     */
    public final void loadPeriods(int studentPosition) {
        loadWeek(studentPosition);
    }

    /**
     * Returns the first week whose start and end, both inclusive, contain the current time.
     * Example: for weeks of days 1–7, 8–14 and 15–21, today on day 10 gives 1. Today on day 30, or
     * before day 1, gives the last index, 2, and an empty list gives 0.
     */
    public final int findCurrentWeekIndex(List<WeekEntity> varargWeeks) {
        long time = System.currentTimeMillis();
        Iterator<WeekEntity> iterator = varargWeeks.iterator();

        int index = 0;
        while (iterator.hasNext()) {
            WeekEntity week = iterator.next();
            int nextIndex = index + 1;
            if (time >= week.getStart().getTime() && time <= week.getEnd().getTime()) {
                return index;
            }
            index = nextIndex;
        }

        return !varargWeeks.isEmpty() ? varargWeeks.size() - 1 : 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Disposable disposable = weekDisposable;
        // The week subscription was kept out of getDisposables, so it is disposed here explicitly.
        if (disposable != null) {
            disposable.dispose();
        }

    }

    /**
     * Saves the week name and period for the next load, remembers the page for the student at
     * studentPosition, and moves the view to that page. A weekPosition outside the loaded weeks
     * does nothing, while studentPosition must index the loaded students.
     */
    public final void selectWeek(int weekPosition, int studentPosition) {
        if (weekPosition >= 0 && weekPosition < weeks.size()) {

            WeekEntity elem = CollectionsKt.getOrNull(weeks, weekPosition);

            if (elem != null) {

                PreferencesStore store = localStateRepository;
                String name = elem.getName();

                // A null name is saved as empty, which sends the next load to findCurrentWeekIndex
                // unless a page is remembered for that student.
                store.setWeek(name == null ? "" : name, elem.getPeriodName());
            }

            String studentId = students.get(studentPosition).getId();
            selectedWeekIndexes.put(studentId, weekPosition);
            getViewState().showCurrentPeriod(weekPosition);

        }
    }
}
