/*
 * Declares one argument-free Single call that loads UserGroupEntity lists wrapped in
 * DataWithException.
 */
package app.api;

import app.model2.DataWithException;
import app.model2.UserGroupEntity;

import io.reactivex.Single;

import java.util.List;

public interface TemplateApi {
    Single<DataWithException<List<UserGroupEntity>>> loadTemplates();
}
