package app.api;

import app.model.user.UserEntity;

import e.a.b_2;
import e.a.t;

import java.util.List;

public interface UserStore {
    b_2 clearUsers();

    t<List<UserEntity>> loadUsers();

    /**
     * saveUsers takes the full list at once; clearUsers takes no arguments.
     */
    b_2 saveUsers(List<UserEntity> users);
}
