/*
 * Drives the student and week pickers of a schedule view. When the first view attaches,
 * loadStudents stores the student list, finds the saved student's index, shows the students, then
 * calls onStudentSelected with that index. onStudentSelected saves the chosen student id and
 * fetches weeks into periods. It then picks a week by the saved week name or by the current time,
 * persists that week, and hands formatted week labels and the index to the view. students and
 * periods are written inside the streams and read by later steps and by onPeriodSelected.
 */
package app.week.presenter;

import app.api.PreferencesStore;
import app.base.BasePresenter;
import app.mapper.DateRangeMapper;
import app.model2.StudentEntity;
import app.model2.WeekEntity;
import app.period.GetWeeksUseCase;
import app.students.GetStudentsUseCase;
import app.ui.util2.ItemIndexFinder;
import app.schedule.view.ScheduleView;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WeekPresenter extends BasePresenter<ScheduleView> {

    public final GetStudentsUseCase observeStudentsUseCase;
    public final GetWeeksUseCase observeWeeksUseCase;
    public final DateRangeMapper periodsMapper;
    public final PreferencesStore localStateRepository;
    public final ItemIndexFinder findSelectedItem;

    /**
     * Both lists start empty, so the position checks in onStudentSelected and onPeriodSelected
     * reject every index until a load has filled them.
     */
    public List<StudentEntity> students = CollectionsKt.emptyList();
    public List<WeekEntity> periods = CollectionsKt.emptyList();

    /**
     * Holds only the newest week load. It is disposed on a new student selection and in onDestroy,
     * and it is never added to getDisposables.
     */
    public Disposable loadDisposable;

    public WeekPresenter(GetStudentsUseCase observeStudentsUseCase,
                         GetWeeksUseCase observeWeeksUseCase,
                         DateRangeMapper periodsMapper,
                         PreferencesStore localStateRepository,
                         ItemIndexFinder findSelectedItem) {
        super();
        this.observeStudentsUseCase = observeStudentsUseCase;
        this.observeWeeksUseCase = observeWeeksUseCase;
        this.periodsMapper = periodsMapper;
        this.localStateRepository = localStateRepository;
        this.findSelectedItem = findSelectedItem;
    }

    /**
     * These static helpers give the anonymous and inner classes below access to the fields and to
     * findCurrentPeriod through a presenter reference.
     */
    public static final int findCurrentPeriod(WeekPresenter presenter, List<WeekEntity> list) {
        return presenter.findCurrentPeriod(list);
    }

    public static final ItemIndexFinder getFindSelectedItem(WeekPresenter presenter) {
        return presenter.findSelectedItem;
    }

    public static final PreferencesStore getLocalStateRepository(WeekPresenter presenter) {
        return presenter.localStateRepository;
    }

    /**
     * setStudents and setPeriods take raw lists, so the streams' wildcard-typed lists can be
     * stored without casts.
     */
    public static final void setStudents(WeekPresenter presenter, List students) {
        presenter.students = students;
    }

    public static final GetWeeksUseCase getObserveWeeksUseCase(WeekPresenter presenter) {
        return presenter.observeWeeksUseCase;
    }

    public static final void setPeriods(WeekPresenter presenter, List periods) {
        presenter.periods = periods;
    }

    public static final DateRangeMapper getPeriodsMapper(WeekPresenter presenter) {
        return presenter.periodsMapper;
    }

    public static final List<StudentEntity> getStudents(WeekPresenter presenter) {
        return presenter.students;
    }

    public static final List<WeekEntity> getPeriods(WeekPresenter presenter) {
        return presenter.periods;
    }

    // Index of the week containing the current time, otherwise the last week (0 for an empty list).
    public final int findCurrentPeriod(List<WeekEntity> list) {
        long currentTimeMillis = System.currentTimeMillis();
        int index = 0;
        for (WeekEntity week : list) {
            // Both bounds are inclusive, so a time exactly equal to a week's end still selects
            // that week. Example: three weeks, none containing now, returns 2.
            if (currentTimeMillis >= week.getStartDate().getTime() && currentTimeMillis <= week.getEndDate().getTime()) {
                return index;
            }
            index++;
        }
        return !list.isEmpty() ? list.size() - 1 : 0;
    }

    public final void onStudentSelected(final int position) {

        // The position is checked before loadDisposable is touched. An index such as -1, or 3 with
        // three students, leaves any running load untouched.
        if (position < 0 || position >= students.size()) {
            return;
        }

        // id of the selected student
        final String idStudent = students.get(position).getId();

        // Dropping the earlier load keeps an older student's weeks from overwriting periods or
        // reaching the view after a newer selection.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }

        // fromCallable defers the save until subscription, so with the subscribeOn below it runs
        // on the io scheduler rather than on the caller's thread.
        Observable observable = Single.fromCallable(new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The selected student id is saved through setStudentId before the weeks are
                // requested.
                saveSelectedStudent();
                return (kotlin.Unit.INSTANCE);
            }

            private void saveSelectedStudent() {
                getLocalStateRepository(WeekPresenter.this).setStudentId(idStudent);
            }
        })
                .flatMapObservable(new Function<kotlin.Unit, ObservableSource<? extends List<? extends WeekEntity>>>() {
                    @Override
                    public final ObservableSource<? extends List<WeekEntity>> apply(kotlin.Unit it) {
                        return getObserveWeeksUseCase(WeekPresenter.this).execute(new GetWeeksUseCase.Params());
                    }
                })
                .doOnNext(new Consumer<List<? extends WeekEntity>>() {
                    @Override
                    public void accept(List<? extends WeekEntity> it) {
                        saveWeeks(it);
                    }

                    private void saveWeeks(List<? extends WeekEntity> it) {
                        setPeriods(WeekPresenter.this, it);
                    }
                })
                .map(new Function<List<? extends WeekEntity>, String>() {
                    @Override
                    public final String apply(List<? extends WeekEntity> it) {
                        return loadUserId(it);
                    }

                    private String loadUserId(List<? extends WeekEntity> it) {
                        // The value used for the lookup comes from getWeekName.
                        return getLocalStateRepository(WeekPresenter.this).getWeekName();
                    }
                })
                .map(new Function<String, Triple<? extends List<? extends String>, ? extends List<? extends String>, ? extends Integer>>() {
                    @Override
                    public final Triple<List<String>, List<String>, Integer> apply(String nameWeek) {

                        int currentPeriodIndex;

                        // A non-empty saved name is looked up among the week names, in periods
                        // order. An empty name falls back to the week holding the current time.
                        if ((nameWeek.length() > 0)) {
                            ItemIndexFinder finder = getFindSelectedItem(WeekPresenter.this);
                            List<WeekEntity> weeks = getPeriods(WeekPresenter.this);
                            ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weeks, 10));
                            for (WeekEntity week : weeks) {
                                names.add(week.getName());
                            }
                            currentPeriodIndex = finder.indexOfSelected(names, nameWeek);
                        } else {
                            currentPeriodIndex = findCurrentPeriod(WeekPresenter.this, getPeriods(WeekPresenter.this));
                        }

                        // OnSuccess passes the three values to showPeriods by position, so their
                        // order here must match that call.
                        return new Triple<>(
                                getPeriodsMapper(WeekPresenter.this).formatWeekDays(getPeriods(WeekPresenter.this)),
                                getPeriodsMapper(WeekPresenter.this).formatWeeks(getPeriods(WeekPresenter.this)),
                                currentPeriodIndex
                        );
                    }


                })
                .doOnNext(new Consumer<Triple<? extends List<? extends String>, ? extends List<? extends String>, ? extends Integer>>() {
                    @Override
                    public void accept(Triple<? extends List<? extends String>, ? extends List<? extends String>, ? extends Integer> it) {
                        applySelectedWeek(it);
                    }

                    private void applySelectedWeek(Triple<? extends List<? extends String>, ? extends List<? extends String>, ? extends Integer> it) {
                        // With no weeks, nothing is saved. Otherwise get() needs the chosen index
                        // in 0..size-1, which findCurrentPeriod always gives for a non-empty list.
                        if (!getPeriods(WeekPresenter.this).isEmpty()) {
                            WeekEntity week = getPeriods(WeekPresenter.this).get(it.getThird().intValue());

                            PreferencesStore prefs = getLocalStateRepository(WeekPresenter.this);
                            String name = week.getName();
                            // A null week name is stored as an empty string, the same rule
                            // onPeriodSelected applies.
                            if (name == null) {
                                name = "";
                            }
                            prefs.setWeek(name, week.getPeriodName());

                        }

                    }
                })
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());


        // The completion callback does nothing. Errors go to OnError and each triple goes to
        // OnSuccess.
        loadDisposable = SubscribersKt.subscribeBy(observable, new OnError(), () -> kotlin.Unit.INSTANCE, new OnSuccess());
    }

    /**
     * OnError and OnSuccess are inner classes, so they reach the presenter's error handler and
     * view state through WeekPresenter.this. super(1) marks each as a one-argument function.
     */
    final class OnError extends Lambda implements Function1 {
        OnError() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Throwable) p1);
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(Throwable it) {
            // An error from any step, including the save and the week fetch, reaches the
            // presenter's error handler and ends this load.
            getErrorHandler().handle(it);
        }
    }

    final class OnSuccess extends Lambda implements Function1 {
        OnSuccess() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            // The cast relies on the stream emitting triples of two string lists and an Integer,
            // which the map above produces.
            applyPeriods((Triple<? extends List<String>, ? extends List<String>, Integer>) p1);
            return kotlin.Unit.INSTANCE;
        }

        public final void applyPeriods(Triple<? extends List<String>, ? extends List<String>, Integer> it) {
            WeekPresenter.this.getViewState().showPeriods(it.getFirst(), it.getSecond(), it.getThird());
        }
    }

    // The fragment's student spinner calls onStudentSelected under this name.
    public final void loadPeriods(int position) {
        onStudentSelected(position);
    }

    public final void onPeriodSelected(int position) {

        // Example: with three periods, positions -1 and 3 are ignored. Position 1 saves the second
        // week's name and period name, without reloading anything or updating the view.
        if (position < 0 || position >= periods.size()) {
            return;
        }

        WeekEntity week = CollectionsKt.getOrNull(periods, position);

        if (week != null) {
            PreferencesStore prefs = localStateRepository;
            String name = week.getName();
            if (name == null) {
                name = "";
            }
            prefs.setWeek(name, week.getPeriodName());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
    }

    @Override
    public void onFirstViewAttach() {
        // Starts the student load the first time a view attaches; later attachments do not call
        // this again.
        super.onFirstViewAttach();
        loadStudents();
    }

    public final void loadStudents() {

        // Same shape as the week load: store the list in students, read the saved id, then find
        // that id's index among the student ids in list order.
        Observable observable = observeStudentsUseCase.execute(new GetStudentsUseCase.Params())
                .doOnNext(new Consumer<List<? extends StudentEntity>>() {
                    @Override
                    public void accept(List<? extends StudentEntity> it) {
                        saveStudents(it);
                    }

                    private void saveStudents(List<? extends StudentEntity> it) {
                        setStudents(WeekPresenter.this, it);
                    }
                })
                .map(new Function<List<? extends StudentEntity>, String>() {
                    @Override
                    public final String apply(List<? extends StudentEntity> it) {
                        return loadLocale(it);
                    }

                    private String loadLocale(List<? extends StudentEntity> it) {
                        // The value used for the lookup comes from getStudentId.
                        return getLocalStateRepository(WeekPresenter.this).getStudentId();
                    }
                })
                .map(new Function<String, Integer>() {
                    @Override
                    public final Integer apply(String idStudent) {
                        ItemIndexFinder finder = getFindSelectedItem(WeekPresenter.this);
                        List<StudentEntity> studentList = getStudents(WeekPresenter.this);
                        ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(studentList, 10));
                        for (StudentEntity student : studentList) {
                            ids.add(student.getId());
                        }
                        // Whatever index is found is shown and then passed to onStudentSelected,
                        // whose range check decides whether the weeks load.
                        return finder.indexOfSelected(ids, idStudent);
                    }
                })
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());


        // Unlike loadDisposable, this subscription joins the disposables injected into the
        // presenter. A second loadStudents call starts another stream alongside the first.
        DisposableKt.addTo(SubscribersKt.subscribeBy(observable, new OnStudentsError(), () -> kotlin.Unit.INSTANCE, new OnStudentIndex()), getDisposables());

    }

    final class OnStudentsError extends Lambda implements Function1 {
        OnStudentsError() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Throwable) p1);
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(Throwable it) {
            getErrorHandler().handle(it);
        }
    }

    final class OnStudentIndex extends Lambda implements Function1 {
        OnStudentIndex() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Integer) p1);
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(Integer it) {
            // The students are shown with the selected index before the week load for that index
            // begins.
            WeekPresenter.this.getViewState().showStudents(getPeriodsMapper(WeekPresenter.this).mapCourses(getStudents(WeekPresenter.this)), it);

            onStudentSelected(it);
        }
    }

}
