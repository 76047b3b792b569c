/*
 * Holds a student's first name and class name for a spinner entry, both required non-null, with
 * equality and hashing on the pair.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpinnerStudentViewModel {
   @NotNull
   public final String className;
   @NotNull
   public final String firstName;

   public SpinnerStudentViewModel(@NotNull String firstName, @NotNull String className) {
      super();
      // Both arguments throw on null; SpinnerStudentMapperKt substitutes empty strings before
      // calling this.
      Intrinsics.checkParameterIsNotNull(firstName, "firstName");
      Intrinsics.checkParameterIsNotNull(className, "className");
      this.firstName = firstName;
      this.className = className;
   }

   @NotNull
   public final String getClassName() {
      return this.className;
   }

   @NotNull
   public final String getFirstName() {
      return this.firstName;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this != other) {
         if(other instanceof SpinnerStudentViewModel) {
            SpinnerStudentViewModel model = (SpinnerStudentViewModel)other;
            // Equality uses only the two strings, so entries built from different students with
            // the same name and class are equal.
            if(Intrinsics.areEqual(this.firstName, model.firstName) && Intrinsics.areEqual(this.className, model.className)) {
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
      String value = this.firstName;
      int classNameHash = 0;
      int firstNameHash;
      if(value != null) {
         firstNameHash = value.hashCode();
      } else {
         firstNameHash = 0;
      }

      value = this.className;
      if(value != null) {
         classNameHash = value.hashCode();
      }

      // Computes firstNameHash * 31 + classNameHash; two empty strings give 0.
      return firstNameHash * 31 + classNameHash;
   }

   @NotNull
   @Override
   public String toString() {
      return "SpinnerStudentViewModel(firstName=" + this.firstName + ", className=" + this.className + ")";
   }
}
