/*
 * Builds the data for a final-grades table from per-subject grade entities: a list of subject
 * names, one flat list of grade wrappers and the distinct periods those grades fall in. The static
 * fromSubjectGrades on the Companion walks the subjects in input order and wraps each grade, then
 * derives the periods from the wrapped grades, and only then passes all three lists to the
 * constructor. Equality and hashing cover all three lists.
 */
package app.ui.model;

import app.model2.GradeEntity;
import app.model2.SubjectGradesEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FinalGradesTableViewModel {
   @NotNull
   public static final FinalGradesTableViewModel.Companion Companion;
   /**
    * Flat list: each subject's grades follow the previous subject's, in input order.
    */
   public final List<GradeViewModel> grades;
   public final List<String> periods;
   public final List<String> subjects;

   static {
      Companion = new FinalGradesTableViewModel.Companion((DefaultConstructorMarker)null);
   }

   public FinalGradesTableViewModel(@NotNull List<String> periods, @NotNull List<String> subjects, @NotNull List<GradeViewModel> grades) {
      super();
      Intrinsics.checkParameterIsNotNull(periods, "periods");
      Intrinsics.checkParameterIsNotNull(subjects, "subjects");
      Intrinsics.checkParameterIsNotNull(grades, "grades");
      this.periods = periods;
      this.subjects = subjects;
      this.grades = grades;
   }

   @NotNull
   public final List<GradeViewModel> getGrades() {
      return this.grades;
   }

   @NotNull
   public final List<String> getPeriods() {
      return this.periods;
   }

   @NotNull
   public final List<String> getSubjects() {
      return this.subjects;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this != other) {
         if(other instanceof FinalGradesTableViewModel) {
            FinalGradesTableViewModel model = (FinalGradesTableViewModel)other;
            if(Intrinsics.areEqual(this.periods, model.periods) && Intrinsics.areEqual(this.subjects, model.subjects) && Intrinsics.areEqual(this.grades, model.grades)) {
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
      // Gives (periodsHash * 31 + subjectsHash) * 31 + gradesHash, reusing hash for the subjects
      // part and counting a null list as 0.
      List list = this.periods;
      int gradesHash = 0;
      int hash;
      if(list != null) {
         hash = list.hashCode();
      } else {
         hash = 0;
      }

      int periodsPart = hash * 31;
      list = this.subjects;
      if(list != null) {
         hash = list.hashCode();
      } else {
         hash = 0;
      }

      list = this.grades;
      if(list != null) {
         gradesHash = list.hashCode();
      }

      return (periodsPart + hash) * 31 + gradesHash;
   }

   @NotNull
   @Override
   public String toString() {
      return "FinalGradesTableViewModel(periods=" + this.periods + ", subjects=" + this.subjects + ", grades=" + this.grades + ")";
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final FinalGradesTableViewModel fromSubjectGrades(@NotNull List<SubjectGradesEntity> subjectGradesEntities) {
         Intrinsics.checkParameterIsNotNull(subjectGradesEntities, "subjectGradesEntities");
         List<String> subjectNames = new ArrayList<>();
         ArrayList<GradeViewModel> grades = new ArrayList<>();
         Iterator<SubjectGradesEntity> subjectIterator = subjectGradesEntities.iterator();

         while(subjectIterator.hasNext()) {
            SubjectGradesEntity subjectGrades = subjectIterator.next();
            // A name is added once per entity without deduplication, so a repeated subject appears
            // twice.
            subjectNames.add(subjectGrades.getName());
            Iterable gradeEntities = subjectGrades.getGradesEntity();
            // Presizes to the source size when it is a Collection, otherwise to 10 elements.
            Collection<GradeViewModel> mappedGrades = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gradeEntities, 10));
            Iterator gradeIterator = gradeEntities.iterator();

            while(gradeIterator.hasNext()) {
               GradeEntity it = (GradeEntity)gradeIterator.next();
               mappedGrades.add(new GradeViewModel(it));
            }

            // Mapped grades are appended to the shared list, keeping each subject's grades
            // contiguous.
            grades.addAll(mappedGrades);
         }

         Collection<String> periods = new ArrayList<>();
         Iterator<GradeViewModel> gradeIterator = grades.iterator();

         GradeEntity grade;
         String period;
         while(gradeIterator.hasNext()) {
            GradeViewModel gradeViewModel = gradeIterator.next();
            grade = gradeViewModel.getGrade();
            // A wrapper without an entity, or an entity without a period, stays in grades but adds
            // no period.
            if(grade != null) {
               period = grade.getPeriod();
            } else {
               period = null;
            }

            if(period != null) {
               periods.add(period);
            }
         }

         // distinct keeps the first occurrence of each period in encounter order; periods [p1, p2,
         // p1] gathered from two subjects become [p1, p2].
         List periodList = kotlin.collections.CollectionsKt.distinct(periods);
         return new FinalGradesTableViewModel(periodList, subjectNames, grades);
      }
   }
}
