package app.data.repository;

import app.api.PreferencesStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the selected student, period and week, all starting as "". getStudentId returns the student
 * id, getPeriodName the period, getWeekName the week.
 */
public final class StudentSelectionState implements PreferencesStore {

    public String studentId = "";
    public String periodName = "";
    public String weekName = "";

    public StudentSelectionState() {
    }

    @Override
    public String getStudentId() {
        return this.studentId;
    }

    // Switching to another student resets the selected period and week.
    @Override
    public void setStudentId(String studentId) {
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        // Setting the same id again keeps the period and week.
        if (!Intrinsics.areEqual(this.studentId, studentId)) {
            this.studentId = studentId;
            this.periodName = "";
            this.weekName = "";
        }
    }

    @Override
    public String getPeriodName() {
        return this.periodName;
    }

    /**
     * Argument order is week then period. Neither value clears the other fields.
     */
    @Override
    public void setWeek(String weekName, String periodName) {
        Intrinsics.checkNotNullParameter(weekName, "weekName");
        Intrinsics.checkNotNullParameter(periodName, "periodName");
        this.weekName = weekName;
        this.periodName = periodName;
    }

    @Override
    public String getWeekName() {
        return this.weekName;
    }

    // Switching to another period resets the selected week.
    @Override
    public void setPeriodName(String periodName) {
        Intrinsics.checkNotNullParameter(periodName, "periodName");
        if (!Intrinsics.areEqual(this.periodName, periodName)) {
            this.periodName = periodName;
            this.weekName = "";
        }
    }
}
