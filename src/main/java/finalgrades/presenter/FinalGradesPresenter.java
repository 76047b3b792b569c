package finalgrades.presenter;

import app.base.BasePresenter;
import app.ui.util2.ItemIndexFinder;
import app.view.commands.StudentsView;
import app.mapper.DateRangeMapper;
import app.ui.model.FinalGradesTableViewModel;
import app.model2.DataWithException;
import app.model2.StudentEntity;
import app.model2.StudentFinalGradesEntity;
import app.api.PreferencesStore;
import app.rx2.SchedulerProvider;
import app.usecase.grades.StudentGradesUseCase;

import e.a.b0.e_2;
import e.a.b0.f_2;
import e.a.t;
import e.a.x;

import g.g_2;
import g.m;
import g.n.o;
import g.r.c.l_2;
import g.r.d.r;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Loads final grades for all students, keeps one table model per student id, and shows the table
 * of the student picked by index.
 */
public final class FinalGradesPresenter extends BasePresenter<StudentsView> {

    public final SchedulerProvider schedulers2;
    public final StudentGradesUseCase finaleGradesUseCase;
    public final PreferencesStore localStateRepository;
    public final DateRangeMapper periodsMapper;
    public final ItemIndexFinder findSelectedItem;

    /**
     * Replaced on every load. Indexes given to selectStudent and the index computed in
     * loadFinalGrades both refer to this list.
     */
    public List<StudentEntity> students = new ArrayList<>();

    /**
     * Keyed by student id. Each load writes its ids over existing entries, but ids missing from a
     * later result are never removed.
     */
    public final Map<String, FinalGradesTableViewModel> viewModels = new LinkedHashMap<>();

    public FinalGradesPresenter(SchedulerProvider schedulersProvider,
                                StudentGradesUseCase getFinaleGradesUseCase,
                                PreferencesStore localStateRepository,
                                DateRangeMapper periodsMapper,
                                ItemIndexFinder findSelectedItem) {
        super();

        schedulers2 = schedulersProvider;
        finaleGradesUseCase = getFinaleGradesUseCase;
        this.localStateRepository = localStateRepository;
        this.periodsMapper = periodsMapper;
        this.findSelectedItem = findSelectedItem;
    }

    /**
     * Static accessors for the anonymous stream callbacks in loadFinalGrades.
     */
    public static final ItemIndexFinder getFindSelectedItem(FinalGradesPresenter presenter) {
        return presenter.findSelectedItem;
    }

    public static final g_2 mapStudent(FinalGradesPresenter presenter, StudentFinalGradesEntity entity) {
        return presenter.toPair(entity);
    }

    public static final void setStudents(FinalGradesPresenter presenter, List students) {
        presenter.students = students;
    }

    public static final StudentGradesUseCase getFinaleGradesUseCase(FinalGradesPresenter presenter) {
        return presenter.finaleGradesUseCase;
    }

    public static final PreferencesStore getLocalStateRepository(FinalGradesPresenter presenter) {
        return presenter.localStateRepository;
    }

    public static final Map getViewModels(FinalGradesPresenter presenter) {
        return presenter.viewModels;
    }

    public static final DateRangeMapper getPeriodsMapper(FinalGradesPresenter presenter) {
        return presenter.periodsMapper;
    }

    public static final List getStudents(FinalGradesPresenter presenter) {
        return presenter.students;
    }

    @Override
    public void f() {
        super.f();
        loadFinalGrades();
    }

    /**
     * Nothing is stored or shown when the lookup yields no student or the student has no id.
     * Otherwise the id is stored even if no table model exists for it yet.
     */
    public final void selectStudent(int selectedStudentIndex) {
        StudentEntity selectedStudent;
        selectedStudent = o.a(students, selectedStudentIndex);
        if (selectedStudent != null) {
            String selectedStudentId = selectedStudent.getId();
            if (selectedStudentId != null) {
                localStateRepository.setToken(selectedStudentId);
                FinalGradesTableViewModel tableViewModel = viewModels.get(selectedStudentId);
                if (tableViewModel != null) {
                    d().showGrades(tableViewModel);
                }
            }
        }
    }

