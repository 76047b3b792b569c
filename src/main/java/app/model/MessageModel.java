/*
 * Holds one message read from JSON: its id, subject, full and short text, date, sender, two
 * recipient lists under separate keys, three flags and two lists of attached FileModel entries.
 * The fields are final, and equality and hashing walk all thirteen fields in the same order, so
 * the two stay consistent. The id is the only field the main constructor rejects when null; every
 * other field may be null or false.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class MessageModel {
    @SerializedName("date")
    public final Date date;
    @SerializedName("files")
    public final List<FileModel> files;
    @SerializedName("id")
    public final String id;
    /**
     * Read from the JSON key unread; the getter is named isUnread rather than getIsUnread.
     */
    @SerializedName("unread")
    public final boolean isUnread;
    /**
     * The flag is stored exactly as received, independent of whether files holds any entries;
     * withResources works the same way for resources.
     */
    @SerializedName("with_files")
    public final boolean withFiles;
    @SerializedName("with_resources")
    public final boolean withResources;
    @SerializedName("resources")
    public final List<FileModel> resources;
    @SerializedName("short_text")
    public final String shortText;
    @SerializedName("subject")
    public final String subject;
    @SerializedName("text")
    public final String text;
    @SerializedName("user_from")
    public final UserModel userFrom;
    /**
     * user_to and users_to are separate JSON keys backed by separate fields; the constructor takes
     * usersTo before userTo.
     */
    @SerializedName("user_to")
    public final List<UserModel> userTo;
    @SerializedName("users_to")
    public final List<UserModel> usersTo;

    public MessageModel() {
        // Mask 8191 is 2^13 - 1, which sets all thirteen bits. The id therefore becomes the empty
        // string, the three flags false and every other field null.
        this(null, null, null, null, null, null, null, null, false, false, false, null, null, 8191, null);
    }

    public MessageModel(String str, String str2, String str3, String str4, Date date, UserModel userModel, List<UserModel> list, List<UserModel> list2, boolean z, boolean z2, boolean z3, List<FileModel> list3, List<FileModel> list4) {
        // Throws if id is null, so an instance built through this constructor starts with a
        // non-null id.
        Intrinsics.checkParameterIsNotNull(str, "id");
        this.id = str;
        this.subject = str2;
        this.text = str3;
        this.shortText = str4;
        this.date = date;
        this.userFrom = userModel;
        this.usersTo = list;
        this.userTo = list2;
        this.isUnread = z;
        this.withFiles = z2;
        this.withResources = z3;
        this.files = list3;
        this.resources = list4;
    }

    /**
     * Bits of i map to the parameters in order: 1 id, 2 subject, 4 text, 8 short text, 16 date, 32
     * sender, 64 usersTo, 128 userTo, 256 unread, 512 withFiles, 1024 withResources, 2048 files,
     * 4096 resources. A set bit swaps in the default: the empty string for id, false for the flags
     * and null for the rest. For example, i = 6 replaces only subject and text with null.
     */
    public MessageModel(String str, String str2, String str3, String str4, Date date, UserModel userModel, List list, List list2, boolean z, boolean z2, boolean z3, List list3, List list4, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : date, (i & 32) != 0 ? null : userModel, (i & 64) != 0 ? null : list, (i & 128) != 0 ? null : list2, (i & 256) != 0 ? false : z, (i & 512) != 0 ? false : z2, (i & 1024) != 0 ? false : z3, (i & 2048) != 0 ? null : list3, (i & 4096) != 0 ? null : list4);
    }

    public final Date getDate() {
        return this.date;
    }

    public final List<FileModel> getFiles() {
        return this.files;
    }

    public final boolean getWithFiles() {
        return this.withFiles;
    }

    public final boolean getWithResources() {
        return this.withResources;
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

    public final List<UserModel> getUserTo() {
        return this.userTo;
    }

    public final List<UserModel> getUsersTo() {
        return this.usersTo;
    }

    public final boolean isUnread() {
        return this.isUnread;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MessageModel) {
                MessageModel messageModel = (MessageModel) obj;
                // Flags are compared with ==, and the other fields with Intrinsics.areEqual, which
                // treats two nulls as equal. The nested UserModel, list and FileModel comparisons
                // rely on those types' own equals.
                if (Intrinsics.areEqual(this.id, messageModel.id) && Intrinsics.areEqual(this.subject, messageModel.subject) && Intrinsics.areEqual(this.text, messageModel.text) && Intrinsics.areEqual(this.shortText, messageModel.shortText) && Intrinsics.areEqual(this.date, messageModel.date) && Intrinsics.areEqual(this.userFrom, messageModel.userFrom) && Intrinsics.areEqual(this.usersTo, messageModel.usersTo) && Intrinsics.areEqual(this.userTo, messageModel.userTo) && this.isUnread == messageModel.isUnread && this.withFiles == messageModel.withFiles && this.withResources == messageModel.withResources && Intrinsics.areEqual(this.files, messageModel.files) && Intrinsics.areEqual(this.resources, messageModel.resources)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.subject;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.text;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.shortText;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Date date = this.date;
        hashCode = (hashCode + (date != null ? date.hashCode() : 0)) * 31;
        UserModel userModel = this.userFrom;
        hashCode = (hashCode + (userModel != null ? userModel.hashCode() : 0)) * 31;
        List list = this.usersTo;
        hashCode = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        list = this.userTo;
        hashCode = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        boolean z = this.isUnread;
        // A boolean adds 1 when true and 0 when false, unlike Boolean.hashCode. With every field
        // null or false, the whole result is 0.
        hashCode = (hashCode + (z ? 1 : 0)) * 31;
        z = this.withFiles;
        hashCode = (hashCode + (z ? 1 : 0)) * 31;
        z = this.withResources;
        hashCode = (hashCode + (z ? 1 : 0)) * 31;
        list = this.files;
        hashCode = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        list = this.resources;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MessageModel(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", subject=");
        stringBuilder.append(this.subject);
        stringBuilder.append(", text=");
        stringBuilder.append(this.text);
        stringBuilder.append(", shortText=");
        stringBuilder.append(this.shortText);
        stringBuilder.append(", date=");
        stringBuilder.append(this.date);
        stringBuilder.append(", userFrom=");
        stringBuilder.append(this.userFrom);
        stringBuilder.append(", usersTo=");
        stringBuilder.append(this.usersTo);
        stringBuilder.append(", userTo=");
        stringBuilder.append(this.userTo);
        stringBuilder.append(", isUnread=");
        stringBuilder.append(this.isUnread);
        // The labels hasFiles and hasResources print the withFiles and withResources fields.
        stringBuilder.append(", hasFiles=");
        stringBuilder.append(this.withFiles);
        stringBuilder.append(", hasResources=");
        stringBuilder.append(this.withResources);
        stringBuilder.append(", files=");
        stringBuilder.append(this.files);
        stringBuilder.append(", resources=");
        stringBuilder.append(this.resources);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
