/*
 * Holds one announcement read from JSON, with Gson mapping each @SerializedName key onto a field:
 * subject and body text, a validity window, sender, recipients, a read flag and lists of attached
 * files and resources. All fields are final and are reached through getters. The no-argument
 * constructor goes through the masked constructor with every bit set, so a blank object gets an
 * empty id rather than null, which satisfies the main constructor's null check on id. equals and
 * hashCode cover all thirteen fields, so two announcements with the same id but a different read
 * flag are unequal.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementModel {
    @SerializedName("id")
    public final String id;
    @SerializedName("subject")
    public final String subject;
    @SerializedName("text")
    public final String text;
    @SerializedName("short_text")
    public final String shortText;
    /**
     * Bound to date_actual_before, this is the end of the window even though it is declared before
     * dateFrom. The constructor also takes it first, ahead of dateFrom.
     */
    @SerializedName("date_actual_before")
    public final Date dateTo;
    @SerializedName("date")
    public final Date dateFrom;
    @SerializedName("user_from")
    public final UserModel userFrom;
    @SerializedName("users_to")
    public final String usersTo;
    @SerializedName("unread")
    public final boolean isUnread;
    @SerializedName("with_files")
    public final boolean hasFiles;
    @SerializedName("with_resources")
    public final boolean hasResources;
    @SerializedName("files")
    public final List<FileModel> files;
    @SerializedName("resources")
    public final List<FileModel> resources;

    public AnnouncementModel() {
        // 8191 is 0x1FFF, the thirteen low bits set, one for each parameter. Every argument
        // therefore takes its default: id becomes "", the booleans become false and the rest
        // become null.
        this(null, null, null, null, null, null, null, null, false, false, false, null, null, 8191, null);
    }

    @Override
    public String toString() {
        // The lists and the nested UserModel print through their own toString, so the output grows
        // with the number of attachments.
        return "AnnouncementModel(id=" + this.id + ", subject=" + this.subject + ", text=" + this.text + ", shortText=" + this.shortText + ", dateTo=" + this.dateTo + ", dateFrom=" + this.dateFrom + ", userFrom=" + this.userFrom + ", usersTo=" + this.usersTo + ", isUnread=" + this.isUnread + ", hasFiles=" + this.hasFiles + ", hasResources=" + this.hasResources + ", files=" + this.files + ", resources=" + this.resources + ")";
    }

    public final Date getDateFrom() {
        return this.dateFrom;
    }

    public final Date getDateTo() {
        return this.dateTo;
    }

    public final List<FileModel> getFiles() {
        return this.files;
    }

    public final boolean getHasFiles() {
        return this.hasFiles;
    }

    public final boolean getHasResources() {
        return this.hasResources;
    }

    public final String getId() {
        return this.id;
    }

    public final List<FileModel> getResources() {
        return this.resources;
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

    public final UserModel getUserFrom() {
        return this.userFrom;
    }

    public final String getUsersTo() {
        return this.usersTo;
    }

    public final boolean isUnread() {
        return this.isUnread;
    }
    
    public AnnouncementModel(String id, String subject, String text, String shortText, Date dateTo, Date dateFrom, UserModel userFrom, String usersTo, boolean isUnread, boolean hasFiles, boolean hasResources, List<FileModel> files, List<FileModel> resources) {
        super();
        // A null id throws here, so a direct caller must supply one; every other field accepts
        // null and is stored as given.
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.id = id;
        this.subject = subject;
        this.text = text;
        this.shortText = shortText;
        this.dateTo = dateTo;
        this.dateFrom = dateFrom;
        this.userFrom = userFrom;
        this.usersTo = usersTo;
        this.isUnread = isUnread;
        this.hasFiles = hasFiles;
        this.hasResources = hasResources;
        this.files = files;
        this.resources = resources;
    }
    
    // Each set bit in n replaces the matching argument with its default value
    public AnnouncementModel(String id, String subject, String text, String shortText, Date dateTo, Date dateFrom, UserModel userFrom, String usersTo, boolean isUnread, boolean hasFiles, boolean hasResources, List files, List resources, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0x1 is the only bit whose default is neither null nor false: id becomes "", which
        // keeps the delegated null check on id satisfied. For example, n = 0x3 blanks id and
        // subject and keeps text and every later argument.
        this((n & 1) != 0 ? "" : id, (n & 2) != 0 ? null : subject, (n & 4) != 0 ? null : text,
                (n & 8) != 0 ? null : shortText, (n & 0x10) != 0 ? null : dateTo, (n & 0x20) != 0 ? null : dateFrom,
                (n & 0x40) != 0 ? null : userFrom, (n & 0x80) != 0 ? null : usersTo,
                (n & 0x100) != 0 ? false : isUnread, (n & 0x200) != 0 ? false : hasFiles,
                (n & 0x400) != 0 ? false : hasResources, (n & 0x800) != 0 ? null : files,
                (n & 0x1000) != 0 ? null : resources);
    }

    @Override
    public int hashCode() {
        String string = this.id;
        // Fields are folded in declaration order: multiply the running total by 31 and add the
        // next hash, with null counted as 0 and booleans as 1 or 0. Equal objects therefore hash
        // equally. int overflow wraps silently, which does not affect hashing.
        int n2 = ((string != null ? string.hashCode() : 0) * 31 + (this.subject != null ? this.subject.hashCode() : 0)) * 31 + (this.text != null ? this.text.hashCode() : 0);
        int n3 = this.shortText != null ? this.shortText.hashCode() : 0;
        int n4 = ((((((n2 * 31 + n3) * 31 + (this.dateTo != null ? this.dateTo.hashCode() : 0)) * 31 + (this.dateFrom != null ? this.dateFrom.hashCode() : 0)) * 31 + (this.userFrom != null ? this.userFrom.hashCode() : 0)) * 31 + (this.usersTo != null ? this.usersTo.hashCode() : 0)) * 31 + (this.isUnread ? 1 : 0)) * 31;
        int n5 = this.hasFiles ? 1 : 0;
        int n6 = (n4 + n5) * 31;
        int n7 = this.hasResources ? 1 : 0;
        return ((n6 + n7) * 31 + (this.files != null ? this.files.hashCode() : 0)) * 31 + (this.resources != null ? this.resources.hashCode() : 0);
    }

    @Override
    public boolean equals(Object object) {
        // The same instance returns true at once. Null or any other type falls through to false.
        // Otherwise every field must match, and Intrinsics.areEqual treats two nulls as equal.
        if (this != object) {
            if (object instanceof AnnouncementModel) {
                AnnouncementModel announcementModel = (AnnouncementModel)object;
                if (Intrinsics.areEqual((Object)this.id, (Object)announcementModel.id) && Intrinsics.areEqual((Object)this.subject, (Object)announcementModel.subject) && Intrinsics.areEqual((Object)this.text, (Object)announcementModel.text) && Intrinsics.areEqual((Object)this.shortText, (Object)announcementModel.shortText) && Intrinsics.areEqual((Object)this.dateTo, (Object)announcementModel.dateTo) && Intrinsics.areEqual((Object)this.dateFrom, (Object)announcementModel.dateFrom) && Intrinsics.areEqual((Object)this.userFrom, (Object)announcementModel.userFrom) && Intrinsics.areEqual((Object)this.usersTo, (Object)announcementModel.usersTo) && this.isUnread == announcementModel.isUnread && this.hasFiles == announcementModel.hasFiles && this.hasResources == announcementModel.hasResources && Intrinsics.areEqual(this.files, announcementModel.files) && Intrinsics.areEqual(this.resources, announcementModel.resources)) {
                    return true;
                }
                return false;
            }
        } else {
            return true;
        }
        return false;
    }
}
