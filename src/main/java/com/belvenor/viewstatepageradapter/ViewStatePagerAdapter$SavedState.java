package com.belvenor.viewstatepageradapter;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

/**
 * Parcel layout: outer size (-1 for null), then per entry an int key and an inner array. Each
 * inner array is also size-prefixed (-1 for null), then per entry an int key and a parcelable.
 */
public final class ViewStatePagerAdapter$SavedState implements Parcelable {
    public final SparseArray<SparseArray<Parcelable>> b;

    public ViewStatePagerAdapter$SavedState(SparseArray<SparseArray<Parcelable>> b) {
        this.b = b;
    }

    // Reads the outer array: size, then key and inner array per entry.
    public static SparseArray<SparseArray<Parcelable>> a(
            Parcel parcelIn, ClassLoader classLoader) {
        final int size = parcelIn.readInt();
        if (size == -1) {
            // Stands in for null.
            return null;
        }
        final SparseArray<SparseArray<Parcelable>> sparseArrays =
            new SparseArray<SparseArray<Parcelable>>(size);
        // Entries are counted down from size. Keys arrive in the ascending keyAt order they were
        // written in, which suits append.
        for (int i = size; i != 0; i--) {
            // The key must be read before the inner array to match the write order.
            sparseArrays.append(parcelIn.readInt(), b(parcelIn, classLoader));
        }
        return sparseArrays;
    }

    // Writes the outer array in the layout read back above.
    public static void a(
            Parcel parcelIn, SparseArray<SparseArray<Parcelable>> sparseArrays, int flags) {
        if (sparseArrays == null) {
            // Use -1 to stand in for null.
            parcelIn.writeInt(-1);
            return;
        }
        final int size = sparseArrays.size();
        parcelIn.writeInt(size);
        // Key then inner array per entry; the reader relies on this order.
        for (int i = 0; i != size; i++) {
            parcelIn.writeInt(sparseArrays.keyAt(i));
            b(parcelIn, sparseArrays.valueAt(i), flags);
        }
    }

    // Reads one inner array: size, then key and parcelable per entry.
    public static SparseArray<Parcelable> b(
            Parcel parcel, ClassLoader classLoader) {
        final int size = parcel.readInt();
        if (size == -1) {
            // Stands in for null.
            return null;
        }
        final SparseArray<Parcelable> innerArray = new SparseArray<Parcelable>(size);
        for (int i = size; i != 0; i--) {
            final int key = parcel.readInt();
            // The class loader must resolve every stored parcelable type. The CREATOR passes this
            // class's own loader.
            innerArray.append(key, parcel.readParcelable(classLoader));
        }
        return innerArray;
    }

    // Writes one inner array in the layout read back above.
    public static void b(
            Parcel parcel, SparseArray<Parcelable> state, int flags) {
        if (state == null) {
            // Use -1 to stand in for null.
            parcel.writeInt(-1);
            return;
        }
        final int size = state.size();
        parcel.writeInt(size);
        for (int i = 0; i != size; i++) {
            parcel.writeInt(state.keyAt(i));
            parcel.writeParcelable(state.valueAt(i), flags);
        }
    }

    /**
     * No file descriptors are written.
     */
    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Only the nested array is written; createFromParcel reads it back with the same layout.
        a(dest, b, flags);
    }

    public static final Creator<ViewStatePagerAdapter$SavedState> CREATOR =
        new Creator<ViewStatePagerAdapter$SavedState>() {
            @Override public ViewStatePagerAdapter$SavedState createFromParcel(Parcel in) {
                return new ViewStatePagerAdapter$SavedState(
                    a(in, ViewStatePagerAdapter$SavedState.class.getClassLoader()));
            }

            @Override public ViewStatePagerAdapter$SavedState[] newArray(int size) {
                return new ViewStatePagerAdapter$SavedState[size];
            }
        };
}
