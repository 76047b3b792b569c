/*
 * Turns the user list from loadUsers into a DataWithException whose exception comes from the
 * groups result passed to the constructor.
 */
package app.receivers.presenter;

import app.model2.DataWithException;
import app.model.user.UserEntity;
import app.ui.model.UserGroupViewModel;

import io.reactivex.functions.Function;

import g.r.d.Intrinsics;

import java.util.List;

// Wraps the loaded users, carrying over the error of the previous step.
public final class UsersWrapper<T,R> implements Function<List<UserEntity>,DataWithException<List<UserEntity>>> {

    public UsersWrapper(DataWithException<List<UserGroupViewModel>> source) {
        this.result = source;
    }

    @Override
    public final DataWithException<List<UserEntity>> apply(List<UserEntity> users) {
        Intrinsics.c(users, "users");
        return new DataWithException<List<UserEntity>>(users, this.result.getException());
    }

    public final DataWithException<List<UserGroupViewModel>> result;
}
