/*
 * Holds a single DiaryScope named adType and bases equality, hash and text form on that field
 * alone. A null adType hashes to 0, and two instances with a null adType compare equal.
 */
package app.data.model;

import app.model2.DiaryScope;
import kotlin.jvm.internal.Intrinsics;

public final class AdDbModel {

    public final DiaryScope adType;

    public AdDbModel(DiaryScope adType) {
        this.adType = adType;
    }

    public final DiaryScope getAdType() {
        return this.adType;
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this != object) {
            return (object instanceof AdDbModel) && Intrinsics.areEqual(this.adType, ((AdDbModel) object).adType);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        DiaryScope diaryScope = this.adType;
        if (diaryScope != null) {
            return diaryScope.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "AdDbModel(adType=" + this.adType + ")";
    }
}
