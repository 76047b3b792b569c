/*
 * Holds one file entry with its name, link, an optional homework id and a resource flag, as a
 * value type whose equality, hash and text form cover all four fields. The no-argument constructor
 * routes through the mask constructor with every default selected, so a fresh instance has an
 * empty filename and null for the other three fields. All fields are public and mutable, so they
 * can be filled in after construction.
 */
package app.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileDbModel {
    public String filename;
    public String link;
    public Integer toHomeworkId;
    public Boolean isResource;

    public FileDbModel() {
        // Mask 15 is binary 1111, setting bits 1, 2, 4 and 8, so all four parameters take their
        // defaults and the null arguments passed here are ignored.
        this(null, null, null, null, 15, null);
    }

    public FileDbModel(String filename, String link, Integer toHomeworkId, Boolean isResource) {
        this.filename = filename;
        this.link = link;
        this.toHomeworkId = toHomeworkId;
        this.isResource = isResource;
    }

    // Kotlin default-arguments constructor: each set bit in mask selects that parameter's default
    public FileDbModel(String filename, String link, Integer toHomeworkId, Boolean isResource, int mask, DefaultConstructorMarker marker) {
        // Only filename defaults to an empty string; link, toHomeworkId and isResource default to
        // null.
        this((mask & 1) != 0 ? "" : filename, (mask & 2) != 0 ? null : link, (mask & 4) != 0 ? null : toHomeworkId, (mask & 8) != 0 ? null : isResource);
    }

    public String getFilename() {
        return filename;
    }

    public String getLink() {
        return link;
    }

    public Integer getToHomeworkId() {
        return toHomeworkId;
    }

    public Boolean getIsResource() {
        return isResource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileDbModel)) {
            return false;
        }
        FileDbModel that = (FileDbModel) other;
        return Intrinsics.areEqual(filename, that.filename) && Intrinsics.areEqual(link, that.link)
                && Intrinsics.areEqual(toHomeworkId, that.toHomeworkId) && Intrinsics.areEqual(isResource, that.isResource);
    }

    @Override
    public int hashCode() {
        // Each field folds in as result times 31 plus its hash, a null adding 0, so with all four
        // fields null the hash is 0.
        int result = filename != null ? filename.hashCode() : 0;
        result = result * 31 + (link != null ? link.hashCode() : 0);
        result = result * 31 + (toHomeworkId != null ? toHomeworkId.hashCode() : 0);
        result = result * 31 + (isResource != null ? isResource.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FileDbModel(filename=" + filename + ", link=" + link + ", toHomeworkId=" + toHomeworkId + ", isResource=" + isResource + ")";
    }
}
