package app.api;

import app.model2.DataWithException;
import app.model2.UpdatesEntity;

import e.a.t;

public interface EventApi {

    /**
     * lastStatus and period are passed as ints alongside the user id.
     */
    t<DataWithException<UpdatesEntity>> loadEvents(String userId, int lastStatus, int period);
}
