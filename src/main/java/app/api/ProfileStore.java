/*
 * Declares Observable streams of NotificationEntity and NotificationCountEntity next to void
 * update methods for the profile and for per-type statuses.
 */
package app.api;

import app.model2.NotificationCountEntity;
import app.model2.NotificationEntity;
import app.model2.NotificationType;

import io.reactivex.Observable;

public interface ProfileStore {

    Observable<NotificationEntity> observeProfile();

    Observable<NotificationCountEntity> observeStatuses();

    void updateProfile(NotificationEntity profileEntity);

    void updateStatus(NotificationType type);

    void updateStatusAt(NotificationType type, int number);

    /**
     * MessageRepository's name for updateStatusAt.
     */
    default void setUnreadCount(NotificationType type, int number) {
        // Delegates unchanged, so an implementation that overrides only updateStatusAt gets the
        // same behaviour under both names.
        updateStatusAt(type, number);
    }
}
