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

import e.a.b0.e_2;
import e.a.b0.f_2;
import e.a.m;
import e.a.p;
import e.a.t;
import e.a.z.c_2;

import g.n.g_2;
import g.n.h_2;
import g.n.o;
import g.r.c.l_2;
import g.r.d.i_2;
import g.r.d.j_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Loads the students, then the weeks for the selected student. It remembers the week each student
 * picked.
 */
public final class HomeworkPresenter extends BasePresenter<DiaryView> {
    public final PreferencesStore localStateRepository;
    public c_2 weekDisposable;
    /**
     * Week positions picked in selectWeek, keyed by student id. They live only as long as this
     * presenter. For a student listed here, the saved position overrides the stored week name and
     * the current-date lookup.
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
        // Both lists are replaced as whole lists when data arrives and are never mutated here.
        this.students = g_2.a();
        this.weeks = g_2.a();
        this.selectedWeekIndexes = new LinkedHashMap();
    }

    @Override
    public void f() {
        super.f();
        this.loadStudents();
    }

    /**
     * Order matters. The students field must be set before the id lookup step reads it. The result
     * is the position of the stored student id in that list.
     */
    public final void loadStudents() {
        final m studentsSingle = observeStudentsUseCase.execute(new GetStudentsUseCase.Params())
                .a(new e_2() {
                    @Override
                    public void a(Object obj) {
                        a((List) obj);
                    }

                    public final void a(List<StudentEntity> listOfStudents) {
                        students = listOfStudents;
                    }
                })
                .c(new f_2() {
                    @Override
                    public Object a(Object obj) {
                        return a((List) obj);
                    }

                    public final String a(List<StudentEntity> listOfStudents) {
                        i_2.c(listOfStudents, "it");
                        // getToken() holds the last selected student id, which loadWeek writes
                        // with setToken.
                        return localStateRepository.getToken();
                    }
                })
                .c(new f_2<String, Integer>() {
                    @Override
                    public final Integer a(String idStudent) {
                        i_2.c(idStudent, "idStudent");
                        ArrayList<String> ids = new ArrayList<>(h_2.a(students, 10));
                        for (StudentEntity student : students) {
                            ids.add(student.getId());
                        }
                        // If the id is not found and this value falls outside 0..size-1, loadWeek
                        // does nothing, so no weeks load.
                        return findSelectedItem.indexOfSelected(ids, idStudent);
                    }

                })
                .b(getSchedulers().io())
                .a(getSchedulers().ui());

        i_2.b(studentsSingle, "observeStudentsUseCase.e\u2026bserveOn(schedulers.ui())");

        final class OnStudentsError extends j_2 implements l_2 {
            public OnStudentsError() {
                super(1);
            }

            @Override
            public Object a(Object obj) {
                a((Throwable) obj);
                return g.m.a;
            }

            public final void a(Throwable it) {
                i_2.c(it, "it");
                HomeworkPresenter.this.getErrorHandler().handle(it);
            }
        }
        final class OnStudentsLoaded extends j_2 implements l_2 {
            public OnStudentsLoaded() {
                super(1);
            }

            @Override
            public Object a(Object obj) {
                a((Integer) obj);
                return g.m.a;
            }

            public final void a(Integer integer) {

                DiaryView view = HomeworkPresenter.this.d();
                List<SpinnerStudentViewModel> studentItems = HomeworkPresenter.this.periodsMapper.studentsToItems(HomeworkPresenter.this.students);
                i_2.b(integer, "it");
                view.showStudents(studentItems, integer.intValue());

                // Weeks are requested only after the student list has been handed to the view.
                HomeworkPresenter.this.loadWeek(integer.intValue());
            }

        }
        e.a.g0.a_2.a(e.a.g0.b_2.a(studentsSingle, new OnStudentsError(), null, new OnStudentsLoaded(), 2, null), getDisposables());
    }

