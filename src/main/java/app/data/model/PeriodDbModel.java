/*
 * Describes one period for a student: its short name, full name, start and end dates and its list
 * of weeks. name and studentId are final, and the rest are public and mutable. Equality, hash and
 * text form use all six fields in the order name, studentId, fullName, start, end, weeks.
 */
package app.data.model;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodDbModel {
    public final String name;
    public String fullName;
    public Date start;
    public Date end;
    /**
     * May be null and is compared element by element, so two periods with the same weeks in a
     * different order are unequal.
     */
    public List<WeekDbModel> weeks;
    public final String studentId;

    /**
     * The parameter order puts studentId second, while the field is declared last; start and end
     * are stored as given, with no check that start comes first.
     */
    public PeriodDbModel(String name, String studentId, String fullName, Date start, Date end, List<WeekDbModel> weeks) {
        this.name = name;
        this.studentId = studentId;
        this.fullName = fullName;
        this.start = start;
        this.end = end;
        this.weeks = weeks;
    }

    public Date getEnd() {
        return end;
    }

    public String getFullName() {
        return fullName;
    }

    public String getName() {
        return name;
    }

    public Date getStart() {
        return start;
    }

    public String getStudentId() {
        return studentId;
    }

    public List<WeekDbModel> getWeeks() {
        return weeks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodDbModel)) {
            return false;
        }
        PeriodDbModel that = (PeriodDbModel) other;
        return Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(studentId, that.studentId)
                && Intrinsics.areEqual(fullName, that.fullName) && Intrinsics.areEqual(start, that.start)
                && Intrinsics.areEqual(end, that.end) && Intrinsics.areEqual(weeks, that.weeks);
    }

    @Override
    public int hashCode() {
        // With only name set, the result is name.hashCode() times 31 to the fifth power, modulo
        // int overflow, because each later null field multiplies by 31 and adds 0.
        int result = name != null ? name.hashCode() : 0;
        result = result * 31 + (studentId != null ? studentId.hashCode() : 0);
        result = result * 31 + (fullName != null ? fullName.hashCode() : 0);
        result = result * 31 + (start != null ? start.hashCode() : 0);
        result = result * 31 + (end != null ? end.hashCode() : 0);
        result = result * 31 + (weeks != null ? weeks.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PeriodDbModel(name=" + name + ", studentId=" + studentId + ", fullName=" + fullName + ", start=" + start + ", end=" + end
                + ", weeks=" + weeks + ")";
    }
}
