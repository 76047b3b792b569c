package app.dao;

import app.data.model.PeriodDbModel;

import java.util.List;

/**
 * Summaries are read per student, or singly by studentId and year.
 */
public interface LessonSummaryDao {

    e.a.f_2<List<PeriodDbModel>> observeLessonSummaries(String studentId);

    e.a.t<PeriodDbModel> observeLessonSummary(String studentId, String year);

    void insertLessonSummaries(List<PeriodDbModel> summaries);

    void clear();
}
