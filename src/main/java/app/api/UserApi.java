package app.api;

import app.model2.PeriodEntity;

import e.a.b_2;
import e.a.m;
import e.a.t;

import java.util.List;

public interface UserApi {

    b_2 refresh();

    /**
     * Needs both a user id and a period id.
     */
    t<PeriodEntity> loadUser(String id, String periodId);

    m<List<PeriodEntity>> observeUsers(String id);
}
