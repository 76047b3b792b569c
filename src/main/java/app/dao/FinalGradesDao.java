package app.dao;

import io.reactivex.Single;

import java.util.List;

public interface FinalGradesDao {

    /**
     * Returns the list of final grades
     */
    Single<List<app.data.model.FinalGradesDbModel>> observeFinalGrades();

    /**
     * Inserts a list of final grades into the database
     */
    void insertAll(List<app.data.model.FinalGradesDbModel> finalGrades);

    /**
     * Takes no arguments and removes every student's final grades.
     */
    void clear();

}
