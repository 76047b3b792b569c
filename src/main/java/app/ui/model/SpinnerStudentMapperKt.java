/*
 * Maps a student entity to the spinner model, replacing a missing first name or class with an
 * empty string so the model's non-null checks pass.
 */
package app.ui.model;

import app.model2.StudentEntity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SpinnerStudentMapperKt {
   @NotNull
   public static final SpinnerStudentViewModel toSpinnerStudent(@NotNull StudentEntity student) {
      // A null student throws here before any getter is called.
      Intrinsics.checkParameterIsNotNull(student, "$this$mapToSpinnerViewModel");
      String value = student.getFirstName();
      String firstName = value;
      if(value == null) {
         firstName = "";
      }

      value = student.getStudentClass();
      String className = value;
      if(value == null) {
         className = "";
      }

      return new SpinnerStudentViewModel(firstName, className);
   }
}
