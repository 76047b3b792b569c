/*
 * Groups a lesson's marks with a name and an average kept as text, plus an optional Integer
 * counterpart. name, average and the list are required, while the Integer may be null. Equality
 * and hashing cover all four fields in declaration order, and list equality follows the
 * java.util.List element-by-element, order-sensitive rules.
 */
package app.school.model.marks;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LessonMarksEntity {
    /**
     * The parameter named convert is stored in the field averageConvert. Callers pass it
     * positionally as the third argument.
     */
    public LessonMarksEntity(String name, String average, Integer convert, List<MarkEntity> marks) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(average, "average");
        Intrinsics.checkParameterIsNotNull(marks, "marks");
        this.name = name;
        this.average = average;
        // No null check applies here. A null averageConvert is allowed, matches only another null
        // in equals, and hashes as 0.
        this.averageConvert = convert;
        this.marks = marks;
    }

    public final String getAverage() {
        return this.average;
    }

    public final Integer getAverageConvert() {
        return this.averageConvert;
    }

    public final List<MarkEntity> getMarks() {
        return this.marks;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonMarksEntity)) {
            return false;
        }
        LessonMarksEntity that = (LessonMarksEntity) obj;
        return Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.average, that.average)
                && Intrinsics.areEqual(this.averageConvert, that.averageConvert)
                && Intrinsics.areEqual(this.marks, that.marks);
    }

    public int hashCode() {
        String str = this.name;
        int i2 = 0;
        // The result is ((h(name)*31 + h(average))*31 + h(averageConvert))*31 + h(marks). With
        // name "a", average "b", averageConvert null and an empty list: ((97*31+98)*31+0)*31+1 =
        // 2983906.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.average;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num = this.averageConvert;
        int hashCode3 = (hashCode2 + (num != null ? num.hashCode() : 0)) * 31;
        List<MarkEntity> list = this.marks;
        if (list != null) {
            i2 = list.hashCode();
        }
        return hashCode3 + i2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LessonMarksEntity(name=");
        sb.append(this.name);
        sb.append(", average=");
        sb.append(this.average);
        sb.append(", averageConvert=");
        sb.append(this.averageConvert);
        sb.append(", marks=");
        sb.append(this.marks);
        sb.append(")");
        return sb.toString();
    }

    public final String average;
    public final Integer averageConvert;
    public final List<MarkEntity> marks;
    public final String name;
}
