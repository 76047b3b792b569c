/*
 * Holds one file entry read from JSON: a file name, a link and an optional numeric id stored under
 * the key toid, each of which may be null. The fields are final, and equality, hashing and text
 * form cover all three, so two entries built separately with the same values match.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileModel {
    @SerializedName("filename")
    public final String fileName;
    @SerializedName("link")
    public final String link;
    @SerializedName("toid")
    public final Integer toHomeworkId;

    /**
     * The no-argument form passes mask 7, with bits 1, 2 and 4 all set, so every field starts
     * null.
     */
    public FileModel() {
        this(null, null, null, 7, null);
    }

    public FileModel(String str, String str2, Integer num) {
        this.fileName = str;
        this.link = str2;
        this.toHomeworkId = num;
    }

    /**
     * Each set bit of i replaces the matching argument with null: bit 1 the file name, bit 2 the
     * link and bit 4 the id. For example, i = 2 keeps str and num but nulls the link. marker is
     * not read.
     */
    public FileModel(String str, String str2, Integer num, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : num);
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getLink() {
        return this.link;
    }

    public final Integer getToHomeworkId() {
        return this.toHomeworkId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FileModel) {
                FileModel fileModel = (FileModel) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // null fields compare without throwing.
                if (Intrinsics.areEqual(this.fileName, fileModel.fileName) && Intrinsics.areEqual(this.link, fileModel.link) && Intrinsics.areEqual(this.toHomeworkId, fileModel.toHomeworkId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.fileName;
        int hashCode = str != null ? str.hashCode() : 0;
        String str2 = this.link;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        Integer num = this.toHomeworkId;
        int i = 0;
        if (num != null) {
            i = num.hashCode();
        }
        // Each null field counts as 0, and the arithmetic wraps on overflow. With only the id set
        // to 5, the result is (0 * 31 + 0) * 31 + 5 = 5.
        return (((hashCode * 31) + hashCode2) * 31) + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FileModel(filename=");
        stringBuilder.append(this.fileName);
        stringBuilder.append(", link=");
        stringBuilder.append(this.link);
        stringBuilder.append(", toHomeworkId=");
        stringBuilder.append(this.toHomeworkId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
