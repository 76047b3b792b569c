/*
 * Maps each NotificationType ordinal to a small case number: MESSAGE 1, ANNOUNCEMENT 2, UPDATE 3,
 * and 0 for any constant not set here.
 */
package app.feature.main.presenter;

import app.model2.NotificationType;

public final class NotificationTypeSwitchMap {
    public static final int[] $SwitchMap$domain$model$NotificationType;

    static {
        int[] iArr = new int[NotificationType.values().length];
        $SwitchMap$domain$model$NotificationType = iArr;
        iArr[NotificationType.MESSAGE.ordinal()] = 1;
        iArr[NotificationType.ANNOUNCEMENT.ordinal()] = 2;
        iArr[NotificationType.UPDATE.ordinal()] = 3;
    }
}
