/*
 * Holds one homework entry: a text value and its attached files, both mutable and nullable. The
 * no-argument constructor builds an empty entry through the mask constructor. equals and hashCode
 * compare both fields null-safely.
 */
package app.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DiaryHomeworkDbModel {
    public String value;
    public List<FileDbModel> filesAndResources;

    public DiaryHomeworkDbModel() {
        // Mask 3 is binary 11: bit 1 nulls value and bit 2 nulls the list, so both fields start as
        // null.
        this(null, null, 3, null);
    }

    public DiaryHomeworkDbModel(String value, List<FileDbModel> filesAndResources) {
        this.value = value;
        // The list is stored by reference, not copied.
        this.filesAndResources = filesAndResources;
    }

    // Passes null for every argument whose bit is set in the mask.
    public DiaryHomeworkDbModel(String value, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : value, (mask & 2) != 0 ? null : list);
    }

    public final List<FileDbModel> getFilesAndResources() {
        return this.filesAndResources;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof DiaryHomeworkDbModel)
                    && Intrinsics.areEqual(this.value, ((DiaryHomeworkDbModel) other).value)
                    && Intrinsics.areEqual(this.filesAndResources, ((DiaryHomeworkDbModel) other).filesAndResources);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String value = this.value;
        int hashCode = (value != null ? value.hashCode() : 0) * 31;
        List<FileDbModel> filesAndResources = this.filesAndResources;
        // With value hash v and a null list, the result is v*31; with both fields null it is 0.
        return hashCode + (filesAndResources != null ? filesAndResources.hashCode() : 0);
    }

    public String toString() {
        return "DiaryHomeworkDbModel(value=" + this.value + ", filesAndResources=" + this.filesAndResources + ")";
    }
}
