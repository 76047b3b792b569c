/*
 * Wraps one announcement under the JSON key notice. The wrapped model is null when that key is
 * absent or when the wrapper is built with no arguments.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementSingle {
    @SerializedName("notice")
    public final AnnouncementModel announcementModel;

    public AnnouncementSingle() {
        // Mask 1 sets the only bit, so the no-argument form holds a null announcement.
        this(null, 1, null);
    }

    public final AnnouncementModel getAnnouncementModel() {
        return this.announcementModel;
    }

    public AnnouncementSingle(AnnouncementModel announcementModel) {
        this.announcementModel = announcementModel;
    }
    
    // Bit 1 in n replaces the argument with null
    public AnnouncementSingle(AnnouncementModel announcementModel, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 1) != 0 ? null : announcementModel);
    }

    @Override
    public int hashCode() {
        AnnouncementModel announcementModel = this.announcementModel;
        // A null announcement hashes to 0, and two wrappers holding null are equal, which keeps
        // hashCode consistent with equals.
        return announcementModel != null ? announcementModel.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AnnouncementSingle) {
                AnnouncementSingle announcementSingle = (AnnouncementSingle)object;
                if (Intrinsics.areEqual(this.announcementModel, announcementSingle.announcementModel)) {
                    return true;
                }
                return false;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "AnnouncementSingle(announcementModel=" + this.announcementModel + ")";
    }
}
