package app.api;

import app.model2.AnnouncementEntity;
import app.model2.DataWithException;

import e.a.b_2;
import e.a.m;
import e.a.t;

import java.util.List;

public interface MessageApi {

    /**
     * Results are paged by offset and limit; single messages are fetched by id.
     */
    t<DataWithException<List<AnnouncementEntity>>> loadMessages(int offset, int limit);

    t<DataWithException<AnnouncementEntity>> loadMessage(String id);

    b_2 sync();

    m<AnnouncementEntity> observeNewMessages();
}
