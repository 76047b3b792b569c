/*
 * Declares a Completable refresh, a Single that loads one PeriodEntity by id and period id, and an
 * Observable of PeriodEntity lists for an id.
 */
package app.api;

import app.model2.PeriodEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface UserApi {

    Completable refresh();

    Single<PeriodEntity> loadUser(String id, String periodId);

    Observable<List<PeriodEntity>> observeUsers(String id);
}
