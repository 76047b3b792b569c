/*
 * Value objects for the entries of an update feed: mark changes, rebukes, notes, section titles,
 * plus two field-less singleton markers. Each data subclass rejects null for its required
 * constructor arguments through Intrinsics.checkParameterIsNotNull and leaves the other arguments
 * nullable. Equality, hashing and toString are value-based over every field. As a result, two
 * entries built from the same data compare equal and hash alike. The marker subclasses do not
 * override equals, so they compare by identity.
 */
package app.ui.model;

import app.ui.model.grade.GradeItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UpdateViewModel {

    /**
     * Entry for a mark. The mark, markType, date and lessonName arguments are required. The
     * comment, prevMark, prevMarkType, title and lessonComment arguments may be null.
     */
    public static final class UpdateMark extends UpdateViewModel {

        public final String comment;

        public final String date;

        public final String lessonComment;

        public final String lessonName;

        public final String mark;

        public final GradeItem markType;

        public final String prevMark;

        public final GradeItem prevMarkType;

        public final String title;

        public UpdateMark(String mark, GradeItem markType, String date, String lessonName,
                          String comment, String prevMark, GradeItem prevMarkType,
                          String title, String lessonComment) {
            super();

            // The checks run before any assignment, so a null required argument throws and no
            // half-built object is ever returned.
            Intrinsics.checkParameterIsNotNull(mark, "mark");

            Intrinsics.checkParameterIsNotNull(markType, "markType");

            Intrinsics.checkParameterIsNotNull(date, "date");

            Intrinsics.checkParameterIsNotNull(lessonName, "lessonName");

            this.mark = mark;
            this.markType = markType;
            this.date = date;
            this.lessonName = lessonName;
            this.comment = comment;
            this.prevMark = prevMark;
            this.prevMarkType = prevMarkType;
            this.title = title;
            this.lessonComment = lessonComment;
        }

        /**
         * Identity returns true at once. Otherwise every field is compared with
         * Intrinsics.areEqual, where two nulls count as equal. Any other class, including the
         * other UpdateViewModel subclasses, gives false.
         */
        public boolean equals(Object o) {
            if (this != o) {

                if (o instanceof UpdateMark) {

                    UpdateMark that = (UpdateMark) o;

                    if (Intrinsics.areEqual(this.mark, that.mark) && Intrinsics.areEqual(this.markType, that.markType) && Intrinsics.areEqual(this.date, that.date) && Intrinsics.areEqual(this.lessonName, that.lessonName) && Intrinsics.areEqual(this.comment, that.comment) && Intrinsics.areEqual(this.prevMark, that.prevMark) && Intrinsics.areEqual(this.prevMarkType, that.prevMarkType) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.lessonComment, that.lessonComment)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final String getComment() {
            return this.comment;
        }

        public final String getDate() {
            return this.date;
        }

        public final String getLessonComment() {
            return this.lessonComment;
        }

        public final String getLessonName() {
            return this.lessonName;
        }

        public final String getMark() {
            return this.mark;
        }

        public final GradeItem getMarkType() {
            return this.markType;
        }

        public final String getPrevMark() {
            return this.prevMark;
        }

        public final GradeItem getPrevMarkType() {
            return this.prevMarkType;
        }

        public final String getTitle() {
            return this.title;
        }

        /**
         * Folds the fields with multiplier 31 in the same order equals compares them, so equal
         * objects always hash equally. A null adds 0, and int overflow wraps silently.
         */
        public int hashCode() {
            String markHash = this.mark;

            int h1 = ((markHash != null ? markHash.hashCode() : 0) * 31);

            GradeItem markTypeHash = this.markType;

            int h2 = ((h1 + (markTypeHash != null ? markTypeHash.hashCode() : 0)) * 31);

            String dateHash = this.date;

            int h3 = ((h2 + (dateHash != null ? dateHash.hashCode() : 0)) * 31);

            String lessonNameHash = this.lessonName;

            int h4 = ((h3 + (lessonNameHash != null ? lessonNameHash.hashCode() : 0)) * 31);

            String commentHash = this.comment;

            int h5 = ((h4 + (commentHash != null ? commentHash.hashCode() : 0)) * 31);

            String prevMarkHash = this.prevMark;

            int h6 = ((h5 + (prevMarkHash != null ? prevMarkHash.hashCode() : 0)) * 31);

            GradeItem prevMarkTypeHash = this.prevMarkType;

            int h7 = ((h6 + (prevMarkTypeHash != null ? prevMarkTypeHash.hashCode() : 0)) * 31);

            String titleHash = this.title;

            int h8 = ((h7 +
                    (titleHash != null ? titleHash.hashCode() : 0)) * 31);

            String lessonCommentHash = this.lessonComment;

            return h8 + (lessonCommentHash != null ? lessonCommentHash.hashCode() : 0);
        }

        /**
         * The printed label is UpdateMarkViewModel, not the class name, so logs show that text.
         */
        public String toString() {
            return "UpdateMarkViewModel(mark=" + this.mark + ", markType=" + this.markType + ", date=" + this.date + ", lessonName=" + this.lessonName + ", comment=" + this.comment + ", prevMark=" + this.prevMark + ", prevMarkType=" + this.prevMarkType + ", title=" + this.title + ", lessonComment=" + this.lessonComment + ")";
        }
    }

    /**
     * Entry for a rebuke. All three arguments are required, so the fields are never null after
     * construction.
     */
    public static final class UpdateRebuke extends UpdateViewModel {

        public final String date;

        public final String lessonName;

        public final String text;

        public UpdateRebuke(String text, String date, String lessonName) {
            super();

            Intrinsics.checkParameterIsNotNull(text, "text");

            Intrinsics.checkParameterIsNotNull(date, "date");

            Intrinsics.checkParameterIsNotNull(lessonName, "lessonName");
            this.text = text;
            this.date = date;
            this.lessonName = lessonName;
        }

        /**
         * Equal only to another UpdateRebuke with the same text, date and lessonName. An
         * UpdateNote holding identical strings is still not equal because of the instanceof test.
         */
        public boolean equals(Object o) {
            if (this != o) {

                if (o instanceof UpdateRebuke) {

                    UpdateRebuke other = (UpdateRebuke) o;

                    if (Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.date, other.date) && Intrinsics.areEqual(this.lessonName, other.lessonName)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final String getDate() {
            return this.date;
        }

        public final String getLessonName() {
            return this.lessonName;
        }

        public final String getText() {
            return this.text;
        }

        /**
         * Same 31-fold as in UpdateMark. For example, text "a" (97), date "b" (98) and lessonName
         * "c" (99) give (97*31+98)*31+99 = 96354.
         */
        public int hashCode() {
            String textHash = this.text;

            int hashCode1 = ((textHash != null ? textHash.hashCode() : 0) * 31);

            String dateHash = this.date;
            int hashCode2 = ((hashCode1 + (dateHash != null ? dateHash.hashCode() : 0)) * 31);

            String lessonNameHash = this.lessonName;

            return hashCode2 + (lessonNameHash != null ? lessonNameHash.hashCode() : 0);
        }

        public String toString() {
            return "UpdateRebukeViewModel(text=" + this.text + ", date=" + this.date + ", lessonName=" + this.lessonName + ")";
        }
    }

    /**
     * Entry for a note, with the same three required fields as UpdateRebuke but a distinct type.
     */
    public static final class UpdateNote extends UpdateViewModel {

        public final String date;

        public final String lessonName;

        public final String text;

        public UpdateNote(String text, String date, String lessonName) {
            super();

            Intrinsics.checkParameterIsNotNull(text, "text");

            Intrinsics.checkParameterIsNotNull(date, "date");

            Intrinsics.checkParameterIsNotNull(lessonName, "lessonName");
            this.text = text;
            this.date = date;
            this.lessonName = lessonName;
        }

        public boolean equals(Object o) {
            if (this != o) {

                if (o instanceof UpdateNote) {

                    UpdateNote other = (UpdateNote) o;

                    if (Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.date, other.date) && Intrinsics.areEqual(this.lessonName, other.lessonName)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final String getDate() {
            return this.date;
        }

        public final String getLessonName() {
            return this.lessonName;
        }

        public final String getText() {
            return this.text;
        }

        /**
         * The multiplications are grouped differently but give the same value as
         * UpdateRebuke.hashCode, so a note and a rebuke with identical strings share a hash while
         * equals still tells them apart.
         */
        public int hashCode() {
            String textHash = this.text;
            int hashCode1 = ((textHash != null ? textHash.hashCode() : 0) * 31);
            String dateHash = this.date;

            int hashCode2 = (hashCode1 + (dateHash != null ? dateHash.hashCode() : 0));
            String lessonNameHash = this.lessonName;

            return (hashCode2 * 31) + (lessonNameHash != null ? lessonNameHash.hashCode() : 0);
        }

        public String toString() {
            return "UpdateNoteViewModel(text=" + this.text + ", date=" + this.date + ", lessonName=" + this.lessonName + ")";
        }
    }

    /**
     * Section header entry. Its equality and hash come entirely from the wrapped UpdatesPeriod's
     * own equals and hashCode.
     */
    public static final class UpdateTitle extends UpdateViewModel {

        public final UpdatesPeriod section;

        public UpdateTitle(UpdatesPeriod section) {
            super();

            Intrinsics.checkParameterIsNotNull(section, "section");
            this.section = section;
        }

        public boolean equals(Object o) {
            if (this != o) {

                if (o instanceof UpdateTitle) {

                    UpdateTitle other = (UpdateTitle) o;

                    if (Intrinsics.areEqual(this.section, other.section)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final UpdatesPeriod getSection() {
            return this.section;
        }

        public int hashCode() {
            UpdatesPeriod updatesPeriod = this.section;

            return updatesPeriod != null ? updatesPeriod.hashCode() : 0;
        }

        public String toString() {
            return "UpdateTitleViewModel(section=" + this.section + ")";
        }
    }

    /**
     * Has no fields and no equals override. A fresh new EmptyUpdate() is therefore not equal to
     * INSTANCE, and comparisons only match when INSTANCE is used throughout.
     */
    public static final class EmptyUpdate extends UpdateViewModel {

        public static final UpdateViewModel.EmptyUpdate INSTANCE =
                new UpdateViewModel.EmptyUpdate();

        public EmptyUpdate() {
            super();
        }
    }

    /**
     * Same identity rule as EmptyUpdate: only INSTANCE equals INSTANCE.
     */
    public static final class PlaceholderUpdate extends UpdateViewModel {

        public static final UpdateViewModel.PlaceholderUpdate INSTANCE =
                new UpdateViewModel.PlaceholderUpdate();

        public PlaceholderUpdate() {
            super();
        }
    }

    public UpdateViewModel() {
    }

    /**
     * The marker argument is ignored, and this constructor behaves exactly like the no-argument
     * one.
     */
    public UpdateViewModel(DefaultConstructorMarker marker) {
        this();
    }
}
