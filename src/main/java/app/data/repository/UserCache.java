/*
 * Keeps users in memory for the UserStore interface. Each Completable does its work only when
 * subscribed.
 */
package app.data.repository;

import app.api.UserStore;
import app.model.user.UserEntity;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;

public final class UserCache implements UserStore {

    public List<UserEntity> cacheUsers = new ArrayList<>();

    @Override
    public Completable clearUsers() {
        return clearCache();
    }

    public Completable clearCache() {
        // Replaces the list instead of clearing it, so a list handed out earlier by loadUsers is
        // left as it was.
        return Completable.fromAction(() -> cacheUsers = new ArrayList<>());
    }

    @Override
    public Completable saveUsers(final List<UserEntity> map) {
        return clearCache().andThen(Completable.fromAction(() -> cacheUsers = map));
    }

    @Override
    public Single<List<UserEntity>> loadUsers() {
        // Captures the list at call time, not at subscription, and hands out that same list
        // object.
        return Single.just(cacheUsers);
    }
}
