/*
 * Gson model for one page of announcements: the notices list and the total_unread count, which is
 * kept as a string. Both fields are final and set only through the constructors or by Gson, and
 * either may be null. equals, hashCode and toString all use both fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementList {
    @SerializedName(value = "notices")
    public final List<AnnouncementModel> notices;

    @SerializedName(value = "total_unread")
    public final String totalUnread;

    /**
     * Leaves both fields null; it also gives Gson an instance to fill in, and any key absent from
     * the payload stays null.
     */
    public AnnouncementList() {
        this(null, null);
    }

    public AnnouncementList(List<AnnouncementModel> notices, String totalUnread) {
        this.notices = notices;
        this.totalUnread = totalUnread;
    }

    public final List<AnnouncementModel> getNotices() {
        return this.notices;
    }

    public final String getTotalUnread() {
        return this.totalUnread;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnnouncementList) {
                AnnouncementList other = (AnnouncementList) o;
                // Equal only when both the notices lists and the unread strings match, null
                // matching null.
                if (Intrinsics.areEqual(this.notices, other.notices) && Intrinsics.areEqual(this.totalUnread, other.totalUnread)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        List<AnnouncementModel> notices = this.notices;
        // Combines the fields with multiplier 31, a null field adding 0. Example: notices null and
        // totalUnread "3" gives 0 * 31 + "3".hashCode() = 51.
        int result = (notices != null ? notices.hashCode() : 0) * 31;
        String totalUnread = this.totalUnread;
        return result + (totalUnread != null ? totalUnread.hashCode() : 0);
    }

    public String toString() {
        // The labels read list and unreadCount rather than the JSON key names.
        return "AnnouncementList(list=" + this.notices + ", unreadCount=" + this.totalUnread + ")";
    }
}
