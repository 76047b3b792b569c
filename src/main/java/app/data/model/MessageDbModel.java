/*
 * Holds one message: its id, subject, full and short text, date, sender, recipients, read flag, an
 * attachments flag, its folder type and its list of files and resources. messageId and
 * messageFolderType are final; everything else is a public mutable field, and hasFilesOrResources
 * also has a setter. Equality and hash take in all eleven fields, so two copies of a message that
 * differ only in isRead are unequal.
 */
package app.data.model;

import app.model.message.MessageFolderType;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDbModel {
    public final String messageId;
    public String subject;
    public String text;
    public String shortText;
    public Date date;
    public UserDbModel userFrom;
    public List<UserDbModel> usersTo;
    public boolean isRead;
    /**
     * This flag is stored apart from filesAndResources, and setting one does not change the other,
     * so keeping them consistent is up to the caller.
     */
    public boolean hasFilesOrResources;
    public final MessageFolderType messageFolderType;
    public List<FileDbModel> filesAndResources;

    /**
     * All eleven values are stored as given, with no null checks and no copying of the lists, so
     * later changes to a passed list show through this object.
     */
    public MessageDbModel(String messageId, String subject, String text, String shortText, Date date, UserDbModel userFrom, List<UserDbModel> usersTo, boolean isRead, boolean hasFilesOrResources, MessageFolderType messageFolderType, List<FileDbModel> filesAndResources) {
        this.messageId = messageId;
        this.subject = subject;
        this.text = text;
        this.shortText = shortText;
        this.date = date;
        this.userFrom = userFrom;
        this.usersTo = usersTo;
        this.isRead = isRead;
        this.hasFilesOrResources = hasFilesOrResources;
        this.messageFolderType = messageFolderType;
        this.filesAndResources = filesAndResources;
    }

    public Date getDate() {
        return date;
    }

    /**
     * This is the only setter; the other mutable fields are changed by direct field assignment.
     */
    public void setHasFilesOrResources(boolean hasFilesOrResources) {
        this.hasFilesOrResources = hasFilesOrResources;
    }

    public List<FileDbModel> getFilesAndResources() {
        return filesAndResources;
    }

    public boolean getHasFilesOrResources() {
        return hasFilesOrResources;
    }

    public MessageFolderType getMessageFolderType() {
        return messageFolderType;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getShortText() {
        return shortText;
    }

    public String getSubject() {
        return subject;
    }

    public String getText() {
        return text;
    }

    public UserDbModel getUserFrom() {
        return userFrom;
    }

    public List<UserDbModel> getUsersTo() {
        return usersTo;
    }

    public boolean isRead() {
        return isRead;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageDbModel)) {
            return false;
        }
        MessageDbModel that = (MessageDbModel) other;
        // Booleans are compared with ==, while every reference field goes through a null-safe
        // equality check; list fields compare element by element in order.
        return Intrinsics.areEqual(messageId, that.messageId) && Intrinsics.areEqual(subject, that.subject)
                && Intrinsics.areEqual(text, that.text) && Intrinsics.areEqual(shortText, that.shortText)
                && Intrinsics.areEqual(date, that.date) && Intrinsics.areEqual(userFrom, that.userFrom)
                && Intrinsics.areEqual(usersTo, that.usersTo) && isRead == that.isRead
                && hasFilesOrResources == that.hasFilesOrResources
                && Intrinsics.areEqual(messageFolderType, that.messageFolderType)
                && Intrinsics.areEqual(filesAndResources, that.filesAndResources);
    }

    @Override
    public int hashCode() {
        // Any change to a mutable field, such as marking the message read, changes this hash, so
        // an instance must not be altered while it is held in a hash-based set or used as a map
        // key.
        int result = messageId != null ? messageId.hashCode() : 0;
        result = result * 31 + (subject != null ? subject.hashCode() : 0);
        result = result * 31 + (text != null ? text.hashCode() : 0);
        result = result * 31 + (shortText != null ? shortText.hashCode() : 0);
        result = result * 31 + (date != null ? date.hashCode() : 0);
        result = result * 31 + (userFrom != null ? userFrom.hashCode() : 0);
        result = result * 31 + (usersTo != null ? usersTo.hashCode() : 0);
        // Booleans add 1 for true and 0 for false rather than Boolean.hashCode's 1231 and 1237;
        // this still agrees with equals, since equal flags give equal terms.
        result = result * 31 + (isRead ? 1 : 0);
        result = result * 31 + (hasFilesOrResources ? 1 : 0);
        result = result * 31 + (messageFolderType != null ? messageFolderType.hashCode() : 0);
        result = result * 31 + (filesAndResources != null ? filesAndResources.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MessageDbModel(messageId=" + messageId + ", subject=" + subject + ", text=" + text + ", shortText=" + shortText + ", date=" + date
                + ", userFrom=" + userFrom + ", usersTo=" + usersTo + ", isRead=" + isRead + ", hasFilesOrResources=" + hasFilesOrResources
                + ", messageFolderType=" + messageFolderType + ", filesAndResources=" + filesAndResources + ")";
    }
}
