/*
 * Sits between the presenter and the attached MarksView instances. Every view method wraps its
 * arguments in a command object and registers it with mViewCommands through beforeApply. It then
 * forwards the call to each attached view, and calls afterApply only if at least one view was
 * attached. Each command's name and strategy class decide how it is kept for views that attach
 * later; with AddToEndSingleStrategy, only the latest command of a given name is kept.
 */
package app.marks.view;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import app.ui.snackbar.MessageType;
import app.ui.model.SpinnerStudentViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class MarksViewState extends com.arellomobile.mvp.viewstate.MvpViewState<MarksView> implements MarksView {
   @Override
   public void restartApplication() {
      MarksViewState.RestartApplicationCommand command = new MarksViewState.RestartApplicationCommand();
      // Registered before any view sees the call, so a view that attaches afterwards can still
      // receive it from mViewCommands.
      this.mViewCommands.beforeApply(command);
      Set views = this.mViews;
      Iterator iterator;
      // With no views attached, the command is only registered: no view is called and afterApply
      // is skipped.
      if(views != null && !views.isEmpty()) {
         iterator = this.mViews.iterator();

         while(iterator.hasNext()) {
            MarksView view = (MarksView)iterator.next();
            view.restartApplication();
         }

         // Runs once after every view has been called, not once per view.
         this.mViewCommands.afterApply(command);
      }

   }

   @Override
   public void showMessage(MessageType type, String text) {
      MarksViewState.ShowMessageCommand command = new MarksViewState.ShowMessageCommand(type, text);
      this.mViewCommands.beforeApply(command);
      Set views = this.mViews;
      Iterator iterator;
      if(views != null && !views.isEmpty()) {
         iterator = this.mViews.iterator();

         while(iterator.hasNext()) {
            MarksView view = (MarksView)iterator.next();
            view.showMessage(type, text);
         }

         this.mViewCommands.afterApply(command);
      }

   }

   @Override
   public void showPeriods(String studentId, List<String> periodNames, List<String> periodFullNames, int selectedPosition) {
      // The constructor keeps the list references as given, so a later replay shows whatever those
      // lists contain at replay time.
      MarksViewState.ShowPeriodsCommand command = new MarksViewState.ShowPeriodsCommand(studentId, periodNames, periodFullNames, selectedPosition);
      this.mViewCommands.beforeApply(command);
      Set views = this.mViews;
      Iterator iterator;
      if(views != null && !views.isEmpty()) {
         iterator = this.mViews.iterator();

         while(iterator.hasNext()) {
            MarksView view = (MarksView)iterator.next();
            view.showPeriods(studentId, periodNames, periodFullNames, selectedPosition);
         }

         this.mViewCommands.afterApply(command);
      }

   }

   @Override
   public void showStudents(List<SpinnerStudentViewModel> students, int selectedPosition) {
      // Follows the same pattern as showPeriods; the students list reference is stored unchanged
      // in the command.
      MarksViewState.ShowStudentsCommand command = new MarksViewState.ShowStudentsCommand(students, selectedPosition);
      this.mViewCommands.beforeApply(command);
      Set views = this.mViews;
      Iterator iterator;
      if(views != null && !views.isEmpty()) {
         iterator = this.mViews.iterator();

         while(iterator.hasNext()) {
            MarksView view = (MarksView)iterator.next();
            view.showStudents(students, selectedPosition);
         }

         this.mViewCommands.afterApply(command);
      }

   }

   @Override
   public void handleError() {
      MarksViewState.HandleErrorCommand command = new MarksViewState.HandleErrorCommand();
      this.mViewCommands.beforeApply(command);
      Set views = this.mViews;
      Iterator iterator;
      if(views != null && !views.isEmpty()) {
         iterator = this.mViews.iterator();

         while(iterator.hasNext()) {
            MarksView view = (MarksView)iterator.next();
            view.handleError();
         }

         this.mViewCommands.afterApply(command);
      }

   }

   /**
    * Holds no arguments; replaying it calls restartApplication on the receiving view.
    */
   public class RestartApplicationCommand extends ViewCommand<MarksView> {
      public RestartApplicationCommand() {
         super("restartApplication", AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(MarksView view) {
         view.restartApplication();
      }
   }

   /**
    * The fields hold the call's arguments so apply can repeat the exact call on a view that
    * attaches later.
    */
   public class ShowPeriodsCommand extends ViewCommand<MarksView> {
      public final String studentId;
      public final List<String> periodNames;
      public final List<String> periodFullNames;
      public final int selectedPosition;

      public ShowPeriodsCommand(String studentId, List<String> periodNames, List<String> periodFullNames, int selectedPosition) {
         super("showPeriods", AddToEndSingleStrategy.class);
         this.studentId = studentId;
         this.periodNames = periodNames;
         this.periodFullNames = periodFullNames;
         this.selectedPosition = selectedPosition;
      }

      @Override
      public void apply(MarksView view) {
         view.showPeriods(this.studentId, this.periodNames, this.periodFullNames, this.selectedPosition);
      }
   }

   /**
    * Under AddToEndSingleStrategy, a new student list replaces an earlier queued one instead of
    * both being replayed.
    */
   public class ShowStudentsCommand extends ViewCommand<MarksView> {
      public final List<SpinnerStudentViewModel> students;
      public final int selectedPosition;

      public ShowStudentsCommand(List<SpinnerStudentViewModel> students, int selectedPosition) {
         super("showStudents", AddToEndSingleStrategy.class);
         this.students = students;
         this.selectedPosition = selectedPosition;
      }

      @Override
      public void apply(MarksView view) {
         view.showStudents(this.students, this.selectedPosition);
      }
   }

   /**
    * This is the only command built with OneExecutionStateStrategy rather than AddToEndSingleStrategy.
    */
   public class ShowMessageCommand extends ViewCommand<MarksView> {
      public final MessageType type;
      public final String text;

      public ShowMessageCommand(MessageType type, String text) {
         super("showMessage", OneExecutionStateStrategy.class);
         this.type = type;
         this.text = text;
      }

      @Override
      public void apply(MarksView view) {
         view.showMessage(this.type, this.text);
      }
   }

   /**
    * Carries no data. apply calls handleError on the view, which for MarksFragment goes to the
    * SheetActions default.
    */
   public class HandleErrorCommand extends ViewCommand<MarksView> {
      public HandleErrorCommand() {
         super("handleError", AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(MarksView view) {
         view.handleError();
      }
   }
}
