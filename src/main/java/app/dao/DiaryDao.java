package app.dao;

import io.reactivex.Single;

import java.util.List;

public interface DiaryDao {

    /**
     * Returns the list of diaries assigned to a given student
     *
     * @param studentId ID of the student
     * @return {@link List} of {@link app.data.model.DiaryDbModel} assigned to a student as {@link Single}
     */
    Single<List<app.data.model.DiaryDbModel>> observeDiariesByStudent(String studentId);

    /**
     * Insert a list of {@link app.data.model.DiaryDbModel} into the DB
     */
    void insertAll(List<app.data.model.DiaryDbModel> list);

    /**
     * Takes no arguments, so it always empties the diary for all students.
     */
    void clear();

}