    public final void loadFinalGrades(){
        // Shared holder: StudentKeyConsumer writes it, and the index step reads it later in the
        // same stream.
        r ref = new r();
        ref.b = "";

        // Deferred, so the stored value is read when the stream is subscribed, not when
        // loadFinalGrades is called.
        t t1 = t.b(new Callable<String>() {
                        public final String call() {
                            return FinalGradesPresenter.getLocalStateRepository(FinalGradesPresenter.this).getLocale();
                        }
                    } )
                .c(new StudentKeyConsumer(ref))
                .a(new f_2<String, x<? extends DataWithException<List<StudentFinalGradesEntity>>>>() {
                        // The value read above is not passed on; the use case always gets default
                        // params.
                        public x<? extends DataWithException<List<StudentFinalGradesEntity>>> a(String it) {
                                return finaleGradesUseCase.execute(new StudentGradesUseCase.StudentGradesParams());
                            }
                    })
                .c(new e_2<DataWithException<List<StudentFinalGradesEntity>>>() {
                        // The student list is rebuilt here, before the table models and the index
                        // step that reads it.
                        public final void a(DataWithException<List<StudentFinalGradesEntity>> result) {
                            setStudents(FinalGradesPresenter.this, g.v.f_2.c(g.v.f_2
                                    .a(o.a((Iterable) result.getData()), StudentProperty.studentProperty)));
                        }
                    })
                .e(new f_2<DataWithException<List<StudentFinalGradesEntity>>, DataWithException<m>>() {
                        // One model per student id. If an id repeats, the later entity's model
                        // wins. The payload becomes unit, but the use-case exception is carried on
                        // so the subscriber can still report it.
                        public DataWithException<m> a(DataWithException<List<StudentFinalGradesEntity>> it) {
                            final Map viewModels = FinalGradesPresenter.getViewModels(FinalGradesPresenter.this);
                            Iterable entities = (Iterable) it.getData();

                            int capacity = g.t.f_2.a(g.n.v.a(g.n.h_2.a(entities, 10)), 16);

                            LinkedHashMap studentViewModels = new LinkedHashMap(capacity);
                            Iterator iterator = entities.iterator();

                            while(iterator.hasNext()) {
                                Object element = iterator.next();
                                StudentFinalGradesEntity next = (StudentFinalGradesEntity)element;

                                g_2 pair = mapStudent(FinalGradesPresenter.this, next);
                                studentViewModels.put(pair.c(), pair.d());
                            }

                            viewModels.putAll((Map)studentViewModels);
                            m unit = m.a;
                            Throwable error = it.getException();

                            return new DataWithException(unit, error);
                        }
                    })
                .e(new f_2<DataWithException<m>, DataWithException<Integer>>() {
                        public DataWithException<Integer> a(DataWithException<m> it) {
                            ItemIndexFinder finder = FinalGradesPresenter.getFindSelectedItem(FinalGradesPresenter.this);
                            Iterable studentList = (Iterable) FinalGradesPresenter.getStudents(FinalGradesPresenter.this);
                            String selectedId = (String) ref.b;

                            // Ids are collected in student order, so the index found here is valid
                            // for selectStudent and for the list shown.
                            Collection studentIds = (Collection)(new ArrayList(g.n.h_2.a(studentList, 10)));
                            Iterator iterator = studentList.iterator();

                            while(iterator.hasNext()) {
                                Object item = iterator.next();
                                StudentEntity student = (StudentEntity)item;
                                studentIds.add(student.getId());
                            }

                            Integer selectedIndex = finder.indexOfSelected((List)studentIds, selectedId);
                            Throwable error = it.getException();

                            return new DataWithException(selectedIndex, error);
                        }
                    })
                .b(schedulers2.main())
                .a(schedulers2.io())
                .b(new e_2<e.a.z.c_2>() {
                        public final void a(e.a.z.c_2 it) {
                            FinalGradesPresenter.this.d().showLoading();
                        }
                    })
                .a(new e.a.b0.a_2() {
                        public final void run() {
                            FinalGradesPresenter.this.d().hideLoading();
                        }
                    });

        // The subscription joins the presenter's disposables. Errors that end the stream go to the
        // error handler. An exception carried in DataWithException arrives in the success branch
        // instead.
        e.a.g0.a_2.a(e.a.g0.b_2.a(t1, new l_2<Throwable, m>() {

            public m a(Throwable it) {
                getErrorHandler().handle(it);
                return m.a;
            }


        }, new l_2<DataWithException<Integer>, m>() {

            public m a(DataWithException<Integer> result) {
                    // The students are shown first. selectStudent then renders the table for the
                    // same index.
                    FinalGradesPresenter.this.d().showStudents(
                            periodsMapper.mapCourses(getStudents(FinalGradesPresenter.this)),
                            (Integer) result.getData());

                    selectStudent((Integer) result.getData());
                // Partial results are still shown; the carried exception is reported afterwards.
                Throwable error = result.getException();
                if (error != null) {
                    getErrorHandler().handle(error);
                }

                return m.a;
            }


        }), this.getDisposables());
    }

    /**
     * The key is the student's id. The value is built from that entity's subject grades.
     */
    public final g_2<String, FinalGradesTableViewModel> toPair(StudentFinalGradesEntity entity) {
        return new g_2<>(
                entity.getStudent().getId(),
                FinalGradesTableViewModel.EMPTY.from(entity.getSubjectGradesEntities()));
    }


    // Remembers the stored student id for the later lookup of the selected index.
    public static final class StudentKeyConsumer<T> implements e_2<String> {
        public final r ref;

        public StudentKeyConsumer(r ref) {
            this.ref = ref;
        }

        @Override
        public final void a(String it) {
            this.ref.b = it;
        }
    }
}
