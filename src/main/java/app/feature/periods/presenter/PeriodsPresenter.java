/*
 * Drives the marks screen's student and period selectors. When the first view attaches, it loads
 * the students, restores the saved student, shows the student list and calls selectStudent. That
 * call saves the student, loads its periods, keeps those with weeks, picks the saved or current
 * period, and shows the period names, titles and selected index. The students and periods lists
 * are cached in fields so the pipeline steps and openPeriodDetails can index into them. The
 * selected student id and period name are written to the preferences store. Work runs on the io
 * scheduler and results arrive on the ui scheduler.
 */
package app.feature.periods.presenter;

import app.base.BasePresenter;
import app.marks.view.MarksView;
import app.mapper.DateRangeMapper;
import app.ui.util2.ItemIndexFinder;

import app.api.PreferencesStore;
import app.model2.PeriodEntity;
import app.model2.StudentEntity;
import app.period.GetFilledPeriodsUseCase;
import app.students.GetStudentsUseCase;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import g.r.d.i_2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class PeriodsPresenter extends BasePresenter<MarksView> {
    /**
     * Holds only the current period load; selectStudent replaces it and onDestroy disposes it,
     * while the students load is tracked in getDisposables().
     */
    public io.reactivex.disposables.Disposable disposable;
    public final GetFilledPeriodsUseCase observePeriods;
    public final GetStudentsUseCase observeStudents;
    public final DateRangeMapper periodsMapper;
    public final PreferencesStore localStateRepository;
    public final ItemIndexFinder findSelectedItem;
    /**
     * Both lists start empty and are only ever replaced whole by each emission, never changed in
     * place.
     */
    public List<StudentEntity> students = CollectionsKt.emptyList();
    public List<PeriodEntity> periods = CollectionsKt.emptyList();


    public final void selectStudent(int i) {
        // An index outside the students list, including a negative one, is ignored: nothing is
        // saved or loaded, and any previous period load keeps running.
        if (i >= 0 && i < this.students.size()) {
            String id = ((StudentEntity) this.students.get(i)).getId();
            io.reactivex.disposables.Disposable currentDisposable = this.disposable;
            if (currentDisposable != null) {
                // Disposes the previous load first, so periods for an earlier student cannot
                // arrive after those of the newly selected one.
                currentDisposable.dispose();
            }
            // fromCallable defers the save until subscription, so with subscribeOn below, the
            // student id is written on the io scheduler before the periods are requested.
            Observable observable = Single.fromCallable(new Callable() {
                @Override
                public Object call() {
                    saveStudentId();
                    return kotlin.Unit.INSTANCE;
                }

                public final void saveStudentId() {
                    getLocalStateRepository(PeriodsPresenter.this).setStudentId(id);
                }
            }).flatMapObservable(new Function<kotlin.Unit, ObservableSource<? extends List<? extends PeriodEntity>>>() {
                @Override // e.a.b0.f_2
                public final ObservableSource<? extends List<PeriodEntity>> apply(kotlin.Unit unit) {
                    i_2.c(unit, "it");
                    // Every emission of the periods use case runs through the remaining steps, so
                    // a later update shows the periods again.
                    return getObservePeriods(PeriodsPresenter.this).execute(new GetFilledPeriodsUseCase.Params());
                }
            }).map(ActivePeriodsFilter.INSTANCE).doOnNext(new Consumer() {
                @Override // e.a.b0.e_2
                public void accept(Object obj) {
                    accept((List) obj);
                }

                public final void accept(List<PeriodEntity> list) {
                    PeriodsPresenter presenter2 = PeriodsPresenter.this;
                    i_2.b(list, "it");
                    // The filtered list is cached before the index and names are computed, because
                    // the later steps read periods through getPeriods rather than from their
                    // argument.
                    setPeriods(presenter2, list);
                }
            }).map(new Function() {
                @Override // e.a.b0.f_2
                public Object apply(Object obj) {
                    return apply((List) obj);
                }

                public final String apply(List<PeriodEntity> list) {
                    i_2.c(list, "it");
                    // The list argument is dropped here; only the stored period name moves on, and
                    // the later steps use the cached periods instead.
                    return getLocalStateRepository(PeriodsPresenter.this).getPeriodName();
                }
            }).map(new Function<String, kotlin.Triple<? extends List<? extends String>, ? extends List<? extends String>, ? extends Integer>>() {
                @Override // e.a.b0.f_2
                public final kotlin.Triple<List<String>, List<String>, Integer> apply(String str) {
                    int i2;
                    i_2.c(str, "periodName");
                    // An empty saved name means no period was chosen yet, so the period containing
                    // the current time is used; otherwise the saved name is looked up among the
                    // period names.
                    if (!(str.length() > 0)) {
                        PeriodsPresenter presenter2 = PeriodsPresenter.this;
                        i2 = PeriodsPresenter.indexOfCurrentPeriod(presenter2, getPeriods(PeriodsPresenter.this));
                    } else {
                        ItemIndexFinder itemIndexFinder = getFindSelectedItem(PeriodsPresenter.this);
                        Iterable periods = getPeriods(PeriodsPresenter.this);
                        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(periods, 10));
                        Iterator it = periods.iterator();
                        while (it.hasNext()) {
                            arrayList.add(((PeriodEntity) it.next()).getName());
                        }
                        i2 = itemIndexFinder.indexOfSelected(arrayList, str);
                    }
                    // formatPeriods receives the whole cached list, so its result lines up with
                    // the titles by position.
                    List<String> periodNames = getPeriodsMapper(PeriodsPresenter.this).formatPeriods(getPeriods(PeriodsPresenter.this));
                    Iterable periods2 = getPeriods(PeriodsPresenter.this);
                    List<String> arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(periods2, 10));
                    Iterator it2 = periods2.iterator();
                    while (it2.hasNext()) {
                        String title = ((PeriodEntity) it2.next()).getTitle();
                        if (title == null) {
                            title = "";
                        }
                        arrayList2.add(title);
                    }
                    // The Triple carries the formatted names, the raw titles with null replaced by
                    // an empty string, and the selected index, all in period order.
                    return new kotlin.Triple<>(periodNames, arrayList2, Integer.valueOf(i2));
                }
            }).doOnNext(new Consumer() {
                public final void accept(kotlin.Triple<? extends List<String>, ? extends List<String>, Integer> triple) {
                    // Writes back the chosen period's name so the next load restores it, or an
                    // empty string when no period has weeks. With a non-empty list the index must
                    // lie within it; otherwise get throws and the error goes to OnPeriodsError.
                    getLocalStateRepository(PeriodsPresenter.this).setPeriodName(getPeriods(PeriodsPresenter.this).isEmpty() ? "" : ((PeriodEntity) getPeriods(PeriodsPresenter.this).get(((Number) triple.getThird()).intValue())).getName());
                }

                @Override // e.a.b0.e_2
                public void accept(Object obj) {
                    accept((kotlin.Triple) obj);
                }
            }).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui());
            i_2.b(observable, "Single.fromCallable { lo…bserveOn(schedulers.ui())");
            final class OnPeriodsError extends Lambda implements Function1 {
                @Override // g.r.c.l_2
                public /* bridge */ /* synthetic */ Object invoke(Object obj) {
                    invoke((Throwable) obj);
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Throwable th) {
                    i_2.c(th, "it");
                    // Errors from any step, including the save and the write-back, go to the
                    // shared error handler and end this load.
                    PeriodsPresenter.this.getErrorHandler().handle(th);
                }

                public OnPeriodsError() {
                    super(1);
                }
            }
            final class OnPeriodsLoaded extends Lambda implements Function1 {
                @Override // g.r.c.l_2
                public /* bridge */ /* synthetic */ Object invoke(Object obj) {
                    invoke((kotlin.Triple) obj);
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(kotlin.Triple<? extends List<String>, ? extends List<String>, Integer> triple) {
                    ((MarksView) PeriodsPresenter.this.getViewState()).showPeriods(id, triple.getFirst(), triple.getSecond(), ((Number) triple.getThird()).intValue());
                }

                public OnPeriodsLoaded() {
                    super(1);
                }
            }
            // Completion does nothing; the subscription is kept in disposable so the next
            // selection or onDestroy can cancel it.
            this.disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(observable, new OnPeriodsError(), () -> kotlin.Unit.INSTANCE, new OnPeriodsLoaded());
        }
    }

    // The marks screen's student spinner calls selectStudent under this name.
    public final void loadPeriods(int i) {
        selectStudent(i);
    }

    public final void openPeriodDetails(int i) {
        // Out-of-range indexes are ignored. A valid index only stores that period's name and
        // reloads nothing; the next selectStudent pipeline restores that name.
        if (i >= 0 && i < this.periods.size()) {
            PeriodEntity period = CollectionsKt.getOrNull(this.periods, i);
            if (period != null) {
                this.localStateRepository.setPeriodName(period.getName());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Disposes the pending period load; the students subscription is left to getDisposables().
        super.onDestroy();
        io.reactivex.disposables.Disposable currentDisposable = this.disposable;
        if (currentDisposable != null) {
            currentDisposable.dispose();
        }
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Loads the students only when the first view attaches; later views get their state from
        // the view state instead of a new load.
        loadStudents();
    }

    public final void loadStudents() {
        Observable observable = this.observeStudents.execute(new GetStudentsUseCase.Params()).doOnNext(new Consumer() {
            @Override // e.a.b0.e_2
            public void accept(Object obj) {
                accept((List) obj);
            }

            public final void accept(List<StudentEntity> list) {
                PeriodsPresenter presenter2 = PeriodsPresenter.this;
                i_2.b(list, "it");
                // Caches the students before the index lookup, which reads them through
                // getStudents.
                setStudents(presenter2, list);
            }
        }).map(new Function() {
            @Override // e.a.b0.f_2
            public Object apply(Object obj) {
                return apply((List) obj);
            }

            public final String apply(List<StudentEntity> list) {
                i_2.c(list, "it");
                // Drops the list and continues with the saved student id.
                return getLocalStateRepository(PeriodsPresenter.this).getStudentId();
            }
        }).map(new Function<String, Integer>() {
            @Override // e.a.b0.f_2
            public final Integer apply(String str) {
                i_2.c(str, "idStudent");
                ItemIndexFinder itemIndexFinder = getFindSelectedItem(PeriodsPresenter.this);
                Iterable students = getStudents(PeriodsPresenter.this);
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(students, 10));
                Iterator it = students.iterator();
                while (it.hasNext()) {
                    arrayList.add(((StudentEntity) it.next()).getId());
                }
                // The lookup runs over the student ids in list order, so its result is used
                // directly as an index into students.
                return itemIndexFinder.indexOfSelected(arrayList, str);
            }
        }).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui());
        i_2.b(observable, "observeStudentsUseCase.e…bserveOn(schedulers.ui())");
        final class OnStudentsError extends Lambda implements Function1 {
            @Override // g.r.c.l_2
            public /* bridge */ /* synthetic */ Object invoke(Object obj) {
                invoke((Throwable) obj);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(Throwable th) {
                i_2.c(th, "it");
                PeriodsPresenter.this.getErrorHandler().handle(th);
            }

            public OnStudentsError() {
                super(1);
            }
        }
        final class OnStudentsLoaded extends Lambda implements Function1 {
            @Override // g.r.c.l_2
            public /* bridge */ /* synthetic */ Object invoke(Object obj) {
                invoke((Integer) obj);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(Integer num) {
                MarksView marksView = PeriodsPresenter.this.getViewState();
                DateRangeMapper periodsMapper = getPeriodsMapper(PeriodsPresenter.this);
                List<StudentEntity> students = getStudents(PeriodsPresenter.this);
                i_2.b(num, "it");
                // Shows the mapped student list with the restored index, then starts the period
                // load for that index. If the index falls outside students, selectStudent ignores
                // it and no periods are loaded.
                marksView.showStudents(periodsMapper.mapCourses(students), num.intValue());
                PeriodsPresenter.this.selectStudent(num.intValue());
            }

            public OnStudentsLoaded() {
                super(1);
            }
        }
        // Each new students emission repeats the show-and-select step, which restarts the period
        // load.
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(observable, new OnStudentsError(), () -> kotlin.Unit.INSTANCE, new OnStudentsLoaded()), getDisposables());
    }

    /**
     * Static accessors through which the pipeline's callback classes read and replace the
     * presenter's fields and reach findCurrentPeriodIndex.
     */
    public static final int indexOfCurrentPeriod(PeriodsPresenter periodsPresenter, List list) {
        return periodsPresenter.findCurrentPeriodIndex(list);
    }

    public static final ItemIndexFinder getFindSelectedItem(PeriodsPresenter periodsPresenter) {
        return periodsPresenter.findSelectedItem;
    }

    public static final PreferencesStore getLocalStateRepository(PeriodsPresenter periodsPresenter) {
        return periodsPresenter.localStateRepository;
    }

    public static final void setPeriods(PeriodsPresenter periodsPresenter, List list) {
        periodsPresenter.periods = list;
    }

    public static final GetFilledPeriodsUseCase getObservePeriods(PeriodsPresenter periodsPresenter) {
        return periodsPresenter.observePeriods;
    }

    public static final void setStudents(PeriodsPresenter periodsPresenter, List list) {
        periodsPresenter.students = list;
    }

    public static final List getPeriods(PeriodsPresenter periodsPresenter) {
        return periodsPresenter.periods;
    }

    public static final DateRangeMapper getPeriodsMapper(PeriodsPresenter periodsPresenter) {
        return periodsPresenter.periodsMapper;
    }

    public static final List getStudents(PeriodsPresenter periodsPresenter) {
        return periodsPresenter.students;
    }

    /** Keeps only the periods that have a non-empty list of weeks. */
    public static final class ActivePeriodsFilter<T, R> implements Function {
        /**
         * A shared instance with no state; apply builds a new list in input order and leaves the
         * input unchanged.
         */
        public static final ActivePeriodsFilter INSTANCE = new ActivePeriodsFilter<>();

        @Override // e.a.b0.f_2
        public Object apply(Object obj) {
            return apply((List) obj);
        }

        public final List<PeriodEntity> apply(List<PeriodEntity> list) {
            i_2.c(list, "periods");
            ArrayList arrayList = new ArrayList();
            for (PeriodEntity period : list) {
                // A null weeks list is treated like an empty one, so that period is dropped.
                if (!(period.getWeeks() == null || period.getWeeks().isEmpty())) {
                    arrayList.add(period);
                }
            }
            return arrayList;
        }
    }

    /**
     * Returns the index of the first period whose start and end both exist and enclose the current
     * time, bounds included. For example, with periods spanning 100–200 and 300–400 ms, a current
     * time of 350 gives 1. At 500 no period matches, so the last index, 1, is returned. An empty
     * list gives 0.
     */
    public final int findCurrentPeriodIndex(List<PeriodEntity> list) {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        for (PeriodEntity period : list) {
            int i2 = i + 1;
            // Guards the counter against wrapping past Integer.MAX_VALUE, throwing instead of
            // returning a negative index.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Date start = period.getStartDate();
            Date end = period.getEndDate();
            // Periods missing either date are skipped but still counted, so the returned index
            // matches the list position.
            if (!(start == null || end == null)) {
                if (currentTimeMillis >= start.getTime()) {
                    if (currentTimeMillis <= end.getTime()) {
                        return i;
                    }
                }
            }
            i = i2;
        }
        if (!list.isEmpty()) {
            return list.size() - 1;
        }
        return 0;
    }

    /**
     * Takes the use cases, mapper, preferences store and index finder; no loading starts until the
     * first view attaches.
     */
    public PeriodsPresenter(GetStudentsUseCase getStudentsUseCase, GetFilledPeriodsUseCase getFilledPeriodsUseCase, DateRangeMapper periodsMapper2, PreferencesStore localStateRepository, ItemIndexFinder findSelectedItem) {
        i_2.c(getStudentsUseCase, "observeStudentsUseCase");
        i_2.c(getFilledPeriodsUseCase, "observePeriodsUseCase");
        i_2.c(periodsMapper2, "periodsMapper");
        i_2.c(localStateRepository, "localStateRepository");
        i_2.c(findSelectedItem, "findSelectedItem");
        this.observeStudents = getStudentsUseCase;
        this.observePeriods = getFilledPeriodsUseCase;
        this.periodsMapper = periodsMapper2;
        this.localStateRepository = localStateRepository;
        this.findSelectedItem = findSelectedItem;
    }
}
