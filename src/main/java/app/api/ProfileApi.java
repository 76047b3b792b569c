package app.api;

import app.model2.ProfileEntity;

import e.a.b_2;
import e.a.t;

public interface ProfileApi {

    b_2 clearSession();

    t<ProfileEntity> loadProfile();

    /**
     * The status comes back as a plain string rather than an entity.
     */
    t<String> loadStatus();
}
