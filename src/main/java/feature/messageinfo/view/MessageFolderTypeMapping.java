/*
 * Maps folder-type ordinals to switch case numbers: INCOME to 1, OUTCOME to 2, and any other
 * constant to the array default of 0.
 */
package feature.messageinfo.view;

import app.model.message.MessageFolderType;

// Case indices for switching over MessageFolderType.
public final class MessageFolderTypeMapping {
    public static final int[] $SwitchMap$domain$model$message$MessageFolderType = new int[MessageFolderType.values().length];

    static {
        $SwitchMap$domain$model$message$MessageFolderType[MessageFolderType.INCOME.ordinal()] = 1;
        $SwitchMap$domain$model$message$MessageFolderType[MessageFolderType.OUTCOME.ordinal()] = 2;
    }
}
