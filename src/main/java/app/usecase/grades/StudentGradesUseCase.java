/*
 * Pairs each student from the first emitted student list with that student's grade items, and
 * keeps the exception carried by the grades result. Single.zip subscribes to both sources and
 * calls the shared StudentGradesZipper once both have emitted. If either source fails, the zipped
 * Single fails and the zipper is not called. The params object holds nothing, so every call builds
 * the same pipeline.
 */
package app.usecase.grades;

import app.api.ContactApi;
import app.api.ItemApi;
import app.model2.DataWithException;
import app.model2.StudentEntity;
import app.model2.StudentFinalGradesEntity;
import app.model2.StudentGradesEntity;
import app.usecase.base.SingleUseCase;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Emits a [Single] of [DataWithException] with a [List] of [StudentFinalGradesEntity].
 *
 * @param studentsRepository Provides a [List] of [StudentEntity].
 * @param gradesRepository   Provides a [List] of [StudentGradesEntity].
 */

public final class StudentGradesUseCase extends SingleUseCase<StudentGradesUseCase.StudentGradesParams, DataWithException<List<StudentFinalGradesEntity>>> {
    public final ItemApi studentsRepository;
    public final ContactApi gradesRepository;
    public final BiFunction<List<StudentEntity>, DataWithException<List<StudentGradesEntity>>, DataWithException<List<StudentFinalGradesEntity>>> zipper;

    @Override
    public Single<DataWithException<List<StudentFinalGradesEntity>>> buildSingle(StudentGradesParams parameters) {
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        // parameters is used only for its null check. firstOrError takes only the first list from
        // loadItems and fails with NoSuchElementException if that stream completes without
        // emitting.
        Single<DataWithException<List<StudentFinalGradesEntity>>> zipped = Single.zip(studentsRepository.loadItems().firstOrError(), gradesRepository.loadContacts(), zipper);
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(studentsObser…GradesObservable, zipper)");

        return zipped;
    }

    public StudentGradesUseCase(ItemApi studentsRepository, ContactApi gradesRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(studentsRepository, "studentsRepository");
        Intrinsics.checkParameterIsNotNull(gradesRepository, "gradesRepository");
        this.studentsRepository = studentsRepository;
        this.gradesRepository = gradesRepository;
        this.zipper = StudentGradesUseCase.StudentGradesZipper.INSTANCE;
    }

    /**
     * Parameters class for execute() function
     */

    public final static class StudentGradesParams {
        public StudentGradesParams() {
        }
    }

    public static final class StudentGradesZipper<T1, T2, R> implements BiFunction {
        public static final StudentGradesUseCase.StudentGradesZipper INSTANCE = new StudentGradesUseCase.StudentGradesZipper();

        /**
         * Output follows the order of students, with one entry for each, and grade entries whose
         * id matches no student are dropped. Example: students with ids 1 and 2, and grades
         * holding only id 2 with items X, give (student 1, empty list) and (student 2, X).
         */
        public final DataWithException<List<StudentFinalGradesEntity>> zip(List<StudentEntity> students, DataWithException<List<StudentGradesEntity>> finalGrades) {
            Intrinsics.checkParameterIsNotNull(students, "students");
            Intrinsics.checkParameterIsNotNull(finalGrades, "finalGrades");
            // students is a Collection, so its size becomes the initial capacity; the default of
            // 10 applies only to other iterables.
            Collection result = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(students, 10)));
            Iterator studentIterator = students.iterator();

            List list;
            while(studentIterator.hasNext()) {
                StudentEntity student = (StudentEntity)studentIterator.next();
                // Pairs each student with the grades of the same id, or with an empty list when none match
                Iterator gradesIterator = finalGrades.getData().iterator();
                Object candidate;
                // Scans the grades list from its start for every student and stops at the first
                // matching id, so with duplicate ids the earlier entry wins. candidate is null
                // when nothing matches.
                do {
                    if(!gradesIterator.hasNext()) {
                        candidate = null;
                        break;
                    }

                    candidate = gradesIterator.next();
                } while(!Intrinsics.areEqual(((StudentGradesEntity)candidate).getId(), student.getId()));

                StudentGradesEntity studentGrades = (StudentGradesEntity)candidate;
                // A missing match and a match whose items are null both fall back to an empty
                // list.
                if(studentGrades == null || (list = studentGrades.getItems()) == null) {
                    list = CollectionsKt.emptyList();
                }

                ((Collection)result).add(new StudentFinalGradesEntity(student, list));
            }

            list = (List)result;
            // The grades exception is passed through unchanged, so a result can hold both pairs
            // and an error.
            Throwable exception = finalGrades.getException();
            return new DataWithException(list, exception);

        }

        @Override
        public Object apply(Object students, Object finalGrades) {
            return this.zip((List)students, (DataWithException)finalGrades);
        }
    }
}
