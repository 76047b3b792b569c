/*
 * Holds a notification's type, id and text, all three required. Equality and hashing cover type,
 * id and text in that order, so two entries with the same id but different text are unequal.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationEntity {
    public final String id;

    public final String text;

    public final NotificationType type;

    public final String getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public final NotificationType getType() {
        return this.type;
    }

    /**
     * A null first parameter is reported as "type", the name of the field it fills. Each check
     * throws before any assignment happens.
     */
    public NotificationEntity(NotificationType notificationType, String id, String text) {
        Intrinsics.checkParameterIsNotNull(notificationType, "type");
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(text, "text");
        this.type = notificationType;
        this.id = id;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NotificationEntity) {
                NotificationEntity notificationEntity = (NotificationEntity) other;
                if (Intrinsics.areEqual((Object) this.type, (Object) notificationEntity.type) && Intrinsics.areEqual((Object) this.id, (Object) notificationEntity.id) && Intrinsics.areEqual((Object) this.text, (Object) notificationEntity.text)) {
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
        int i = 0;
        // The hash is (type hash * 31 + id hash) * 31 + text hash. The enum's hash is
        // identity-based, so the value only means something within one run.
        int withType = (notificationType != null ? notificationType.hashCode() : 0) * 31;
        String id = this.id;
        int withId = (withType + (id != null ? id.hashCode() : 0)) * 31;
        String text = this.text;
        if (text != null) {
            i = text.hashCode();
        }
        return withId + i;
    }

    @Override
    public String toString() {
        return "NotificationEntity(type=" + this.type + ", id=" + this.id + ", text=" + this.text + ")";
    }
}
