/*
 * Loads final grades for the students that StudentGradesUseCase returns and feeds them to a
 * StudentsView. loadFinalGrades reads the stored student id, runs the use case on the io
 * scheduler, replaces students with the returned students, merges one table view model per student
 * id into viewModels, and finds the index of the stored id. On the main scheduler the view then
 * gets the student list and that index, and selectStudent shows the matching table. selectStudent,
 * which the spinner also calls, stores the chosen id in PreferencesStore and shows the cached
 * table, so it only works for students that a load has already added.
 */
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

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class FinalGradesPresenter extends BasePresenter<StudentsView> {

    public final SchedulerProvider schedulers2;
    public final StudentGradesUseCase finaleGradesUseCase;
    public final PreferencesStore localStateRepository;
    public final DateRangeMapper periodsMapper;
    public final ItemIndexFinder findSelectedItem;

    /**
     * Replaced wholesale on each successful load, in the use case's order; selectStudent treats
     * spinner positions as indices into this list.
     */
    public List<StudentEntity> students = new ArrayList<>();

    /**
     * Keyed by student id and merged with putAll on each load, so ids missing from a newer result
     * keep their older tables and a repeated id takes the newer one.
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
     * Static accessors used by the anonymous stream stages of loadFinalGrades.
     */
    public static final ItemIndexFinder getFindSelectedItem(FinalGradesPresenter presenter) {
        return presenter.findSelectedItem;
    }

    public static final Pair mapStudent(FinalGradesPresenter presenter, StudentFinalGradesEntity entity) {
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
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The first attached view triggers the initial load; later loads come from the fragment's
        // refresh and retry actions.
        loadFinalGrades();
    }

    public final void selectStudent(int selectedStudentIndex) {
        StudentEntity selectedStudent;
        // getOrNull yields null for any index outside the list, including -1, so nothing is stored
        // or shown. Example: with 3 students, index 5 changes nothing.
        selectedStudent = CollectionsKt.getOrNull(students, selectedStudentIndex);
        if (selectedStudent != null) {
            String selectedStudentId = selectedStudent.getId();
            if (selectedStudentId != null) {
                // Stored before the table is shown, so the next load's fromCallable reads this id
                // and selects the same student again.
                localStateRepository.setStudentId(selectedStudentId);
                FinalGradesTableViewModel tableViewModel = viewModels.get(selectedStudentId);
                // With no cached table for this id, the current table stays on screen.
                if (tableViewModel != null) {
                    getViewState().showGrades(tableViewModel);
                }
            }
        }
    }

    public final void loadFinalGrades(){
        // Holds the stored id between the first stage, which writes it, and the index lookup,
        // which reads it; it starts as an empty string.
        ObjectRef ref = new ObjectRef();
        ref.element = "";

        // Runs on the io scheduler because of the subscribeOn below. A null id makes RxJava's
        // fromCallable signal an error, which ends in the error handler and then hideLoading.
        Single t1 = Single.fromCallable(new Callable<String>() {
                        public final String call() {
                            return FinalGradesPresenter.getLocalStateRepository(FinalGradesPresenter.this).getStudentId();
                        }
                    } )
                .doOnSuccess(new StudentKeyConsumer(ref))
                .flatMap(new Function<String, SingleSource<? extends DataWithException<List<StudentFinalGradesEntity>>>>() {
                        public SingleSource<? extends DataWithException<List<StudentFinalGradesEntity>>> apply(String it) {
                                return finaleGradesUseCase.execute(new StudentGradesUseCase.StudentGradesParams());
                            }
                    })
                .doOnSuccess(new Consumer<DataWithException<List<StudentFinalGradesEntity>>>() {
                        public final void accept(DataWithException<List<StudentFinalGradesEntity>> result) {
                            setStudents(FinalGradesPresenter.this, kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt
                                    .map(CollectionsKt.asSequence((Iterable) result.getData()), StudentProperty.studentProperty)));
                        }
                    })
                .map(new Function<DataWithException<List<StudentFinalGradesEntity>>, DataWithException<Unit>>() {
                        public DataWithException<Unit> apply(DataWithException<List<StudentFinalGradesEntity>> it) {
                            final Map viewModels = FinalGradesPresenter.getViewModels(FinalGradesPresenter.this);
                            Iterable entities = (Iterable) it.getData();

                            // Presizes the map. collectionSizeOrDefault gives the count for a
                            // Collection or 10 otherwise, mapCapacity scales that count, and the
                            // result is raised to at least 16. Example: 3 entities give 16.
                            int capacity = kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entities, 10)), 16);

                            LinkedHashMap studentViewModels = new LinkedHashMap(capacity);
                            Iterator iterator = entities.iterator();

                            while(iterator.hasNext()) {
                                Object element = iterator.next();
                                StudentFinalGradesEntity next = (StudentFinalGradesEntity)element;

                                Pair pair = mapStudent(FinalGradesPresenter.this, next);
                                studentViewModels.put(pair.component1(), pair.component2());
                            }

                            viewModels.putAll((Map)studentViewModels);
                            Unit unit = Unit.INSTANCE;
                            // The use case's exception travels with the data, so grades that did
                            // arrive are still shown and the error is handled in the subscriber
                            // afterwards.
                            Throwable error = it.getException();

                            return new DataWithException(unit, error);
                        }
                    })
                .map(new Function<DataWithException<Unit>, DataWithException<Integer>>() {
                        public DataWithException<Integer> apply(DataWithException<Unit> it) {
                            ItemIndexFinder finder = FinalGradesPresenter.getFindSelectedItem(FinalGradesPresenter.this);
                            Iterable studentList = (Iterable) FinalGradesPresenter.getStudents(FinalGradesPresenter.this);
                            String selectedId = (String) ref.element;

                            // Builds the ids in the order of students, so the index found is a
                            // position in students, the list that selectStudent indexes.
                            Collection studentIds = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(studentList, 10)));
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
                .subscribeOn(schedulers2.io())
                .observeOn(schedulers2.main())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                        public final void accept(io.reactivex.disposables.Disposable it) {
                            FinalGradesPresenter.this.getViewState().showLoading();
                        }
                    })
                .doFinally(new io.reactivex.functions.Action() {
                        public final void run() {
                            FinalGradesPresenter.this.getViewState().hideLoading();
                        }
                    });

        // subscribeBy takes onError first and onSuccess second; the subscription joins the
        // presenter's disposables.
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(t1, new Function1<Throwable, Unit>() {

            public Unit invoke(Throwable it) {
                // A failure in any stage lands here, and the view gets no student list.
                getErrorHandler().handle(it);
                return Unit.INSTANCE;
            }


        }, new Function1<DataWithException<Integer>, Unit>() {

            public Unit invoke(DataWithException<Integer> result) {
                    // The view gets the spinner list and the index first; selectStudent with the
                    // same index then shows that student's table and stores the id.
                    FinalGradesPresenter.this.getViewState().showStudents(
                            periodsMapper.mapCourses(getStudents(FinalGradesPresenter.this)),
                            (Integer) result.getData());

                    selectStudent((Integer) result.getData());
                Throwable error = result.getException();
                // A partial failure is reported only after whatever did load has been shown.
                if (error != null) {
                    getErrorHandler().handle(error);
                }

                return Unit.INSTANCE;
            }


        }), this.getDisposables());
    }

    /**
     * The key is the student's id, the same id that selectStudent looks up in viewModels.
     */
    public final Pair<String, FinalGradesTableViewModel> toPair(StudentFinalGradesEntity entity) {
        return new Pair<>(
                entity.getStudent().getId(),
                FinalGradesTableViewModel.Companion.fromSubjectGrades(entity.getSubjectGradesEntities()));
    }


    // Remembers the stored student id for the later lookup of the selected index.
    public static final class StudentKeyConsumer<T> implements Consumer<String> {
        /**
         * Shared with the later index lookup in loadFinalGrades.
         */
        public final ObjectRef ref;

        public StudentKeyConsumer(ObjectRef ref) {
            this.ref = ref;
        }

        @Override
        public final void accept(String it) {
            this.ref.element = it;
        }
    }
}
