package app.api;

import app.model2.NotificationCountEntity;
import app.model2.NotificationEntity;
import app.model2.NotificationType;

import e.a.m;

public interface ProfileStore {

    m<NotificationEntity> observeProfile();

    m<NotificationCountEntity> observeStatuses();

    void updateProfile(NotificationEntity profileEntity);

    void updateStatus(NotificationType type);

    /**
     * updateStatusAt passes an explicit number for the type; updateStatus passes the type alone.
     */
    void updateStatusAt(NotificationType type, int number);
}
