/*
 * Declares one Single call that loads UpdatesEntity, wrapped in DataWithException, for a user, a
 * last status and a period.
 */
package app.api;

import app.model2.DataWithException;
import app.model2.UpdatesEntity;

import io.reactivex.Single;

public interface EventApi {

    Single<DataWithException<UpdatesEntity>> loadEvents(String userId, int lastStatus, int period);
}
