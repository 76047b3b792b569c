/*
 * Stands between the presenter and the attached ScheduleView instances, recording each view call
 * as a command so that views which attach later, or reattach after recreation, can be brought up
 * to date. Every method builds a command, registers it with mViewCommands through beforeApply,
 * forwards the call to each attached view, and calls afterApply only when at least one view was
 * present. The nested command classes hold the arguments and replay them through apply, and each
 * one's tag and strategy decide how the queue keeps it.
 */
package app.schedule.view;

import app.ui.model.SpinnerStudentViewModel;
import app.ui.snackbar.MessageType;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;
import java.util.Set;

public class ScheduleViewState extends com.arellomobile.mvp.viewstate.MvpViewState<ScheduleView> implements ScheduleView {

    @Override
    public void restartApplication() {
        RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
        // beforeApply runs even when no view is attached, so the command is queued for a view that
        // attaches later; afterApply is skipped in that case.
        mViewCommands.beforeApply(restartApplicationCommand);
        Set<ScheduleView> views = this.mViews;
        if (views != null && !views.isEmpty()) {
            for (ScheduleView view : this.mViews) {
                view.restartApplication();
            }
            mViewCommands.afterApply(restartApplicationCommand);
        }
    }

    @Override
    public void showMessage(MessageType messageType, String messageText) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageType, messageText);
        mViewCommands.beforeApply(showMessageCommand);
        Set<ScheduleView> views = this.mViews;
        if (views != null && !views.isEmpty()) {
            for (ScheduleView view : this.mViews) {
                view.showMessage(messageType, messageText);
            }
            mViewCommands.afterApply(showMessageCommand);
        }
    }

    @Override
    public void showStudents(List<SpinnerStudentViewModel> students, int selectedIndex) {
        ShowStudentsCommand showStudentsCommand = new ShowStudentsCommand(students, selectedIndex);
        mViewCommands.beforeApply(showStudentsCommand);
        Set<ScheduleView> views = this.mViews;
        if (views != null && !views.isEmpty()) {
            for (ScheduleView view : this.mViews) {
                view.showStudents(students, selectedIndex);
            }
            mViewCommands.afterApply(showStudentsCommand);
        }
    }

    @Override
    public void showPeriods(List<String> weeksShort, List<String> weeks, int selectedIndex) {
        ShowPeriodsCommand showPeriodsCommand = new ShowPeriodsCommand(weeksShort, weeks, selectedIndex);
        mViewCommands.beforeApply(showPeriodsCommand);
        Set<ScheduleView> views = this.mViews;
        if (views != null && !views.isEmpty()) {
            for (ScheduleView view : this.mViews) {
                view.showPeriods(weeksShort, weeks, selectedIndex);
            }
            mViewCommands.afterApply(showPeriodsCommand);
        }
    }

    @Override
    public void handleError() {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        mViewCommands.beforeApply(handleErrorCommand);
        Set<ScheduleView> views = this.mViews;
        if (views != null && !views.isEmpty()) {
            for (ScheduleView view : this.mViews) {
                view.handleError();
            }
            mViewCommands.afterApply(handleErrorCommand);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ScheduleView> {
        /**
         * Arguments kept for apply, which is how a queued message reaches a view that attaches
         * after showMessage was called.
         */
        public final MessageType messageType;
        public final String messageText;

        public ShowMessageCommand(MessageType messageType, String text) {
            // Unlike the other commands, showMessage passes OneExecutionStateStrategy as its second constructor
            // argument.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageType = messageType;
            this.messageText = text;
        }

        @Override
        public void apply(ScheduleView instance) {
            instance.showMessage(messageType, messageText);
        }
    }

    public class RestartApplicationCommand extends ViewCommand<ScheduleView> {
        public RestartApplicationCommand() {
            // With AddToEndSingleStrategy only the newest command under this tag stays queued, so
            // repeated calls collapse to the latest one.
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ScheduleView instance) {
            instance.restartApplication();
        }
    }

    public class ShowStudentsCommand extends ViewCommand<ScheduleView> {
        public final List<SpinnerStudentViewModel> students;
        public final int position;

        public ShowStudentsCommand(List<SpinnerStudentViewModel> students, int position) {
            // Only the latest showStudents command is kept, so a recreated fragment receives the
            // most recent list and index rather than every earlier one; the fragment then decides
            // whether to use that index.
            super("showStudents", AddToEndSingleStrategy.class);
            this.students = students;
            this.position = position;
        }

        @Override
        public void apply(ScheduleView instance) {
            instance.showStudents(students, position);
        }
    }

    public class ShowPeriodsCommand extends ViewCommand<ScheduleView> {
        public final List<String> weeksShort;
        public final List<String> weeks;
        public final int period;

        /**
         * Both lists are replayed together with the index, so the spinner labels and the pager
         * weeks stay in step after a view reattaches.
         */
        public ShowPeriodsCommand(List<String> weeksShort, List<String> weeks, int period) {
            super("showPeriods", AddToEndSingleStrategy.class);
            this.weeksShort = weeksShort;
            this.weeks = weeks;
            this.period = period;
        }

        @Override
        public void apply(ScheduleView instance) {
            instance.showPeriods(weeksShort, weeks, period);
        }
    }

    public class HandleErrorCommand extends ViewCommand<ScheduleView> {
        public HandleErrorCommand() {
            // Queued with the same strategy as the list commands, so a view that attaches later
            // also runs handleError from the latest queued command under this tag.
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ScheduleView instance) {
            instance.handleError();
        }
    }
}
