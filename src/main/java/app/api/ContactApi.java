/*
 * Declares one RxJava Single call that loads a list of StudentGradesEntity items wrapped in
 * DataWithException.
 */
package app.api;

import app.model2.DataWithException;
import app.model2.StudentGradesEntity;

import io.reactivex.Single;

import java.util.List;

public interface ContactApi {
    Single<DataWithException<List<StudentGradesEntity>>> loadContacts();
}
