/*
 * Pairs a non-null NotificationType with an int count, and compares and hashes by both.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationCountEntity {

    public final int count;
    public final NotificationType type;

    public final int getCount() {
        return this.count;
    }

    public final NotificationType getType() {
        return this.type;
    }

    /**
     * type must be non-null or Intrinsics throws. count is not range-checked, so zero or negative
     * values are kept as given.
     */
    public NotificationCountEntity(NotificationType type, int count) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.type = type;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NotificationCountEntity) {
                NotificationCountEntity notificationCountEntity = (NotificationCountEntity) other;
                if (Intrinsics.areEqual((Object) this.type, (Object) notificationCountEntity.type) && this.count == notificationCountEntity.count) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        NotificationType notificationType = this.type;
        // The result is type hash * 31 + count. Enum hashes are identity-based, so this value
        // varies between runs and must not be persisted.
        return ((notificationType != null ? notificationType.hashCode() : 0) * 31) + this.count;
    }

    @Override
    public String toString() {
        return "NotificationCountEntity(type=" + this.type + ", count=" + this.count + ")";
    }
}
