/*
 * An immutable, parcelable record of one file: its name, its link and a flag marking it as a
 * resource. Equality and hashing cover all three fields. The parcel carries them in the fixed
 * order fileName, link, isResource, and ParcelCreator reads them back in that order.
 */
package com.tornetra.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import g.r.d.Intrinsics;

public final class FileViewModel implements Parcelable {
    /**
     * Parcel uses this to rebuild instances. Homework's creator also calls it directly for each
     * file in its list.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    public final String fileName;

    public final String link;

    public final boolean isResource;

    public FileViewModel() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments fall back to their defaults: null,
        // null and false.
        this(null, null, false, 7, null);
    }

    public FileViewModel(String fileName, String link, boolean isResource) {
        this.fileName = fileName;
        this.link = link;
        this.isResource = isResource;
    }

    // Each bit set in the mask replaces the matching argument with its default value.
    public FileViewModel(String fileName, String link, boolean isResource, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps fileName and isResource but makes link null; mask 5 keeps only
        // link.
        this((mask & 1) != 0 ? null : fileName, (mask & 2) != 0 ? null : link, (mask & 4) != 0 ? false : isResource);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FileViewModel) {
                FileViewModel other = (FileViewModel) o;
                if (Intrinsics.areEqual(fileName, other.fileName) && Intrinsics.areEqual(link, other.link) && isResource == other.isResource) {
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
        String value = fileName;
        int linkHash = 0;
        int fileNameHash;
        if (value != null) {
            fileNameHash = value.hashCode();
        } else {
            fileNameHash = 0;
        }

        value = link;
        if (value != null) {
            linkHash = value.hashCode();
        }

        boolean resource = isResource;
        int resourceHash = 0;
        if (resource) {
            resourceHash = 1;
        }

        // Example: a null name, a null link and isResource true give (0 * 31 + 0) * 31 + 1 = 1.
        return (fileNameHash * 31 + linkHash) * 31 + resourceHash;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getLink() {
        return link;
    }

    // The name the info screens read the link by
    public final String getUrl() {
        // Returns the same value as getLink, so both names always agree.
        return getLink();
    }

    @Override
    public String toString() {
        return "FileViewModel(filename=" + fileName + ", link=" + link + ", isResource=" + isResource + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.c(parcel, "parcel");
        parcel.writeString(fileName);
        parcel.writeString(link);
        // The flag is written as 1 or 0, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(isResource ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.c(in, "in");
            // Java evaluates arguments left to right, so the two readString calls return fileName
            // and then link, matching the write order.
            return new FileViewModel(in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new FileViewModel[size];
        }
    }
}
