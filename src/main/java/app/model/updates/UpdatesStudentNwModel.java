/*
 * Models one student's entry of the updates response for Gson: the JSON key "updates" fills the
 * single field. Equality, hashing and printing use that field alone. All three constructors end in
 * the one-argument one. The no-argument and masked forms pass null when the default is asked for.
 */
package app.model.updates;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One entry of the "students" map of the updates response; "updates" holds that student's
 * entries, and a missing key leaves it null.
 */
public final class UpdatesStudentNwModel {
    @SerializedName("updates")
    public final UpdatesNwModel updates;

    public UpdatesStudentNwModel() {
        // Mask 1 defaults the only argument to null.
        this(null, 1, null);
    }

    public UpdatesStudentNwModel(UpdatesNwModel updates) {
        this.updates = updates;
    }

    // Bit 1 in n replaces the argument with null
    public UpdatesStudentNwModel(UpdatesNwModel updates, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // The marker argument is ignored and only the mask decides, so an n of 1 gives null
        // whatever updates was passed.
        this((n & 1) != 0 ? null : updates);
    }

    public final UpdatesNwModel getUpdates() {
        return this.updates;
    }

    @Override
    public int hashCode() {
        // A null field hashes to 0, matching equals, where two null fields compare equal through
        // Intrinsics.areEqual.
        return this.updates != null ? this.updates.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof UpdatesStudentNwModel) {
                return Intrinsics.areEqual(this.updates, ((UpdatesStudentNwModel) object).updates);
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "UpdatesStudentNwModel(updates=" + this.updates + ")";
    }
}
