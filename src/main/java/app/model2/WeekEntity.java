/*
 * A week with an optional name, start and end dates, and the name of the period it belongs to.
 * Both the get and the alternate accessors return the same stored Date objects. Equality and
 * hashing use all four fields.
 */
package app.model2;

import g.r.d.Intrinsics;

import java.util.Date;

public final class WeekEntity {
    public final Date end;
    public final String name;
    public final String periodName;
    public final Date start;

    /**
     * name is the one value that may be null. The constructor does not check that start comes
     * before end.
     */
    public WeekEntity(String name, Date start, Date end, String periodName) {
        Intrinsics.c(start, "start");
        Intrinsics.c(end, "end");
        Intrinsics.c(periodName, "periodName");
        this.name = name;
        this.start = start;
        this.end = end;
        this.periodName = periodName;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WeekEntity) {
                WeekEntity weekEntity = (WeekEntity) other;
                return Intrinsics.a(this.name, weekEntity.name) && Intrinsics.a(this.start, weekEntity.start) && Intrinsics.a(this.end, weekEntity.end) && Intrinsics.a(this.periodName, weekEntity.periodName);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null name adds 0, so two weeks differing only by a null versus an empty-hash name can
        // share a hash while still being unequal.
        int result = (this.name != null ? this.name.hashCode() : 0) * 31;
        result = (result + (this.start != null ? this.start.hashCode() : 0)) * 31;
        result = (result + (this.end != null ? this.end.hashCode() : 0)) * 31;
        return result + (this.periodName != null ? this.periodName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WeekEntity(name=" + this.name + ", start=" + this.start + ", end=" + this.end + ", periodName=" + this.periodName + ")";
    }

    public final Date getEnd() {
        return this.end;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPeriodName() {
        return this.periodName;
    }

    public final Date getStart() {
        return this.start;
    }

    // The schedule screen reads the dates under these names.
    public final Date getStartDate() {
        // Returns the same Date object as getStart, so changing it also changes this entity's
        // start and its equality and hash.
        return this.start;
    }

    public final Date getEndDate() {
        // Returns the same Date object as getEnd, with the same effect if it is changed.
        return this.end;
    }
}
