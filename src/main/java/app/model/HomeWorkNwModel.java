/*
 * Holds one homework entry read from JSON: a numeric id, a text value and an individual flag, each
 * of which may be null. The fields are final and all three take part in equality, hashing and text
 * form, though only id and value have getters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeWorkNwModel {
    @SerializedName("id")
    public final Integer id;
    @SerializedName("value")
    public final String value;
    @SerializedName("individual")
    public final Boolean individual;

    public HomeWorkNwModel() {
        // Mask 7 sets bits 1, 2 and 4, so id, value and individual all start null.
        this(null, null, null, 7, null);
    }

    public HomeWorkNwModel(Integer num, String str, Boolean bool) {
        this.id = num;
        this.value = str;
        this.individual = bool;
    }

    /**
     * Bit 1 of i nulls the id, bit 2 the value and bit 4 the flag. marker is not read.
     */
    public HomeWorkNwModel(Integer num, String str, Boolean bool, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : bool);
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HomeWorkNwModel) {
                HomeWorkNwModel homeWorkNwModel = (HomeWorkNwModel) obj;
                if (Intrinsics.areEqual(this.id, homeWorkNwModel.id) && Intrinsics.areEqual(this.value, homeWorkNwModel.value) && Intrinsics.areEqual(this.individual, homeWorkNwModel.individual)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.id;
        int i = 0;
        // Fields are folded in the order id, value, individual, with each null counting as 0. For
        // id 2, a null value and individual true, the sum is (2 * 31 + 0) * 31 + 1231 = 3153,
        // since Boolean.TRUE hashes to 1231.
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        String str = this.value;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Boolean bool = this.individual;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("HomeWorkNwModel(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", value=");
        stringBuilder.append(this.value);
        stringBuilder.append(", individual=");
        stringBuilder.append(this.individual);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
