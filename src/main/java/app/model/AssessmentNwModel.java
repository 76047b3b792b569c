/*
 * Carries one assessment entry from JSON: its period, the mark value as text, an optional numeric
 * conversion, two comments and the control type. All six fields are final and nullable and are
 * never checked, so readers must handle any of them being missing. The no-argument constructor
 * passes mask 63, which sets all six bits and leaves every field null. equals and hashCode cover
 * the six fields in declaration order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AssessmentNwModel {
    @SerializedName("period")
    public final String period;
    @SerializedName("value")
    public final String value;
    /**
     * A boxed Integer rather than int, so a missing convert key stays null instead of reading as
     * 0.
     */
    @SerializedName("convert")
    public final Integer convert;
    @SerializedName("comment")
    public final String comment;
    @SerializedName("control_type")
    public final String controlType;
    @SerializedName("lesson_comment")
    public final String lessonComment;

    public AssessmentNwModel() {
        this(null, null, null, null, null, null, 63, null);
    }

    public final String getComment() {
        return this.comment;
    }

    public final Integer getConvert() {
        return this.convert;
    }

    public final String getLessonComment() {
        return this.lessonComment;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final String getControlType() {
        return this.controlType;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Unlike AnnouncementModel there is no null check here; each argument is stored exactly as
     * given.
     */
    public AssessmentNwModel(String period, String value, Integer convert, String comment, String controlType, String lessonComment) {
        this.period = period;
        this.value = value;
        this.convert = convert;
        this.comment = comment;
        this.controlType = controlType;
        this.lessonComment = lessonComment;
    }
    
    // Each set bit in n replaces the matching argument with null
    public AssessmentNwModel(String period, String value, Integer convert, String comment, String controlType, String lessonComment, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, n = 0x5 nulls period and convert and keeps the other four arguments.
        this((n & 1) != 0 ? null : period, (n & 2) != 0 ? null : value, (n & 4) != 0 ? null : convert,
                (n & 8) != 0 ? null : comment, (n & 0x10) != 0 ? null : controlType,
                (n & 0x20) != 0 ? null : lessonComment);
    }

    @Override
    public int hashCode() {
        String string = this.period;
        int n2 = (string != null ? string.hashCode() : 0) * 31;
        String string2 = this.value;
        int n3 = (n2 + (string2 != null ? string2.hashCode() : 0)) * 31;
        Integer n4 = this.convert;
        int n5 = (n3 + (n4 != null ? n4.hashCode() : 0)) * 31;
        String string3 = this.comment;
        // Each step multiplies the running total by 31 and adds the next field's hash, with null
        // counted as 0. With every field null the result is 0.
        int n6 = ((n5 + (string3 != null ? string3.hashCode() : 0)) * 31 + (this.controlType != null ? this.controlType.hashCode() : 0)) * 31 + (this.lessonComment != null ? this.lessonComment.hashCode() : 0);
        return n6;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AssessmentNwModel) {
                AssessmentNwModel assessmentNwModel = (AssessmentNwModel)object;
                // convert is compared by Integer value through areEqual, so two null conversions
                // match, and two separately boxed 5s also match.
                if (Intrinsics.areEqual((Object)this.period, (Object)assessmentNwModel.period) && Intrinsics.areEqual((Object)this.value, (Object)assessmentNwModel.value) && Intrinsics.areEqual(this.convert, assessmentNwModel.convert) && Intrinsics.areEqual((Object)this.comment, (Object)assessmentNwModel.comment) && Intrinsics.areEqual((Object)this.controlType, (Object)assessmentNwModel.controlType) && Intrinsics.areEqual((Object)this.lessonComment, (Object)assessmentNwModel.lessonComment)) {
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
        return "AssessmentNwModel(period=" + this.period + ", value=" + this.value + ", convert=" + this.convert + ", comment=" + this.comment + ", title=" + this.controlType + ", lessonComment=" + this.lessonComment + ")";
    }
}
