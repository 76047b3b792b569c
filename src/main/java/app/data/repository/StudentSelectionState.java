package app.data.repository;

import app.api.PreferencesStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the selected student, period and week, all starting as "". getLocale returns the student
 * id, getToken the period, getUserId the week.
 */
public final class StudentSelectionState implements PreferencesStore {

    public String studentId = "";
    public String periodName = "";
    public String weekName = "";

    public StudentSelectionState() {
    }

    @Override
    public String getLocale() {
        return this.studentId;
    }

    // Switching to another student resets the selected period and week.
    @Override
    public void setToken(String studentId) {
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        // Setting the same id again keeps the period and week.
        if (!Intrinsics.areEqual(this.studentId, studentId)) {
            this.studentId = studentId;
            this.periodName = "";
            this.weekName = "";
        }
    }

    @Override
    public String getToken() {
        return this.periodName;
    }

    /**
     * Argument order is week then period. Neither value clears the other fields.
     */
    @Override
    public void setCredentials(String weekName, String periodName) {
        Intrinsics.checkNotNullParameter(weekName, "weekName");
        Intrinsics.checkNotNullParameter(periodName, "periodName");
        this.weekName = weekName;
        this.periodName = periodName;
    }

    @Override
    public String getUserId() {
        return this.weekName;
    }

    // Switching to another period resets the selected week.
    @Override
    public void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "periodName");
        if (!Intrinsics.areEqual(this.periodName, userId)) {
            this.periodName = userId;
            this.weekName = "";
        }
    }
}
