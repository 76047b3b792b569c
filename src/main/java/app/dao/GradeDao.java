package app.dao;

import io.reactivex.Single;

import java.util.List;

public interface GradeDao {

    /**
     * Returns the list of {@link app.data.model.LessonMarksDbModel} assigned to a given lesson and student.
     *
     * @param lessonId  ID of the lesson
     * @param studentId ID of the student
     * @return {@link List} of {@link app.data.model.LessonMarksDbModel} assigned to a lesson as {@link Single}
     */
    Single<List<app.data.model.LessonMarksDbModel>> observeGrades(String lessonId, String studentId);

    /**
     * Inserts a list of {@link app.data.model.LessonMarksDbModel} into the database.
     */
    void insertAll(List<app.data.model.LessonMarksDbModel> list);

    // MarksRepository's names for the two calls above: the rows of one student and period.
    default void insertMarks(List<app.data.model.LessonMarksDbModel> list) {
        insertAll(list);
    }

    default Single<List<app.data.model.LessonMarksDbModel>> getMarks(String studentId, String days) {
        return observeGrades(studentId, days);
    }

    /**
     * Takes no lesson or student argument, so it cannot be limited to a single lesson or student.
     */
    void clear();

}
