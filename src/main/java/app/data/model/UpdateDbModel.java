/*
 * Carries one update record: a required date plus optional strings and two nullable Integer
 * values, with the first six fields reassignable and the last four fixed. The constructor rejects
 * only a null date; every other argument may be null. Equality, hashing and toString cover all ten
 * fields in declaration order, so two records are equal only when every field matches.
 */
package app.data.model;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDbModel {
   public String type;
   /**
    * Required at construction but still a public mutable field, so code reading it later cannot
    * assume it is non-null; hashCode and equals handle null here too.
    */
   public Date date;
   public String lesson;
   public String text;
   public String comment;
   public String prevMark;
   public final String title;
   public final Integer convert;
   public final Integer prevConvert;
   public final String lessonComment;

   public final String getType() {
      return this.type;
   }

   public final Date getDate() {
      return this.date;
   }

   public final String getLesson() {
      return this.lesson;
   }

   public final String getText() {
      return this.text;
   }

   public final String getComment() {
      return this.comment;
   }

   public final String getPrevMark() {
      return this.prevMark;
   }

   public final String getTitle() {
      return this.title;
   }

   public final Integer getConvert()
   {
      return this.convert;
   }

   public final Integer getPrevConvert() {
      return this.prevConvert;
   }

   public final String getLessonComment() {
      return this.lessonComment;
   }

   public UpdateDbModel(String type, Date date, String lesson, String text, String comment, String prevMark, String title, Integer convert, Integer prevConvert, String lessonComment) {
      // The check runs before any field is assigned, so a null date makes the constructor throw at
      // once.
      Intrinsics.checkParameterIsNotNull(date, "date");
      this.type = type;
      this.date = date;
      this.lesson = lesson;
      this.text = text;
      this.comment = comment;
      this.prevMark = prevMark;
      this.title = title;
      this.convert = convert;
      this.prevConvert = prevConvert;
      this.lessonComment = lessonComment;
   }

   @Override
   public String toString() {
      return "UpdateDbModel(type=" + this.type + ", date=" + this.date + ", lesson=" + this.lesson + ", text=" + this.text + ", comment=" + this.comment + ", prevMark=" + this.prevMark + ", title=" + this.title + ", convert=" + this.convert + ", prevConvert=" + this.prevConvert + ", lessonComment=" + this.lessonComment + ")";
   }

   @Override
   public int hashCode() {
      String stringValue = this.type;
      // Each field is folded in as result = (result + fieldHash) * 31, and the last field is added
      // without the final multiply; null adds 0 and int overflow simply wraps. For example, with
      // only type set to a string hashing to 5, the ten steps give 5 * 31^9 wrapped to 32 bits.
      int result = (stringValue != null ? stringValue.hashCode() : 0) * 31;
      Date dateValue = this.date;
      result = (result + (dateValue != null ? dateValue.hashCode() : 0)) * 31;
      stringValue = this.lesson;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      stringValue = this.text;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      stringValue = this.comment;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      stringValue = this.prevMark;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      stringValue = this.title;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      Integer integerValue = this.convert;
      result = (result + (integerValue != null ? integerValue.hashCode() : 0)) * 31;
      integerValue = this.prevConvert;
      result = (result + (integerValue != null ? integerValue.hashCode() : 0)) * 31;
      stringValue = this.lessonComment;
      return result + (stringValue != null ? stringValue.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof UpdateDbModel) {
            UpdateDbModel model = (UpdateDbModel)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
            // Date fields compare by instant and Integer fields by value; the && chain stops at
            // the first differing field.
            if(Intrinsics.areEqual(this.type, model.type) && Intrinsics.areEqual(this.date, model.date) && Intrinsics.areEqual(this.lesson, model.lesson) && Intrinsics.areEqual(this.text, model.text) && Intrinsics.areEqual(this.comment, model.comment) && Intrinsics.areEqual(this.prevMark, model.prevMark) && Intrinsics.areEqual(this.title, model.title) && Intrinsics.areEqual(this.convert, model.convert) && Intrinsics.areEqual(this.prevConvert, model.prevConvert) && Intrinsics.areEqual(this.lessonComment, model.lessonComment)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }


}
