package app.view.commands;

import app.ui.model.FinalGradesTableViewModel;
import app.ui.model.SpinnerStudentViewModel;
import app.ui.snackbar.MessageType;
import c.c.a.l.b_2;
import c.c.a.l.d.a_2;

import java.util.List;
import java.util.Set;

/**
 * Each call is wrapped in a command, the command is passed to b.b, and then every view in c is
 * called. b.a follows only when c is non-null and non-empty.
 */
public class StudentsViewState extends c.c.a.l.a_2<StudentsView> implements StudentsView {

   /**
    * Replays onSelect on a view. The command name and the method name differ, so match commands by
    * the method they call.
    */
   public class HideLoadingCommand extends b_2<StudentsView> {
      public HideLoadingCommand() {
         super("hideLoading", a_2.class);
      }

      @Override
      public void a(StudentsView view) {
         view.onSelect();
      }
   }

   public class ShowGradesCommand extends b_2<StudentsView> {
      public final FinalGradesTableViewModel grades;

      public ShowGradesCommand(FinalGradesTableViewModel grades) {
         super("showGrades", a_2.class);
         this.grades = grades;
      }

      @Override
      public void a(StudentsView view) {
         view.showGrades(grades);
      }
   }

   public class ShowLoadingCommand extends b_2<StudentsView> {
      public ShowLoadingCommand() {
         super("showLoading", a_2.class);
      }

      @Override
      public void a(StudentsView view) {
         view.onDeselect();
      }
   }

   /**
    * Unlike every other command here, this one passes c.c.a.l.d.c_2.class instead of a_2.class to
    * the superclass.
    */
   public class ShowMessageCommand extends b_2<StudentsView> {
      public final MessageType message;
      public final String text;

      public ShowMessageCommand(MessageType message, String text) {
         super("showMessage", c.c.a.l.d.c_2.class);
         this.message = message;
         this.text = text;
      }

      @Override
      public void a(StudentsView view) {
         view.onItemClick(this.message, this.text);
      }
   }

   public class RestartApplicationCommand extends b_2<StudentsView> {
      public RestartApplicationCommand() {
         super("restartApplication", a_2.class);
      }

      @Override
      public void a(StudentsView view) {
         view.startSplashActivity();
      }
   }

   public class HandleErrorCommand extends b_2<StudentsView> {
      public HandleErrorCommand() {
         super("handleError", a_2.class);
      }

      @Override
      public void a(StudentsView view) {
         view.onClose();
      }
   }

   /**
    * Keeps the list reference as given, so later changes to that list show up when the command is
    * replayed.
    */
   public class ShowStudentsCommand extends b_2<StudentsView> {
      public final List<SpinnerStudentViewModel> students;
      public final int position;

      public ShowStudentsCommand(List<SpinnerStudentViewModel> students, int position) {
         super("showStudents", a_2.class);
         this.students = students;
         this.position = position;
      }

      @Override
      public void a(StudentsView view) {
         view.showStudents(this.students, this.position);
      }
   }

   /**
    * The command goes to b.b before the views are checked, so this happens even when no view is
    * present. Live views are called directly with the arguments, not through the command.
    */
   @Override
   public void startSplashActivity() {
      RestartApplicationCommand viewCommand = new RestartApplicationCommand();
      b.b(viewCommand);
      Set<StudentsView> views = c;
      if (views != null && !views.isEmpty()) {
         for (StudentsView view : views) {
            view.startSplashActivity();
         }
         b.a(viewCommand);
      }
   }

   @Override
   public void onItemClick(MessageType message, String text) {
      ShowMessageCommand viewCommand = new ShowMessageCommand(message, text);
      b.b(viewCommand);
      Set<StudentsView> views = c;
      if (views != null && !views.isEmpty()) {
         for (StudentsView view : views) {
            view.onItemClick(message, text);
         }
         b.a(viewCommand);
      }
   }

   @Override
   public void showGrades(FinalGradesTableViewModel grades) {
      ShowGradesCommand viewCommand = new ShowGradesCommand(grades);
      b.b(viewCommand);
      Set<StudentsView> views = c;
      if (views != null && !views.isEmpty()) {
         for (StudentsView view : views) {
            view.showGrades(grades);
         }
         b.a(viewCommand);
      }
   }

   @Override
   public void showStudents(List<SpinnerStudentViewModel> students, int position) {
      ShowStudentsCommand viewCommand = new ShowStudentsCommand(students, position);
      b.b(viewCommand);
      Set<StudentsView> views = c;
      if (views != null && !views.isEmpty()) {
         for (StudentsView view : views) {
            view.showStudents(students, position);
         }
         b.a(viewCommand);
      }
   }

   /**
    * onClose is wrapped in HandleErrorCommand, whose name does not match the method.
    */
   @Override
   public void onClose() {
      HandleErrorCommand viewCommand = new HandleErrorCommand();
      b.b(viewCommand);
      Set<StudentsView> views = c;
      if (views != null && !views.isEmpty()) {
         for (StudentsView view : views) {
            view.onClose();
         }
         b.a(viewCommand);
      }
   }

   @Override
   public void onSelect() {
      HideLoadingCommand viewCommand = new HideLoadingCommand();
      b.b(viewCommand);
      Set<StudentsView> views = c;
      if (views != null && !views.isEmpty()) {
         for (StudentsView view : views) {
            view.onSelect();
         }
         b.a(viewCommand);
      }
   }

   @Override
   public void onDeselect() {
      ShowLoadingCommand viewCommand = new ShowLoadingCommand();
      b.b(viewCommand);
      Set<StudentsView> views = c;
      if (views != null && !views.isEmpty()) {
         for (StudentsView view : views) {
            view.onDeselect();
         }
         b.a(viewCommand);
      }
   }
}
