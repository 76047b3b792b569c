/*
 * Moxy view state for StudentsView: each view method wraps its arguments in a ViewCommand, records
 * it through mViewCommands.beforeApply, forwards the call to every attached view, and calls
 * afterApply only when at least one view received it. Recorded commands later replay through their
 * apply methods to views that attach. Tags do not always match the replayed method: hideLoading
 * maps to onSelect, showLoading to onDeselect, handleError to onClose, restartApplication to
 * startSplashActivity and showMessage to onItemClick.
 */
package app.view.commands;

import app.ui.model.FinalGradesTableViewModel;
import app.ui.model.SpinnerStudentViewModel;
import app.ui.snackbar.MessageType;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.List;
import java.util.Set;

public class StudentsViewState extends com.arellomobile.mvp.viewstate.MvpViewState<StudentsView> implements StudentsView {

   /**
    * Stored under the hideLoading tag, but on replay it calls onSelect on the view.
    */
   public class HideLoadingCommand extends ViewCommand<StudentsView> {
      public HideLoadingCommand() {
         super("hideLoading", AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(StudentsView view) {
         view.onSelect();
      }
   }

   public class ShowGradesCommand extends ViewCommand<StudentsView> {
      public final FinalGradesTableViewModel grades;

      public ShowGradesCommand(FinalGradesTableViewModel grades) {
         super("showGrades", AddToEndSingleStrategy.class);
         this.grades = grades;
      }

      @Override
      public void apply(StudentsView view) {
         view.showGrades(grades);
      }
   }

   /**
    * Stored under showLoading; on replay it calls onDeselect.
    */
   public class ShowLoadingCommand extends ViewCommand<StudentsView> {
      public ShowLoadingCommand() {
         super("showLoading", AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(StudentsView view) {
         view.onDeselect();
      }
   }

   /**
    * Unlike every other command here, this one passes com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class instead of AddToEndSingleStrategy.class to
    * the superclass.
    */
   public class ShowMessageCommand extends ViewCommand<StudentsView> {
      public final MessageType message;
      public final String text;

      public ShowMessageCommand(MessageType message, String text) {
         super("showMessage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
         this.message = message;
         this.text = text;
      }

      @Override
      public void apply(StudentsView view) {
         // On replay it delivers the stored type and text through onItemClick.
         view.onItemClick(this.message, this.text);
      }
   }

   /**
    * On replay it calls startSplashActivity, so a view that attaches after the restart request
    * still receives it.
    */
   public class RestartApplicationCommand extends ViewCommand<StudentsView> {
      public RestartApplicationCommand() {
         super("restartApplication", AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(StudentsView view) {
         view.startSplashActivity();
      }
   }

   /**
    * Stored under handleError; on replay it calls onClose.
    */
   public class HandleErrorCommand extends ViewCommand<StudentsView> {
      public HandleErrorCommand() {
         super("handleError", AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(StudentsView view) {
         view.onClose();
      }
   }

   public class ShowStudentsCommand extends ViewCommand<StudentsView> {
      public final List<SpinnerStudentViewModel> students;
      /**
       * The position given to showStudents, kept with the list so that a replay restores both
       * together.
       */
      public final int position;

      public ShowStudentsCommand(List<SpinnerStudentViewModel> students, int position) {
         super("showStudents", AddToEndSingleStrategy.class);
         this.students = students;
         this.position = position;
      }

      @Override
      public void apply(StudentsView view) {
         view.showStudents(this.students, this.position);
      }
   }

   @Override
   public void startSplashActivity() {
      RestartApplicationCommand viewCommand = new RestartApplicationCommand();
      // The command is recorded before the views check, so it is queued even when no view is
      // attached and reaches the next view that attaches.
      mViewCommands.beforeApply(viewCommand);
      Set<StudentsView> views = mViews;
      // mViews can be null or empty before any view attaches; the loop and afterApply are then
      // skipped.
      if (views != null && !views.isEmpty()) {
         for (StudentsView view : views) {
            view.startSplashActivity();
         }
         // afterApply runs once after the whole loop, not once per view.
         mViewCommands.afterApply(viewCommand);
      }
   }

   @Override
   public void onItemClick(MessageType message, String text) {
      ShowMessageCommand viewCommand = new ShowMessageCommand(message, text);
      // Under OneExecutionStateStrategy the message is delivered once: afterApply after delivery
      // lets the strategy drop it, while with no view attached it waits for the next view.
      mViewCommands.beforeApply(viewCommand);
      Set<StudentsView> views = mViews;
      if (views != null && !views.isEmpty()) {
         for (StudentsView view : views) {
            view.onItemClick(message, text);
         }
         mViewCommands.afterApply(viewCommand);
      }
   }

   @Override
   public void showGrades(FinalGradesTableViewModel grades) {
      ShowGradesCommand viewCommand = new ShowGradesCommand(grades);
      mViewCommands.beforeApply(viewCommand);
      Set<StudentsView> views = mViews;
      if (views != null && !views.isEmpty()) {
         for (StudentsView view : views) {
            view.showGrades(grades);
         }
         mViewCommands.afterApply(viewCommand);
      }
   }

   @Override
   public void showStudents(List<SpinnerStudentViewModel> students, int position) {
      ShowStudentsCommand viewCommand = new ShowStudentsCommand(students, position);
      // Under AddToEndSingleStrategy a new command of this class replaces the previous one:
      // showStudents(listA, 0) followed by showStudents(listB, 2) leaves only listB at position 2
      // to replay.
      mViewCommands.beforeApply(viewCommand);
      Set<StudentsView> views = mViews;
      if (views != null && !views.isEmpty()) {
         for (StudentsView view : views) {
            view.showStudents(students, position);
         }
         mViewCommands.afterApply(viewCommand);
      }
   }

   @Override
   public void onClose() {
      HandleErrorCommand viewCommand = new HandleErrorCommand();
      // As in the other methods, the handleError command is queued even if no view is present to
      // receive onClose.
      mViewCommands.beforeApply(viewCommand);
      Set<StudentsView> views = mViews;
      if (views != null && !views.isEmpty()) {
         for (StudentsView view : views) {
            view.onClose();
         }
         mViewCommands.afterApply(viewCommand);
      }
   }

   @Override
   public void onSelect() {
      HideLoadingCommand viewCommand = new HideLoadingCommand();
      // HideLoadingCommand and ShowLoadingCommand are different classes, so each keeps its own
      // latest entry in the queue rather than replacing the other.
      mViewCommands.beforeApply(viewCommand);
      Set<StudentsView> views = mViews;
      if (views != null && !views.isEmpty()) {
         for (StudentsView view : views) {
            view.onSelect();
         }
         mViewCommands.afterApply(viewCommand);
      }
   }

   @Override
   public void onDeselect() {
      ShowLoadingCommand viewCommand = new ShowLoadingCommand();
      mViewCommands.beforeApply(viewCommand);
      Set<StudentsView> views = mViews;
      if (views != null && !views.isEmpty()) {
         for (StudentsView view : views) {
            view.onDeselect();
         }
         mViewCommands.afterApply(viewCommand);
      }
   }
}
