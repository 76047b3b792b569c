/*
 * Describes an attached file by its name and link, an optional homework id and a resource flag;
 * every field may be null or false. A no-argument constructor and a mask-based constructor both
 * fill omitted arguments with null or false, then delegate to the four-argument constructor.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileEntity {

    public final String filename;
    public final boolean isResource;
    public final String link;
    /**
     * toHomeworkId has no getter, is exposed only as a public field, and may be null.
     */
    public final Integer toHomeworkId;

    public final String getFilename() {
        return this.filename;
    }

    public final String getLink() {
        return this.link;
    }

    public final boolean isResource() {
        return this.isResource;
    }

    public FileEntity() {
        // Mask 15 is binary 1111 and sets all four bits. The result has null filename, link and
        // toHomeworkId, and isResource false.
        this(null, null, null, false, 15, null);
    }

    public FileEntity(String filename, String link, Integer toHomeworkId, boolean isResource) {
        this.filename = filename;
        this.link = link;
        this.toHomeworkId = toHomeworkId;
        this.isResource = isResource;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public FileEntity(String filename, String link, Integer toHomeworkId, boolean isResource, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) keeps link and isResource from the arguments but
        // replaces filename and toHomeworkId with null.
        this((mask & 1) != 0 ? null : filename, (mask & 2) != 0 ? null : link, (mask & 4) != 0 ? null : toHomeworkId, (mask & 8) != 0 ? false : isResource);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FileEntity) {
                FileEntity fileEntity = (FileEntity) other;
                if (Intrinsics.areEqual((Object) this.filename, (Object) fileEntity.filename) && Intrinsics.areEqual((Object) this.link, (Object) fileEntity.link) && Intrinsics.areEqual((Object) this.toHomeworkId, (Object) fileEntity.toHomeworkId) && this.isResource == fileEntity.isResource) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String filename = this.filename;
        int i = 0;
        int withFilename = (filename != null ? filename.hashCode() : 0) * 31;
        String link = this.link;
        int withLink = (withFilename + (link != null ? link.hashCode() : 0)) * 31;
        Integer toHomeworkId = this.toHomeworkId;
        if (toHomeworkId != null) {
            i = toHomeworkId.hashCode();
        }
        // Integer.hashCode is the int value itself, so id 7 adds 7 * 31 here. isResource then adds
        // 1 or 0 with no further multiply.
        int withToHomeworkId = (withLink + i) * 31;
        return withToHomeworkId + (this.isResource ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FileEntity(filename=" + this.filename + ", link=" + this.link + ", toHomeworkId=" + this.toHomeworkId + ", isResource=" + this.isResource + ")";
    }
}
