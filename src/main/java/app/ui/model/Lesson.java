/*
 * Holds one lesson's display values in final fields: the name, the average as text with its
 * MarkType style, and the list of marks. equals, hashCode and toString cover all four fields in
 * the same order, so two lessons built from the same data compare equal and hash alike.
 */
package app.ui.model;

import app.ui.model.mark.Mark;
import app.ui.model.marks.MarkType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One lesson of a period with its average and marks (MarkViewMapper → MarksPresenter → MarksPage
 * view → LessonsAdapter).
 */
public final class Lesson {
   public final String name;
   public final String average;
   public final MarkType averageType;
   public final List<Mark> marks;

   /**
    * The marks list is stored as given, with no copy, so later changes to that list show through
    * this lesson, its equality and its hash.
    */
   public Lesson(String name, String average, MarkType averageType, List<Mark> marks) {
      super();
      this.name = name;
      this.average = average;
      this.averageType = averageType;
      this.marks = marks;
   }

   public final String getName() {
      return this.name;
   }

   public final String getAverage() {
      return this.average;
   }

   public final MarkType getAverageType() {
      return this.averageType;
   }

   public final List<Mark> getMarks() {
      return this.marks;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Lesson) {
            Lesson model = (Lesson)other;
            // Intrinsics.areEqual treats two nulls as equal, and marks compare element by element
            // through List.equals and so through Mark.equals.
            if(Intrinsics.areEqual(this.name, model.name) && Intrinsics.areEqual(this.average, model.average) && Intrinsics.areEqual(this.averageType, model.averageType) && Intrinsics.areEqual(this.marks, model.marks)) {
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
      // The usual 31-multiplier fold, in the same field order as equals; a null field adds 0.
      int h = this.name != null ? this.name.hashCode() : 0;
      // Example: a name with hash 97 and every other field null gives 97·31·31·31 = 2,889,727.
      h = h * 31 + (this.average != null ? this.average.hashCode() : 0);
      h = h * 31 + (this.averageType != null ? this.averageType.hashCode() : 0);
      return h * 31 + (this.marks != null ? this.marks.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "Lesson(name=" + this.name + ", average=" + this.average + ", averageType=" + this.averageType + ", marks=" + this.marks + ")";
   }
}
