/*
 * Declares two RxJava Single calls: one loads ScheduleEntity lists wrapped in DataWithException
 * for a user between from and to strings.
 */
package app.api;

import app.model2.AppointmentEntity;
import app.model2.DataWithException;
import app.model2.ScheduleEntity;

import io.reactivex.Single;

import java.util.List;

public interface CourseApi {
    Single<DataWithException<List<ScheduleEntity>>> loadCourses(String userId, String from, String to);

    /**
     * Unlike loadCourses, the result is a bare AppointmentEntity with no DataWithException
     * wrapper, picked by user id and course id.
     */
    Single<AppointmentEntity> loadCourseDetails(String userId, String courseId);
}