    /**
     * Positions outside the students list are ignored. Only the latest week subscription is kept
     * in weekDisposable, and the previous one gets b() first.
     */
    public final void loadWeek(int studentPosition) {
        if (studentPosition >= 0 && studentPosition < students.size()) {
            final String studentId = students.get(studentPosition).getId();
            c_2 disposable = weekDisposable;
            if (disposable != null) {
                disposable.b();
            }

            // The chosen student id is saved before weeks are fetched, so a later loadStudents
            // selects this student.
            m singleWeek = t.b(new Callable() {
                public final void saveStudentId() {
                    HomeworkPresenter.this.localStateRepository.setToken(studentId);
                }

                @Override
                public Object call() {
                    this.saveStudentId();
                    return g.m.a;
                }
            }).c(new f_2<g.m, p<? extends List<? extends WeekEntity>>>() {
                @Override
                public final p<? extends List<WeekEntity>> a(g.m unit) {
                    i_2.c(unit, "it");
                    return HomeworkPresenter.this.observeWeeksUseCase.execute(new GetWeeksUseCase.Params());
                }
            }).a(new e_2() {
                @Override
                public void a(Object obj) {
                    a((List) obj);
                }

                public final void a(List<WeekEntity> it) {
                    i_2.b(it, "it");
                    HomeworkPresenter.this.weeks = it;
                }
            }).c(new f_2() {
                @Override
                public Object a(Object obj) {
                    return a((List) obj);
                }

                public final String a(List<WeekEntity> it) {
                    i_2.c(it, "it");
                    // getCredentialsName() holds the last chosen week name, written by
                    // setCredentials below and in selectWeek.
                    return localStateRepository.getCredentialsName();
                }
            }).c(new f_2<String, g.i_2<? extends List<? extends String>, ? extends List<? extends String>, ? extends Integer>>() {
                @Override
                public final g.i_2<List<String>, List<String>, Integer> a(String nameWeek) {
                    i_2.c(nameWeek, "nameWeek");

                    int index;
                    // An empty stored name falls back to the week containing the current time.
                    // Otherwise the position is looked up by week name.
                    if (nameWeek.length() > 0) {
                        ArrayList<String> names = new ArrayList<>(h_2.a(weeks, 10));
                        for (WeekEntity week : weeks) {
                            names.add(week.getName());
                        }
                        index = findSelectedItem.indexOfSelected(names, nameWeek);
                    } else {
                        index = findCurrentWeekIndex(weeks);
                    }
                    Integer savedIndex = selectedWeekIndexes.get(studentId);
                    // Result holds the header list, the period list and the week position. The
                    // position comes from selectedWeekIndexes when set, else from the lookup
                    // above.
                    return savedIndex == null ? new g.i_2<>(periodsMapper.weeksToHeader(weeks), periodsMapper.weeksToPeriod(weeks), Integer.valueOf(index)) : new g.i_2<>(periodsMapper.weeksToHeader(weeks), periodsMapper.weeksToPeriod(weeks), savedIndex);
                }
            }).a(new e_2() {
                public final void a(g.i_2<? extends List<String>, ? extends List<String>, Integer> result) {

                    // With at least one week, the chosen week's name and period are saved back. A
                    // null name is stored as an empty string.
                    if (!weeks.isEmpty()) {
                        WeekEntity week = weeks.get(((Number) result.c()).intValue());
                        PreferencesStore store = localStateRepository;
                        String name = week.getName();


                        store.setCredentials(name == null ? "" : name, week.getPeriodName());
                    }

                }

                @Override
                public void a(Object obj) {
                    a((g.i_2) obj);
                }
            }).b(HomeworkPresenter.this.getSchedulers().io()).a(getSchedulers().ui());
            i_2.b(singleWeek, "Single.fromCallable { lo\u2026bserveOn(schedulers.ui())");

            final class OnWeeksError extends j_2 implements l_2 {
                public OnWeeksError() {
                    super(1);
                }

                @Override
                public Object a(Object obj) {
                    a((Throwable) obj);
                    return g.m.a;
                }

                public final void a(Throwable it) {
                    i_2.c(it, "it");
                    HomeworkPresenter.this.getErrorHandler().handle(it);
                }
            }
            final class OnWeeksLoaded extends j_2 implements l_2 {
                public OnWeeksLoaded() {
                    super(1);
                }

                @Override
                public Object a(Object obj) {
                    a((g.i_2) obj);
                    return g.m.a;
                }

                public final void a(g.i_2<? extends List<String>, ? extends List<String>, Integer> it) {

                    HomeworkPresenter.this.d().showPeriods(it.a(), it.b());
                    HomeworkPresenter.this.d().showCurrentPeriod(((Number) it.c()).intValue());
                }

            }
            weekDisposable = e.a.g0.b_2.a(singleWeek, new OnWeeksError(), null, new OnWeeksLoaded(), 2, null);
        }

    }

    /**
     * Returns the first week whose start..end range, inclusive at both ends, contains the current
     * time. If none does, it returns the last index, for example 2 for three weeks. An empty list
     * gives 0.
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
    public void e() {
        super.e();
        // weekDisposable is never added to getDisposables(), so it is handled separately here.
        c_2 disposable = weekDisposable;
        if (disposable != null) {
            disposable.b();
        }

    }

    /**
     * Out-of-range week positions are ignored. studentPosition is not range-checked and must be a
     * valid index into students. Saving the position per student lets the next loadWeek for that
     * student restore it.
     */
    public final void selectWeek(int weekPosition, int studentPosition) {
        if (weekPosition >= 0 && weekPosition < weeks.size()) {

            WeekEntity elem = o.a(weeks, weekPosition);

            if (elem != null) {

                PreferencesStore store = localStateRepository;
                String name = elem.getName();

                store.setCredentials(name == null ? "" : name, elem.getPeriodName());
            }

            String studentId = students.get(studentPosition).getId();
            selectedWeekIndexes.put(studentId, weekPosition);
            d().showCurrentPeriod(weekPosition);

        }
    }
}
