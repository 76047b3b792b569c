/*
 * Declares one Single search that returns DiaryEntity lists wrapped in DataWithException for a
 * query and a scope string.
 */
package app.api;

import app.model2.DataWithException;
import app.model2.DiaryEntity;

import java.util.List;

public interface UserSearchApi {
    io.reactivex.Single<DataWithException<List<DiaryEntity>>> searchUsers(String query, String scope);
}
