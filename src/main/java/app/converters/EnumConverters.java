/*
 * Maps enums to stored strings and back. DiaryScope is stored by its constant name, and
 * MessageFolderType by its folder name. folderTypeFromString reverses the folder mapping by
 * scanning every constant in declaration order.
 */
package app.converters;

import app.model2.DiaryScope;
import app.model.message.MessageFolderType;
import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public final class EnumConverters {

    public final String adTypeToString(DiaryScope adType) {
        // The Kotlin runtime check throws on a null argument, so a null never reaches name().
        Intrinsics.checkParameterIsNotNull(adType, "adType");
        return adType.name();
    }

    public final String folderTypeToString(MessageFolderType folderType) {
        Intrinsics.checkParameterIsNotNull(folderType, "folderType");
        return folderType.getFolderName();
    }

    public final MessageFolderType folderTypeFromString(String folderType) {
        Intrinsics.checkParameterIsNotNull(folderType, "folderType");
        MessageFolderType[] values = MessageFolderType.values();
        for (MessageFolderType value : values) {
            if (Intrinsics.areEqual(value.getFolderName(), folderType)) {
                return value;
            }
        }
        // Reached when no constant's folder name equals the input exactly, for example a string
        // with different casing; if two names were equal, the earlier constant would be returned.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}
