/*
 * Immutable value for one announcement: subject, full and short text, a date range, sender, a
 * recipients string, a read flag and attached files. equals, hashCode and toString all walk the
 * eleven fields in the same order. Two announcements therefore match only when every field
 * matches, including the file list element by element. Apart from id, references may be null, and
 * the accessors return them as stored.
 */
package app.model2;

import app.model.user.UserEntity;

import g.r.d.Intrinsics;

import java.util.Date;
import java.util.List;

public final class AnnouncementEntity {
    public final Date dateFrom;
    public final Date dateTo;
    public final List<FileEntity> filesAndResources;
    /**
     * Stored on its own rather than derived from filesAndResources, so this flag and the list are
     * not kept in agreement by this class.
     */
    public final boolean hasFilesOrResources;
    public final String id;
    public final boolean isRead;
    public final String shortText;
    public final String subject;
    public final String text;
    public final UserEntity userFrom;
    public final String usersTo;

    /**
     * Parameter order puts dateTo fifth and dateFrom sixth, the reverse of the usual
     * start-then-end order, so callers must pass the end date first.
     */
    public AnnouncementEntity(String id, String subject, String text, String shortText, Date dateTo, Date dateFrom, UserEntity userFrom, String usersTo, boolean isRead, boolean hasFilesOrResources, List<FileEntity> filesAndResources) {
        Intrinsics.c(id, "id");
        this.id = id;
        this.subject = subject;
        this.text = text;
        this.shortText = shortText;
        this.dateTo = dateTo;
        this.dateFrom = dateFrom;
        this.userFrom = userFrom;
        this.usersTo = usersTo;
        this.isRead = isRead;
        this.hasFilesOrResources = hasFilesOrResources;
        this.filesAndResources = filesAndResources;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AnnouncementEntity) {
                AnnouncementEntity announcementEntity = (AnnouncementEntity) other;
                // Reference fields are compared in declaration order, and the two flags are
                // compared with ==.
                return Intrinsics.a(this.id, announcementEntity.id) && Intrinsics.a(this.subject, announcementEntity.subject) && Intrinsics.a(this.text, announcementEntity.text) && Intrinsics.a(this.shortText, announcementEntity.shortText) && Intrinsics.a(this.dateTo, announcementEntity.dateTo) && Intrinsics.a(this.dateFrom, announcementEntity.dateFrom) && Intrinsics.a(this.userFrom, announcementEntity.userFrom) && Intrinsics.a(this.usersTo, announcementEntity.usersTo) && this.isRead == announcementEntity.isRead && this.hasFilesOrResources == announcementEntity.hasFilesOrResources && Intrinsics.a(this.filesAndResources, announcementEntity.filesAndResources);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added and the sum is multiplied by 31, except after the last field.
        // A null contributes 0 and a boolean contributes 1 or 0, so equal entities always produce
        // equal hashes.
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        result = (result + (this.subject != null ? this.subject.hashCode() : 0)) * 31;
        result = (result + (this.text != null ? this.text.hashCode() : 0)) * 31;
        result = (result + (this.shortText != null ? this.shortText.hashCode() : 0)) * 31;
        result = (result + (this.dateTo != null ? this.dateTo.hashCode() : 0)) * 31;
        result = (result + (this.dateFrom != null ? this.dateFrom.hashCode() : 0)) * 31;
        result = (result + (this.userFrom != null ? this.userFrom.hashCode() : 0)) * 31;
        result = (result + (this.usersTo != null ? this.usersTo.hashCode() : 0)) * 31;
        result = (result + (this.isRead ? 1 : 0)) * 31;
        result = (result + (this.hasFilesOrResources ? 1 : 0)) * 31;
        return result + (this.filesAndResources != null ? this.filesAndResources.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field in full, including the whole text and the file list.
        return "AnnouncementEntity(id=" + this.id + ", subject=" + this.subject + ", text=" + this.text + ", shortText=" + this.shortText + ", dateTo=" + this.dateTo + ", dateFrom=" + this.dateFrom + ", userFrom=" + this.userFrom + ", usersTo=" + this.usersTo + ", isRead=" + this.isRead + ", hasFilesOrResources=" + this.hasFilesOrResources + ", filesAndResources=" + this.filesAndResources + ")";
    }

    public final Date getDateFrom() {
        return this.dateFrom;
    }

    public final Date getDateTo() {
        return this.dateTo;
    }

    public final List<FileEntity> getFilesAndResources() {
        return this.filesAndResources;
    }

    /**
     * The accessor keeps the field's own name instead of a get prefix.
     */
    public final boolean hasFilesOrResources() {
        return this.hasFilesOrResources;
    }

    public final String getId() {
        return this.id;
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

    public final String getUsersTo() {
        return this.usersTo;
    }

    public final boolean isRead() {
        return this.isRead;
    }
}
