/*
 * Describes one update event: its kind from UpdateType, a required date, lesson name and text,
 * plus six optional details (comment, prevMark, title, convert, prevConvert, lessonComment). The
 * fields are final, but the java.util.Date inside is mutable and shared with the caller. All ten
 * fields feed equals, hashCode and toString in the same declared order, so equal objects give
 * equal hashes.
 */
package app.model2;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateEntity {
    /**
     * type, date, lessonName and text must be non-null or the matching Intrinsics check throws.
     * The other six parameters may be null and are stored unchanged.
     */
    public UpdateEntity(UpdateType type, Date date, String lessonName, String text, String comment, String prevMark, String title, Integer convert, Integer prevConvert, String lessonComment) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(date, "date");
        Intrinsics.checkParameterIsNotNull(lessonName, "lessonName");
        Intrinsics.checkParameterIsNotNull(text, "text");
        this.type = type;
        // The Date is stored by reference. If the caller later changes it, this object's equals
        // and hashCode change too, which can leave the object unreachable under its old hash in a
        // hash-based collection.
        this.date = date;
        this.lessonName = lessonName;
        this.text = text;
        this.comment = comment;
        this.prevMark = prevMark;
        this.title = title;
        this.convert = convert;
        this.prevConvert = prevConvert;
        this.lessonComment = lessonComment;
    }

    public final String getComment() {
        return this.comment;
    }

    public final Integer getConvert() {
        return this.convert;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getLessonComment() {
        return this.lessonComment;
    }

    public final String getLessonName() {
        return this.lessonName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateEntity)) {
            return false;
        }
        UpdateEntity that = (UpdateEntity) obj;
        // Date.equals compares millisecond time values, and Integer.equals compares numeric
        // values, so two separately boxed 5s still match. A null optional field matches only
        // another null.
        return Intrinsics.areEqual(this.type, that.type)
                && Intrinsics.areEqual(this.date, that.date)
                && Intrinsics.areEqual(this.lessonName, that.lessonName)
                && Intrinsics.areEqual(this.text, that.text)
                && Intrinsics.areEqual(this.comment, that.comment)
                && Intrinsics.areEqual(this.prevMark, that.prevMark)
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.convert, that.convert)
                && Intrinsics.areEqual(this.prevConvert, that.prevConvert)
                && Intrinsics.areEqual(this.lessonComment, that.lessonComment);
    }

    public final Integer getPrevConvert() {
        return this.prevConvert;
    }

    public final String getPrevMark() {
        return this.prevMark;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final UpdateType getType() {
        return this.type;
    }

    public int hashCode() {
        UpdateType updateType = this.type;
        int i2 = 0;
        // UpdateType is an enum, and enum hashCode is identity-based. Hashes of this class can
        // therefore differ between JVM runs and should not be persisted. Equality is unaffected.
        int hashCode = (updateType != null ? updateType.hashCode() : 0) * 31;
        Date date2 = this.date;
        int hashCode2 = (hashCode + (date2 != null ? date2.hashCode() : 0)) * 31;
        String str = this.lessonName;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.text;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.comment;
        int hashCode5 = (hashCode4 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.prevMark;
        int hashCode6 = (hashCode5 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.title;
        int hashCode7 = (hashCode6 + (str5 != null ? str5.hashCode() : 0)) * 31;
        Integer num = this.convert;
        // A null field adds 0 here, and so does Integer 0. An update with convert null and one
        // with convert 0 are unequal but get the same contribution, which is an allowed hash
        // collision.
        int hashCode8 = (hashCode7 + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.prevConvert;
        int hashCode9 = (hashCode8 + (num2 != null ? num2.hashCode() : 0)) * 31;
        String str6 = this.lessonComment;
        if (str6 != null) {
            i2 = str6.hashCode();
        }
        return hashCode9 + i2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UpdateEntity(type=");
        sb.append(this.type);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", lessonName=");
        sb.append(this.lessonName);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", prevMark=");
        sb.append(this.prevMark);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", convert=");
        sb.append(this.convert);
        sb.append(", prevConvert=");
        sb.append(this.prevConvert);
        sb.append(", lessonComment=");
        sb.append(this.lessonComment);
        sb.append(")");
        return sb.toString();
    }

    public final String comment;
    public final Integer convert;
    public final Date date;
    public final String lessonComment;
    public final String lessonName;
    public final Integer prevConvert;
    public final String prevMark;
    public final String text;
    public final String title;
    public final UpdateType type;
}
