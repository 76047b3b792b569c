/*
 * Declares one Single call that loads SchoolEntity lists for a single string argument named sun.
 */
package app.api;

import app.model2.SchoolEntity;

import io.reactivex.Single;

import java.util.List;

public interface ScheduleApi {
    Single<List<SchoolEntity>> loadLessons(String sun);
}
