/*
 * Holds one message as an immutable value: id, subject, full and short text, date, sender,
 * recipients, read and attachment flags, folder and file list. The constructor checks only id and
 * messageFolderType for null, so every other reference field may be null. equals and hashCode
 * compare all eleven fields, so two entities with the same id but a different read flag are
 * unequal and hash apart.
 */
package app.model.message;

import app.model2.FileEntity;
import app.model.user.UserEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class MessageEntity {
    public final String id;
    public final String subject;
    public final String text;
    public final String shortText;
    public final Date date;
    public final UserEntity userFrom;
    /**
     * usersTo, filesAndResources and the mutable date are stored as given, without a copy, so
     * later changes the caller makes to them show through this entity.
     */
    public final List<UserEntity> usersTo;
    /**
     * Both flags are taken as passed; hasFilesOrResources is not derived from filesAndResources
     * and can disagree with it.
     */
    public final boolean isRead;
    public final boolean hasFilesOrResources;
    public final MessageFolderType messageFolderType;
    public final List<FileEntity> filesAndResources;

    public MessageEntity(String id, String subject, String text, String shortText, Date date, UserEntity userFrom, List<UserEntity> usersTo,
                         boolean isRead, boolean hasFilesOrResources, MessageFolderType messageFolderType, List<FileEntity> filesAndResources) {
        // A null id or folder type throws here, before any field is assigned.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(messageFolderType, "messageFolderType");
        this.id = id;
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

    public final Date getDate() {
        return this.date;
    }

    public final List<FileEntity> getFilesAndResources() {
        return this.filesAndResources;
    }

    public final boolean hasFilesOrResources() {
        return this.hasFilesOrResources;
    }

    public final String getId() {
        return this.id;
    }

    public final MessageFolderType getMessageFolderType() {
        return this.messageFolderType;
    }

    public final String getShortText() {
        return this.shortText;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getText() {
        return this.text;
    }

    public final UserEntity getUserFrom() {
        return this.userFrom;
    }

    public final List<UserEntity> getUsersTo() {
        return this.usersTo;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageEntity)) {
            return false;
        }
        MessageEntity messageEntity = (MessageEntity) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null fields
        // compare without throwing; the two lists compare element by element in order through
        // List.equals.
        return Intrinsics.areEqual(this.id, (Object) messageEntity.id) && Intrinsics.areEqual(this.subject, (Object) messageEntity.subject) && Intrinsics.areEqual(this.text, (Object) messageEntity.text) && Intrinsics.areEqual(this.shortText, (Object) messageEntity.shortText) && Intrinsics.areEqual(this.date, messageEntity.date) && Intrinsics.areEqual(this.userFrom, messageEntity.userFrom) && Intrinsics.areEqual(this.usersTo, messageEntity.usersTo) && this.isRead == messageEntity.isRead && this.hasFilesOrResources == messageEntity.hasFilesOrResources && Intrinsics.areEqual(this.messageFolderType, messageEntity.messageFolderType) && Intrinsics.areEqual(this.filesAndResources, messageEntity.filesAndResources);
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int filesHash = 0;
        // Each step adds one field's hash to the running total and multiplies by 31, with a null
        // field adding 0; if id hashes to h, messageFolderType to f and every other field is null
        // or false, the result is h·31^10 + f·31, wrapping on int overflow.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String subject = this.subject;
        int hashCode2 = (hashCode + (subject != null ? subject.hashCode() : 0)) * 31;
        String text = this.text;
        int hashCode3 = (hashCode2 + (text != null ? text.hashCode() : 0)) * 31;
        String shortText = this.shortText;
        int hashCode4 = (hashCode3 + (shortText != null ? shortText.hashCode() : 0)) * 31;
        Date date = this.date;
        int hashCode5 = (hashCode4 + (date != null ? date.hashCode() : 0)) * 31;
        UserEntity userFrom = this.userFrom;
        int hashCode6 = (hashCode5 + (userFrom != null ? userFrom.hashCode() : 0)) * 31;
        List<UserEntity> usersTo = this.usersTo;
        int hashCode7 = (hashCode6 + (usersTo != null ? usersTo.hashCode() : 0)) * 31;
        // true counts as 1 and false as 0, which keeps the hash in line with equals comparing the
        // flags by value.
        boolean read = this.isRead;
        int readHash = read ? 1 : 0;
        int withRead = (hashCode7 + readHash) * 31;
        boolean hasFiles = this.hasFilesOrResources;
        // Gives the same 1-or-0 mapping as isRead, written as a default of 1 that is reset to 0
        // when the flag is false.
        int hasFilesHash = 1;
        if (!hasFiles) {
            hasFilesHash = 0;
        }
        int withHasFiles = (withRead + hasFilesHash) * 31;
        MessageFolderType messageFolderType = this.messageFolderType;
        int hashCode8 = (withHasFiles + (messageFolderType != null ? messageFolderType.hashCode() : 0)) * 31;
        List<FileEntity> filesAndResources = this.filesAndResources;
        // The file list enters last, without a trailing multiply, and adds 0 when it is null.
        if (filesAndResources != null) {
            filesHash = filesAndResources.hashCode();
        }
        return hashCode8 + filesHash;
    }

    @Override
    public String toString() {
        // Prints every field by name, including the full text and the recipient list, through
        // UserEntity.toString and the default string forms of Date and the lists.
        return "MessageEntity(id=" + this.id + ", subject=" + this.subject + ", text=" + this.text + ", shortText=" + this.shortText + ", date=" + this.date + ", userFrom=" + this.userFrom + ", usersTo=" + this.usersTo + ", isRead=" + this.isRead + ", hasFilesOrResources=" + this.hasFilesOrResources + ", messageFolderType=" + this.messageFolderType + ", filesAndResources=" + this.filesAndResources + ")";
    }
}
