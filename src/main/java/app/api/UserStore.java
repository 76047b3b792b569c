/*
 * Declares storage of UserEntity lists through Completable clear and save operations and a Single
 * that loads the list.
 */
package app.api;

import app.model.user.UserEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface UserStore {
    Completable clearUsers();

    Single<List<UserEntity>> loadUsers();

    Completable saveUsers(List<UserEntity> users);
}
