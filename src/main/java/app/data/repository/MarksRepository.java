/*
 * Loads a student's marks for a days value from the network, writes them to the database and
 * returns them as entities, falling back to cached rows when any step fails. loadFolders runs
 * ResponseUnwrapper, extractCourseMarks and the mapper, then writes through the dao. On error it
 * hands the same arguments and the error to loadCachedMarks, which ends in FallbackMarks.
 */
package app.data.repository;

import app.dao.GradeDao;
import app.mapper2.ScheduleMapper3;
import app.network.SchoolApi;
import app.marks.model.LessonMarksNwModel;
import app.marks.model.StudentMarksNwModel;
import app.marks.model.StudentsMarksNwModel;
import app.model2.DataWithException;
import app.school.model.marks.LessonMarksEntity;
import app.api.FolderApi;
import io.reactivex.Single;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * @param api to load marks from
 * @param dao to cache marks to db
 * @param marksMapper to map network models to domain models
 */
public final class MarksRepository implements FolderApi {

  public final SchoolApi api;
  public final GradeDao dao;
  public final ScheduleMapper3 marksMapper;

  public MarksRepository(SchoolApi api, GradeDao dao, ScheduleMapper3 marksMapper) {
    this.api = api;
    this.dao = dao;
    this.marksMapper = marksMapper;
  }

  @Override
  public Single<DataWithException<List<LessonMarksEntity>>> loadFolders(String studentId, String days) {
    // doOnSuccess inserts the db models before the entities are built. A failing insert or mapping
    // step therefore also reaches onErrorResumeNext and falls back to the cache, just as a failed
    // request does.
    return this.api
               .getMarks(studentId, days)
               .map(ResponseUnwrapper.INSTANCE)
               .map(it -> extractCourseMarks(studentId, it))
               .map(it -> marksMapper.toDbModels(it, studentId, days))
               .doOnSuccess(it -> dao.insertMarks(it))
               .map(it -> new DataWithException<List<LessonMarksEntity>>(marksMapper.toEntities(it), null, 2, null))
               .onErrorResumeNext(it -> loadCachedMarks(studentId, days, it));
  }

  public final Single<DataWithException<List<LessonMarksEntity>>> loadCachedMarks(String studentId, String days,
                                                                                   Throwable throwable) {
    // Reads the rows stored under the same studentId and days that loadFolders would have
    // inserted.
    return this.dao
               .getMarks(studentId, days)
               .map(it -> marksMapper.toEntities(it))
               .flatMap(new FallbackMarks(throwable));
  }

  /**
   * Returns the lessons of the first student whose id equals studentId, compared null-safely. A
   * null student list, no matching student or null lessons all give an empty list; for example,
   * students A and B with studentId B yield B's lessons.
   */
  public final List<LessonMarksNwModel> extractCourseMarks(String studentId, StudentsMarksNwModel students) {
    StudentMarksNwModel obj;
    List<LessonMarksNwModel> list;
    StudentMarksNwModel next;
    List<StudentMarksNwModel> list2 = students.getStudents();
    if (list2 != null) {
      Iterator<StudentMarksNwModel> it3 = list2.iterator();
      // next is set to null when the iterator runs out, so an empty list or a search with no match
      // reaches the null branch below.
      do {
        if (!it3.hasNext()) {
          next = null;
          break;
        }
        next = it3.next();
      } while (!Intrinsics.areEqual(next.getStudentId(), studentId));
      obj = next;
    } else {
      obj = null;
    }
    StudentMarksNwModel studentMarksNw = obj;
    if (studentMarksNw != null) {
      list = studentMarksNw.getLessons();
    } else {
      list = null;
    }
    return list != null ? list : CollectionsKt.emptyList();
  }
}
