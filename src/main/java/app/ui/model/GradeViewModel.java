/*
 * Wraps an optional grade entity as a list item and turns it into display forms: a GradeItem built
 * from the entity's converted value, comment, title and lesson comment, or a text value with a
 * dash fallback. Every accessor tolerates a missing entity by passing null onward.
 */
package app.ui.model;

import app.model2.GradeEntity;
import app.ui.model.grade.GradeItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GradeViewModel implements ListItem {
   public final GradeEntity grade;

   public GradeViewModel() {
      this((GradeEntity)null, 1, (DefaultConstructorMarker)null);
   }

   public GradeViewModel(@Nullable GradeEntity grade) {
      this.grade = grade;
   }

   /**
    * Bit 1 of mask replaces grade with null; the no-arg constructor passes mask 1, so it always
    * yields an empty wrapper.
    */
   public GradeViewModel(GradeEntity grade, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : grade);
   }

   @Nullable
   public final GradeEntity getGrade() {
      return this.grade;
   }

   @NotNull
   public final GradeItem toGradeItem() {
      // Each of the four values is read separately and becomes null when there is no grade, so an
      // empty wrapper passes four nulls to GradeItem.Companion.create.
      GradeItem.Companion companion = GradeItem.Companion;
      GradeEntity current = this.grade;
      String lessonComment = null;
      Integer convert;
      if(current != null) {
         convert = current.getConvert();
      } else {
         convert = null;
      }

      current = this.grade;
      String comment;
      if(current != null) {
         comment = current.getComment();
      } else {
         comment = null;
      }

      current = this.grade;
      String title;
      if(current != null) {
         title = current.getTitle();
      } else {
         title = null;
      }

      current = this.grade;
      if(current != null) {
         lessonComment = current.getLessonComment();
      }

      return companion.create(convert, comment, title, lessonComment);
   }

   @NotNull
   public final String getDisplayText() {
      GradeEntity current = this.grade;
      String value = null;
      if(current != null) {
         value = current.getValue();
      }

      // Falls back to a dash when there is no grade or its value is null, so the result is never
      // null.
      String text;
      if(value != null) {
         text = value.toString();
         if(text != null) {
            return text;
         }
      }

      text = "—";
      return text;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this != other) {
         if(other instanceof GradeViewModel) {
            GradeViewModel model = (GradeViewModel)other;
            // Equality and hash follow the wrapped entity only; two empty wrappers are equal and
            // both hash to 0.
            if(Intrinsics.areEqual(this.grade, model.grade)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      GradeEntity current = this.grade;
      int hash;
      if(current != null) {
         hash = current.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @NotNull
   @Override
   public String toString() {
      return "GradeViewModel(grade=" + this.grade + ")";
   }
}
