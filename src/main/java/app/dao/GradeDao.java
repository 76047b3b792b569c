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

    /**
     * Takes no lesson or student argument, so it cannot be limited to a single lesson or student.
     */
    void clear();

}
