/*
 * Holds a named period for a userId, with an optional full name, start and end dates, and a list
 * of weeks. Several getters return the same fields: getStart and getStartDate both return start,
 * getEnd and getEndDate both return end, and getTitle returns fullName. Equality and hashing cover
 * all six fields.
 */
package app.model2;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodEntity {

    public final Date end;
    public final String fullName;
    public final String name;
    public final Date start;

    /**
     * userId is required at construction but has no getter, so it is read through the public
     * field.
     */
    public final String userId;

    /**
     * weeks may be null, unlike the lists in the other entities here. List equality compares the
     * WeekEntity elements in order.
     */
    public final List<WeekEntity> weeks;

    public final String getName() {
        return this.name;
    }

    public final Date getEnd() {
        return this.end;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final Date getStart() {
        return this.start;
    }

    public final List<WeekEntity> getWeeks() {
        return this.weeks;
    }

    // The marks screen reads the full name as the title and the dates under these names.
    public final String getTitle() {
        return this.fullName;
    }

    /**
     * getStartDate returns the same Date object as getStart. A Date is mutable, so a caller that
     * changes it changes this period too.
     */
    public final Date getStartDate() {
        return this.start;
    }

    public final Date getEndDate() {
        return this.end;
    }

    /**
     * name and userId must be non-null or Intrinsics throws. fullName, start, end and weeks may be
     * null and are stored by reference.
     */
    public PeriodEntity(String name, String userId, String fullName, Date start, Date end, List<WeekEntity> weeks) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.name = name;
        this.userId = userId;
        this.fullName = fullName;
        this.start = start;
        this.end = end;
        this.weeks = weeks;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PeriodEntity) {
                PeriodEntity periodEntity = (PeriodEntity) other;
                if (Intrinsics.areEqual((Object) this.name, (Object) periodEntity.name) && Intrinsics.areEqual((Object) this.userId, (Object) periodEntity.userId) && Intrinsics.areEqual((Object) this.fullName, (Object) periodEntity.fullName) && Intrinsics.areEqual((Object) this.start, (Object) periodEntity.start) && Intrinsics.areEqual((Object) this.end, (Object) periodEntity.end) && Intrinsics.areEqual((Object) this.weeks, (Object) periodEntity.weeks)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int i = 0;
        int withName = (name != null ? name.hashCode() : 0) * 31;
        String userId = this.userId;
        int withUserId = (withName + (userId != null ? userId.hashCode() : 0)) * 31;
        String fullName = this.fullName;
        int withFullName = (withUserId + (fullName != null ? fullName.hashCode() : 0)) * 31;
        Date start = this.start;
        int withStart = (withFullName + (start != null ? start.hashCode() : 0)) * 31;
        Date end = this.end;
        int withEnd = (withStart + (end != null ? end.hashCode() : 0)) * 31;
        List<WeekEntity> weeks = this.weeks;
        // weeks is added last without a multiply. A null list contributes 0 while an empty one
        // contributes 1, so the two hash differently and are also unequal in equals.
        if (weeks != null) {
            i = weeks.hashCode();
        }
        return withEnd + i;
    }

    @Override
    public String toString() {
        return "PeriodEntity(name=" + this.name + ", userId=" + this.userId + ", fullName=" + this.fullName + ", start=" + this.start + ", end=" + this.end + ", weeks=" + this.weeks + ")";
    }
}
