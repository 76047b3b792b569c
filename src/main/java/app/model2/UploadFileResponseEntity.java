/*
 * Response of a file upload with five fields, every one of which may be null. The masked
 * constructor lets callers leave out any subset of them. The no-arg constructor leaves out all
 * five.
 */
package app.model2;

import g.r.d.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UploadFileResponseEntity {
    public final String file;
    public final String name;
    /**
     * Integer and Boolean are boxed so that an absent state or success can stay null rather than
     * taking 0 or false.
     */
    public final Integer state;
    public final Boolean success;
    public final String url;

    public UploadFileResponseEntity() {
        // 31 is 1+2+4+8+16, so every bit is set and all five fields are null.
        this(null, null, null, null, null, 31, null);
    }

    public UploadFileResponseEntity(String file, String name, Integer state, Boolean success, String url) {
        this.file = file;
        this.name = name;
        this.state = state;
        this.success = success;
        this.url = url;
    }

    // Each bit set in the mask replaces the matching argument with null.
    public UploadFileResponseEntity(String file, String name, Integer state, Boolean success, String url, int mask, DefaultConstructorMarker marker) {
        // Bit values 1, 2, 4, 8 and 16 map to file, name, state, success and url in that order.
        // For example, mask 5 (1+4) nulls file and state and keeps name, success and url as
        // passed.
        this((mask & 1) != 0 ? null : file, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : state, (mask & 8) != 0 ? null : success, (mask & 16) != 0 ? null : url);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UploadFileResponseEntity) {
                UploadFileResponseEntity uploadFileResponseEntity = (UploadFileResponseEntity) other;
                // Boxed values are compared through the same helper as the strings, so a null
                // state equals only another null state.
                return Intrinsics.a(this.file, uploadFileResponseEntity.file) && Intrinsics.a(this.name, uploadFileResponseEntity.name) && Intrinsics.a(this.state, uploadFileResponseEntity.state) && Intrinsics.a(this.success, uploadFileResponseEntity.success) && Intrinsics.a(this.url, uploadFileResponseEntity.url);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.file != null ? this.file.hashCode() : 0) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        // A null boxed value adds 0, the same as any field whose hash happens to be 0.
        result = (result + (this.state != null ? this.state.hashCode() : 0)) * 31;
        result = (result + (this.success != null ? this.success.hashCode() : 0)) * 31;
        return result + (this.url != null ? this.url.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UploadFileResponseEntity(file=" + this.file + ", name=" + this.name + ", state=" + this.state + ", success=" + this.success + ", url=" + this.url + ")";
    }

    /**
     * file is the only field with an accessor here; the others are read through the public final
     * fields.
     */
    public final String getFile() {
        return this.file;
    }
}
