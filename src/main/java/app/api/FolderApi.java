/*
 * Declares one Single call that loads LessonMarksEntity lists, wrapped in DataWithException, for a
 * range given as from and to strings.
 */
package app.api;

import app.model2.DataWithException;
import app.school.model.marks.LessonMarksEntity;

import io.reactivex.Single;

import java.util.List;

public interface FolderApi {
    Single<DataWithException<List<LessonMarksEntity>>> loadFolders(String from, String to);
}
