/*
 * Declares storage for period records: a stream of one student's records, a single record by
 * student and year, bulk insert and clearing.
 */
package app.dao;

import app.data.model.PeriodDbModel;

import java.util.List;

public interface LessonSummaryDao {

    io.reactivex.Flowable<List<PeriodDbModel>> observeLessonSummaries(String studentId);

    io.reactivex.Single<PeriodDbModel> observeLessonSummary(String studentId, String year);

    void insertLessonSummaries(List<PeriodDbModel> summaries);

    void clear();
}
