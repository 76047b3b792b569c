/*
 * Holds one announcement: its id, subject, full and short text, a date range, sender, a recipients
 * string, read state and attached files. Only announcementId is final; the other fields are public
 * and mutable, and setHasFilesOrResources is the one setter. equals, hashCode and toString cover
 * all eleven fields in the same order, so two objects compare equal only when every field matches.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import java.util.List;

public final class AnnouncementDbModel {

    public final String announcementId;
    public Date dateFrom;
    public Date dateTo;
    /**
     * Stored as passed, so changes to the caller's list show through this object and change its
     * hash.
     */
    public List<FileDbModel> filesAndResources;
    /**
     * Kept separately from filesAndResources; nothing here keeps the two in step.
     */
    public boolean hasFilesOrResources;
    public boolean isRead;
    public String shortText;
    public String subject;
    public String text;
    public UserDbModel userFrom;
    public String usersTo;

    /**
     * Argument order puts dateTo before dateFrom. Every field is assigned as given, with no checks
     * and no copies of the list or dates.
     */
    public AnnouncementDbModel(String announcementId, String subject, String text, String shortText, Date dateTo, Date dateFrom, UserDbModel userFrom, String usersTo, boolean isRead, boolean hasFilesOrResources, List<FileDbModel> filesAndResources) {
        this.announcementId = announcementId;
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

    public final String getAnnouncementId() {
        return this.announcementId;
    }

    public final Date getDateFrom() {
        return this.dateFrom;
    }

    public final Date getDateTo() {
        return this.dateTo;
    }

    public final List<FileDbModel> getFilesAndResources() {
        return this.filesAndResources;
    }

    public final boolean getHasFilesOrResources() {
        return this.hasFilesOrResources;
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

    public final UserDbModel getUserFrom() {
        return this.userFrom;
    }

    public final String getUsersTo() {
        return this.usersTo;
    }

    public final void setHasFilesOrResources(boolean hasFilesOrResources) {
        this.hasFilesOrResources = hasFilesOrResources;
    }

    public final boolean getIsRead() {
        return this.isRead;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual treats two nulls as equal. The booleans are compared with ==,
            // and the list is compared by its own equals.
            return (obj instanceof AnnouncementDbModel) && Intrinsics.areEqual(this.announcementId, ((AnnouncementDbModel) obj).announcementId) && Intrinsics.areEqual(this.subject, ((AnnouncementDbModel) obj).subject) && Intrinsics.areEqual(this.text, ((AnnouncementDbModel) obj).text) && Intrinsics.areEqual(this.shortText, ((AnnouncementDbModel) obj).shortText) && Intrinsics.areEqual(this.dateTo, ((AnnouncementDbModel) obj).dateTo) && Intrinsics.areEqual(this.dateFrom, ((AnnouncementDbModel) obj).dateFrom) && Intrinsics.areEqual(this.userFrom, ((AnnouncementDbModel) obj).userFrom) && Intrinsics.areEqual(this.usersTo, ((AnnouncementDbModel) obj).usersTo) && this.isRead == ((AnnouncementDbModel) obj).isRead && this.hasFilesOrResources == ((AnnouncementDbModel) obj).hasFilesOrResources && Intrinsics.areEqual(this.filesAndResources, ((AnnouncementDbModel) obj).filesAndResources);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String announcementId = this.announcementId;
        // Each step adds a field's hash, or 0 for null, and multiplies by 31. For example, with
        // every field null or false except isRead true: 0 + 1 = 1, 1*31 = 31, then 31*31 = 961,
        // then 961 + 0 = 961.
        int hashCode = (announcementId != null ? announcementId.hashCode() : 0) * 31;
        String subject = this.subject;
        int hashCode2 = (hashCode + (subject != null ? subject.hashCode() : 0)) * 31;
        String text = this.text;
        int hashCode3 = (hashCode2 + (text != null ? text.hashCode() : 0)) * 31;
        String shortText = this.shortText;
        int hashCode4 = (hashCode3 + (shortText != null ? shortText.hashCode() : 0)) * 31;
        Date dateTo = this.dateTo;
        int hashCode5 = (hashCode4 + (dateTo != null ? dateTo.hashCode() : 0)) * 31;
        Date dateFrom = this.dateFrom;
        int hashCode6 = (hashCode5 + (dateFrom != null ? dateFrom.hashCode() : 0)) * 31;
        UserDbModel userFrom = this.userFrom;
        int hashCode7 = (hashCode6 + (userFrom != null ? userFrom.hashCode() : 0)) * 31;
        String usersTo = this.usersTo;
        int hashCode8 = (hashCode7 + (usersTo != null ? usersTo.hashCode() : 0)) * 31;
        boolean isRead = this.isRead;
        // Booleans contribute 1 for true and 0 for false.
        int i = isRead ? 1 : 0;
        int i2 = (hashCode8 + i) * 31;
        boolean hasFilesOrResources = this.hasFilesOrResources;
        int i3 = (i2 + (hasFilesOrResources ? 1 : hasFilesOrResources ? 1 : 0)) * 31;
        List<FileDbModel> filesAndResources = this.filesAndResources;
        // Mutating a field after the object is put in a hash set or map changes this value and can
        // make the object impossible to find there.
        return i3 + (filesAndResources != null ? filesAndResources.hashCode() : 0);
    }

    public String toString() {
        // Dates, the sender and the file list print through their own toString.
        return "AnnouncementDbModel(announcementId=" + this.announcementId + ", subject=" + this.subject + ", text=" + this.text + ", shortText=" + this.shortText + ", dateTo=" + this.dateTo + ", dateFrom=" + this.dateFrom + ", userFrom=" + this.userFrom + ", usersTo=" + this.usersTo + ", isRead=" + this.isRead + ", hasFilesOrResources=" + this.hasFilesOrResources + ", filesAndResources=" + this.filesAndResources + ")";
    }
}
