package app.week.presenter;

import app.api.PreferencesStore;
import app.base.BasePresenter;
import app.mapper.DateRangeMapper;
import app.model2.StudentEntity;
import app.model2.WeekEntity;
import app.period.GetWeeksUseCase;
import app.students.GetStudentsUseCase;
import app.ui.util2.ItemIndexFinder;
import app.week.view.ScheduleView;

import e.a.b0.e_2;
import e.a.b0.f_2;
import e.a.g0.a_2;
import e.a.g0.b_2;
import e.a.m;
import e.a.p;
import e.a.t;
import e.a.z.c_2;

import g.i_2;
import g.n.g_2;
import g.n.h_2;
import g.n.o;
import g.r.c.l_2;
import g.r.d.j_2;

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
     * Both lists are replaced whole through setStudents and setPeriods, never changed in place.
     * Callbacks read them through the static getters.
     */
    public List<StudentEntity> students = g_2.a();
    public List<WeekEntity> periods = g_2.a();

    /**
     * Holds only the latest week load, so a new selection and e() can cancel it.
     */
    public c_2 loadDisposable;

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
     * Static accessors let the anonymous callbacks below reach private state. setStudents and
     * setPeriods take raw lists without a type check.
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
            // Both ends are inclusive, so a time equal to an end date matches. When weeks overlap,
            // the first match in list order wins.
            if (currentTimeMillis >= week.getStartDate().getTime() && currentTimeMillis <= week.getEndDate().getTime()) {
                return index;
            }
            index++;
        }
        // For example, with 3 weeks where none holds the current time, the result is 2.
        return !list.isEmpty() ? list.size() - 1 : 0;
    }

    public final void onStudentSelected(final int position) {

        // Out-of-range positions are ignored, including those reached from OnStudentIndex.
        if (position < 0 || position >= students.size()) {
            return;
        }

        // id of the selected student
        final String idStudent = students.get(position).getId();

        if (loadDisposable != null) {
            // Cancels the previous week load so its results cannot overwrite this selection.
            loadDisposable.b();
        }

        m observable = t.b(new Callable<g.m>() {
            @Override
            public g.m call() {
                // The selected student id is saved through setToken before the weeks are
                // requested.
                saveSelectedStudent();
                return (g.m.a);
            }

            private void saveSelectedStudent() {
                getLocalStateRepository(WeekPresenter.this).setToken(idStudent);
            }
        })
                .c(new f_2<g.m, p<? extends List<? extends WeekEntity>>>() {
                    @Override
                    public final p<? extends List<WeekEntity>> a(g.m it) {
                        return getObserveWeeksUseCase(WeekPresenter.this).execute(new GetWeeksUseCase.Params());
                    }
                })
                .a(new e_2<List<? extends WeekEntity>>() {
                    @Override
                    public void a(List<? extends WeekEntity> it) {
                        saveWeeks(it);
                    }

                    private void saveWeeks(List<? extends WeekEntity> it) {
                        // periods is replaced before the next steps read it through getPeriods.
                        setPeriods(WeekPresenter.this, it);
                    }
                })
                .c(new f_2<List<? extends WeekEntity>, String>() {
                    @Override
                    public final String a(List<? extends WeekEntity> it) {
                        return loadUserId(it);
                    }

                    private String loadUserId(List<? extends WeekEntity> it) {
                        // The value used for the lookup comes from getUserId.
                        return getLocalStateRepository(WeekPresenter.this).getUserId();
                    }
                })
                .c(new f_2<String, i_2<? extends List<? extends String>, ? extends List<? extends String>, ? extends Integer>>() {
                    @Override
                    public final i_2<List<String>, List<String>, Integer> a(String nameWeek) {

                        int currentPeriodIndex;

                        // A non-empty value is matched against week names by indexOfSelected. An
                        // empty value falls back to the week holding the current time.
                        if ((nameWeek.length() > 0)) {
                            ItemIndexFinder finder = getFindSelectedItem(WeekPresenter.this);
                            List<WeekEntity> weeks = getPeriods(WeekPresenter.this);
                            ArrayList<String> names = new ArrayList<>(h_2.a(weeks, 10));
                            for (WeekEntity week : weeks) {
                                names.add(week.getName());
                            }
                            currentPeriodIndex = finder.indexOfSelected(names, nameWeek);
                        } else {
                            currentPeriodIndex = findCurrentPeriod(WeekPresenter.this, getPeriods(WeekPresenter.this));
                        }

                        // The triple holds the formatted week days, the formatted weeks and the
                        // selected index. OnSuccess reads them in that order.
                        return new i_2<>(
                                getPeriodsMapper(WeekPresenter.this).formatWeekDays(getPeriods(WeekPresenter.this)),
                                getPeriodsMapper(WeekPresenter.this).formatWeeks(getPeriods(WeekPresenter.this)),
                                currentPeriodIndex
                        );
                    }


                })
                .a(new e_2<i_2<? extends List<? extends String>, ? extends List<? extends String>, ? extends Integer>>() {
                    @Override
                    public void a(i_2<? extends List<? extends String>, ? extends List<? extends String>, ? extends Integer> it) {
                        applySelectedWeek(it);
                    }

                    private void applySelectedWeek(i_2<? extends List<? extends String>, ? extends List<? extends String>, ? extends Integer> it) {
                        // Nothing is saved when there are no weeks. The name and period name of
                        // the chosen week are saved, with a null name stored as "".
                        if (!getPeriods(WeekPresenter.this).isEmpty()) {
                            WeekEntity week = getPeriods(WeekPresenter.this).get(it.c().intValue());

                            PreferencesStore prefs = getLocalStateRepository(WeekPresenter.this);
                            String name = week.getName();
                            if (name == null) {
                                name = "";
                            }
                            prefs.setCredentials(name, week.getPeriodName());

                        }

                    }
                })
                .b(getSchedulers().io())
                .a(getSchedulers().ui());


        // Kept in loadDisposable rather than added to getDisposables(), so only the latest load
        // stays cancellable.
        loadDisposable = b_2.a(observable, new OnError(), null, new OnSuccess(), 2, null);
    }

    /**
     * Sends load failures to getErrorHandler() and returns g.m.a as the callback result.
     */
    final class OnError extends j_2 implements l_2 {
        OnError() {
            super(1);
        }

        @Override
        public Object a(Object p1) {
            a((Throwable) p1);
            return g.m.a;
        }

        public final void a(Throwable it) {
            getErrorHandler().handle(it);
        }
    }

    final class OnSuccess extends j_2 implements l_2 {
        OnSuccess() {
            super(1);
        }

        @Override
        public Object a(Object p1) {
            applyPeriods((i_2<? extends List<String>, ? extends List<String>, Integer>) p1);
            return g.m.a;
        }

        public final void applyPeriods(i_2<? extends List<String>, ? extends List<String>, Integer> it) {
            // Passes the two formatted lists and the selected index to showPeriods.
            WeekPresenter.this.d().showPeriods(it.a(), it.b(), it.c());
        }
    }

    public final void onPeriodSelected(int position) {

        if (position < 0 || position >= periods.size()) {
            return;
        }

        // Saves the chosen week's name and period name. A null name is stored as "", and a null
        // result from o.a saves nothing.
        WeekEntity week = o.a(periods, position);

        if (week != null) {
            PreferencesStore prefs = localStateRepository;
            String name = week.getName();
            if (name == null) {
                name = "";
            }
            prefs.setCredentials(name, week.getPeriodName());
        }

    }

    @Override
    public void e() {
        super.e();
        if (loadDisposable != null) {
            // Cancels a week load that is still running.
            loadDisposable.b();
        }
    }

    @Override
    public void f() {
        super.f();
        // Students are reloaded each time f() runs, after the superclass step.
        loadStudents();
    }

    public final void loadStudents() {

        m observable = observeStudentsUseCase.execute(new GetStudentsUseCase.Params())
                .a(new e_2<List<? extends StudentEntity>>() {
                    @Override
                    public void a(List<? extends StudentEntity> it) {
                        saveStudents(it);
                    }

                    private void saveStudents(List<? extends StudentEntity> it) {
                        setStudents(WeekPresenter.this, it);
                    }
                })
                .c(new f_2<List<? extends StudentEntity>, String>() {
                    @Override
                    public final String a(List<? extends StudentEntity> it) {
                        return loadLocale(it);
                    }

                    private String loadLocale(List<? extends StudentEntity> it) {
                        // The value used for the lookup comes from getLocale.
                        return getLocalStateRepository(WeekPresenter.this).getLocale();
                    }
                })
                .c(new f_2<String, Integer>() {
                    @Override
                    public final Integer a(String idStudent) {
                        ItemIndexFinder finder = getFindSelectedItem(WeekPresenter.this);
                        List<StudentEntity> studentList = getStudents(WeekPresenter.this);
                        ArrayList<String> ids = new ArrayList<>(h_2.a(studentList, 10));
                        for (StudentEntity student : studentList) {
                            ids.add(student.getId());
                        }
                        // Finds the stored value's position among the student ids, kept in the
                        // same order as students.
                        return finder.indexOfSelected(ids, idStudent);
                    }
                })
                .b(getSchedulers().io())
                .a(getSchedulers().ui());


        // Unlike the week load, this subscription goes into the shared getDisposables().
        a_2.a(b_2.a(observable, new OnStudentsError(), null, new OnStudentIndex(), 2, null), getDisposables());

    }

    final class OnStudentsError extends j_2 implements l_2 {
        OnStudentsError() {
            super(1);
        }

        @Override
        public Object a(Object p1) {
            a((Throwable) p1);
            return g.m.a;
        }

        public final void a(Throwable it) {
            getErrorHandler().handle(it);
        }
    }

    final class OnStudentIndex extends j_2 implements l_2 {
        OnStudentIndex() {
            super(1);
        }

        @Override
        public Object a(Object p1) {
            a((Integer) p1);
            return g.m.a;
        }

        public final void a(Integer it) {
            // Shows the mapped students with the found index, then starts the week load for that
            // same index.
            WeekPresenter.this.d().showStudents(getPeriodsMapper(WeekPresenter.this).mapCourses(getStudents(WeekPresenter.this)), it);

            onStudentSelected(it);
        }
    }

}
