/*
 * Holds one file chosen for upload: its local uri, a uuid, its name and byte size, plus a server
 * file id and an upload progress. The file id and progress are the only fields setters can change
 * after creation. equals and hashCode cover every field, progress included. The parcel writes the
 * six fields in constructor order, so ParcelCreator can pass its reads straight into the
 * constructor.
 */
package com.tornetra.client.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import g.r.d.Intrinsics;

public final class UploadedFileViewModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    /**
     * Mutable, as is uploadProgress. Changing either one changes equals and hashCode, so an
     * instance must not change while it is a key in a hash-based set or map.
     */
    public String fileId;

    public final Uri uri;

    public final String uuid;

    public final String filename;

    public final long size;

    public float uploadProgress;

    public UploadedFileViewModel(String fileId, Uri uri, String uuid, String filename, long size, float uploadProgress) {
        this.fileId = fileId;
        this.uri = uri;
        this.uuid = uuid;
        this.filename = filename;
        this.size = size;
        this.uploadProgress = uploadProgress;
    }

    // Each bit set in the mask replaces the matching argument with its default value.
    public UploadedFileViewModel(String fileId, Uri uri, String uuid, String filename, long size, float uploadProgress, int mask, DefaultConstructorMarker marker) {
        // Only bits 1, 8 and 32 are honoured, for fileId, filename and uploadProgress; uri, uuid
        // and size always come from the arguments. Example: mask 41 (1 + 8 + 32) gives a null
        // fileId, a null filename and progress 0.0.
        this((mask & 1) != 0 ? null : fileId, uri, uuid, (mask & 8) != 0 ? null : filename, size, (mask & 32) != 0 ? 0.0F : uploadProgress);
    }

    public final void setUploadProgress(float uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    public final void setFileId(String fileId) {
        this.fileId = fileId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UploadedFileViewModel) {
                UploadedFileViewModel other = (UploadedFileViewModel) o;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
                // matches the floatToIntBits term in hashCode, so equal objects hash alike.
                if (Intrinsics.areEqual(fileId, other.fileId) && Intrinsics.areEqual(uri, other.uri) && Intrinsics.areEqual(uuid, other.uuid) && Intrinsics.areEqual(filename, other.filename) && size == other.size && Float.compare(uploadProgress, other.uploadProgress) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = fileId;
        int filenameHash = 0;
        int fileIdHash;
        if (value != null) {
            fileIdHash = value.hashCode();
        } else {
            fileIdHash = 0;
        }

        Uri uriValue = uri;
        int uriHash;
        if (uriValue != null) {
            uriHash = uriValue.hashCode();
        } else {
            uriHash = 0;
        }

        value = uuid;
        int uuidHash;
        if (value != null) {
            uuidHash = value.hashCode();
        } else {
            uuidHash = 0;
        }

        String filenameValue = filename;
        if (filenameValue != null) {
            filenameHash = filenameValue.hashCode();
        }

        long sizeValue = size;
        // The long size is folded by XORing its high and low 32 bits, as Long.hashCode does. For a
        // size of 5 that term is 5. Each progress value gives its own bit pattern, so a progress
        // update changes the hash.
        return ((((fileIdHash * 31 + uriHash) * 31 + uuidHash) * 31 + filenameHash) * 31 + (int)(sizeValue ^ sizeValue >>> 32)) * 31 + Float.floatToIntBits(uploadProgress);
    }

    public final String getFileId() {
        return fileId;
    }

    public final String getFilename() {
        return filename;
    }

    public final long getSize() {
        return size;
    }

    public final float getUploadProgress() {
        return uploadProgress;
    }

    public final Uri getUri() {
        return uri;
    }

    public final String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        return "UploadedFileViewModel(fileId=" + fileId + ", uri=" + uri + ", uuid=" + uuid + ", filename=" + filename + ", size=" + size + ", uploadProgress=" + uploadProgress + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.c(parcel, "parcel");
        parcel.writeString(fileId);
        // The uri is nested with writeParcelable, which records its class, so the reader needs a
        // class loader to rebuild it.
        parcel.writeParcelable(uri, i);
        parcel.writeString(uuid);
        parcel.writeString(filename);
        parcel.writeLong(size);
        parcel.writeFloat(uploadProgress);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.c(in, "in");
            // The reads run left to right in the write order: fileId, uri, uuid, filename, size,
            // progress.
            return new UploadedFileViewModel(in.readString(), (Uri) in.readParcelable(UploadedFileViewModel.class.getClassLoader()), in.readString(), in.readString(), in.readLong(), in.readFloat());
        }

        @Override
        public final Object[] newArray(int size) {
            return new UploadedFileViewModel[size];
        }
    }
}
