/*
 * Declares a Maybe that loads one StudentEntity by id, and may complete without a value, plus an
 * Observable that emits StudentEntity lists.
 */
package app.api;

import app.model2.StudentEntity;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public interface ItemApi {
    Maybe<StudentEntity> loadItem(String id);

    Observable<List<StudentEntity>> loadItems();
}
