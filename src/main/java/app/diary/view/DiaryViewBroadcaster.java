/*
 * Stands between the presenter and the attached DiaryView instances. Each DiaryView call becomes a
 * command holding its arguments, goes to mViewCommands.beforeApply, and is then forwarded to every
 * view in mViews. afterApply runs only when at least one view is attached. With none attached, the
 * call reaches no view and the command stays as beforeApply left it, for its apply to replay the
 * original call with the stored arguments later.
 */
package app.diary.view;

import app.ui.snackbar.MessageType;
import app.ui.model.SpinnerStudentViewModel;

import java.util.List;
import java.util.Set;

public class DiaryViewBroadcaster extends com.arellomobile.mvp.viewstate.MvpViewState<DiaryView> implements DiaryView {
    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        this.mViewCommands.beforeApply(command);
        Set<DiaryView> views = this.mViews;
        // A null or empty view set skips both the loop and afterApply; every method below uses the
        // same guard.
        if (views != null && !views.isEmpty()) {
            for (DiaryView viewInstance : this.mViews) {
                viewInstance.restartApplication();
            }

            // afterApply follows the loop, after each attached view has run the call.
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showCurrentPeriod(int position) {
        ShowCurrentPeriodCommand command = new ShowCurrentPeriodCommand(position);
        this.mViewCommands.beforeApply(command);
        Set<DiaryView> views = this.mViews;
        if (views != null && !views.isEmpty()) {
            for (DiaryView viewInstance : this.mViews) {
                viewInstance.showCurrentPeriod(position);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showMessage(MessageType type, String text) {
        ShowMessageCommand command = new ShowMessageCommand(type, text);
        this.mViewCommands.beforeApply(command);
        Set<DiaryView> views = this.mViews;
        if (views != null && !views.isEmpty()) {
            for (DiaryView viewInstance : this.mViews) {
                viewInstance.showMessage(type, text);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showStudents(List<SpinnerStudentViewModel> students, int studentPosition) {
        // The list is stored by reference in the command, so later changes the caller makes to
        // that same list also appear when the command is replayed.
        ShowStudentsCommand command = new ShowStudentsCommand(students, studentPosition);
        this.mViewCommands.beforeApply(command);
        Set<DiaryView> views = this.mViews;
        if (views != null && !views.isEmpty()) {
            for (DiaryView viewInstance : this.mViews) {
                viewInstance.showStudents(students, studentPosition);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showPeriods(List<String> weeksShort, List<String> weeks) {
        ShowPeriodsCommand command = new ShowPeriodsCommand(weeksShort, weeks);
        this.mViewCommands.beforeApply(command);
        Set<DiaryView> views = this.mViews;
        if (views != null && !views.isEmpty()) {
            for (DiaryView viewInstance : this.mViews) {
                viewInstance.showPeriods(weeksShort, weeks);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void handleError() {
        HandleErrorCommand command = new HandleErrorCommand();
        this.mViewCommands.beforeApply(command);
        Set<DiaryView> views = this.mViews;
        if (views != null && !views.isEmpty()) {
            for (DiaryView viewInstance : this.mViews) {
                viewInstance.handleError();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    public class RestartApplicationCommand extends com.arellomobile.mvp.viewstate.ViewCommand<DiaryView> {

        public RestartApplicationCommand() {
            // AddToEndSingleStrategy keeps a single queued command of this kind, so a view that
            // attaches later receives only the latest call.
            super("restartApplication", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DiaryView viewImpl) {
            viewImpl.restartApplication();
        }
    }

    public class ShowCurrentPeriodCommand extends com.arellomobile.mvp.viewstate.ViewCommand<DiaryView> {
        /**
         * Stored so apply can replay the same index to a view that attaches later.
         */
        public final int period;

        @Override
        public void apply(DiaryView viewImpl) {
            viewImpl.showCurrentPeriod(this.period);
        }

        public ShowCurrentPeriodCommand(int period) {
            super("showCurrentPeriod", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.period = period;
        }
    }

    public class ShowMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<DiaryView> {
        public final MessageType type;
        /**
         * Type and text are both kept so apply can repeat the exact message.
         */
        public final String text;

        public ShowMessageCommand(MessageType type, String text) {
            // showMessage is the only command built with com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy; all the other commands use
            // com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.
            super("showMessage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.type = type;
            this.text = text;
        }

        @Override
        public void apply(DiaryView viewImpl) {
            viewImpl.showMessage(this.type, this.text);
        }
    }

    public class HandleErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<DiaryView> {
        @Override
        public void apply(DiaryView viewImpl) {
            viewImpl.handleError();
        }

        public HandleErrorCommand() {
            // Like restartApplication it carries no arguments; apply only calls handleError on the
            // given view.
            super("handleError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }
    }

    public class ShowStudentsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<DiaryView> {
        public final List<SpinnerStudentViewModel> students;
        public final int position;

        @Override
        public void apply(DiaryView viewImpl) {
            viewImpl.showStudents(this.students, this.position);
        }

        public ShowStudentsCommand(List<SpinnerStudentViewModel> students, int position) {
            super("showStudents", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.students = students;
            // Student list and position travel together, so a replay selects the index against the
            // same list it came with.
            this.position = position;
        }
    }

    public class ShowPeriodsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<DiaryView> {
        public final List<String> weeksShort;
        public final List<String> weeks;

        public ShowPeriodsCommand(List<String> weeksShort, List<String> weeks) {
            // Both lists stay in one command, so a replay restores spinner and pager labels as a
            // matched pair.
            super("showPeriods", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.weeksShort = weeksShort;
            this.weeks = weeks;
        }

        @Override
        public void apply(DiaryView viewImpl) {
            viewImpl.showPeriods(this.weeksShort, this.weeks);
        }
    }
}
