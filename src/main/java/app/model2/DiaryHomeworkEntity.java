/*
 * Holds a homework text together with the files attached to it, and compares, hashes and prints by
 * both fields. Comparing the file lists calls FileEntity.equals on each pair of elements, in
 * order.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryHomeworkEntity {
    public final String value;

    public final List<FileEntity> files;

    public final List<FileEntity> getFiles() {
        return this.files;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Both arguments must be non-null or Intrinsics throws before any field is set. The list is
     * stored by reference, so later changes to it show through getFiles.
     */
    public DiaryHomeworkEntity(String value, List<FileEntity> filesAndResources) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        Intrinsics.checkParameterIsNotNull(filesAndResources, "filesAndResources");
        this.value = value;
        this.files = filesAndResources;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DiaryHomeworkEntity) {
                DiaryHomeworkEntity diaryHomeworkEntity = (DiaryHomeworkEntity) obj;
                if (Intrinsics.areEqual((Object) this.value, (Object) diaryHomeworkEntity.value) && Intrinsics.areEqual((Object) this.files, (Object) diaryHomeworkEntity.files)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is value hash * 31 + list hash. For value "a" (hash 97) and an empty list (hash
        // 1), that is 97 * 31 + 1 = 3008.
        String value = this.value;
        int i = 0;
        int withValue = (value != null ? value.hashCode() : 0) * 31;
        List<FileEntity> files = this.files;
        if (files != null) {
            i = files.hashCode();
        }
        return withValue + i;
    }

    @Override
    public String toString() {
        return "DiaryHomeworkEntity(value=" + this.value + ", filesAndResources=" + this.files + ")";
    }
}
