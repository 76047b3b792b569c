/*
 * Notification kinds used by NotificationEntity and NotificationCountEntity.
 */
package app.model2;

public enum NotificationType {
    MESSAGE,
    ANNOUNCEMENT,
    UPDATE;
}
