package app.schedule.view;

import app.ui.model.SpinnerStudentViewModel;
import app.ui.snackbar.MessageType;

import c.c.a.l.b_2;
import c.c.a.l.d.a_2;
import c.c.a.l.d.c_2;

import java.util.List;
import java.util.Set;

/**
 * Each ScheduleView call is wrapped in a command that holds its arguments and is passed to b.b
 * before any view sees it. The call is then forwarded to every view in c, and b.a runs only if at
 * least one view received it.
 */
public class ScheduleViewState extends c.c.a.l.a_2<ScheduleView> implements ScheduleView {

    @Override
    public void restartApplication() {
        RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
        b.b(restartApplicationCommand);
        Set<ScheduleView> views = this.c;
        // With no views attached, nothing is forwarded and b.a is skipped, but the command has
        // already gone through b.b.
        if (views != null && !views.isEmpty()) {
            for (ScheduleView view : this.c) {
                view.restartApplication();
            }
            b.a(restartApplicationCommand);
        }
    }

    @Override
    public void showMessage(MessageType messageType, String messageText) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageType, messageText);
        b.b(showMessageCommand);
        Set<ScheduleView> views = this.c;
        if (views != null && !views.isEmpty()) {
            for (ScheduleView view : this.c) {
                view.showMessage(messageType, messageText);
            }
            b.a(showMessageCommand);
        }
    }

    @Override
    public void showStudents(List<SpinnerStudentViewModel> students, int selectedIndex) {
        ShowStudentsCommand showStudentsCommand = new ShowStudentsCommand(students, selectedIndex);
        b.b(showStudentsCommand);
        Set<ScheduleView> views = this.c;
        if (views != null && !views.isEmpty()) {
            for (ScheduleView view : this.c) {
                view.showStudents(students, selectedIndex);
            }
            b.a(showStudentsCommand);
        }
    }

    @Override
    public void showPeriods(List<String> weeksShort, List<String> weeks, int selectedIndex) {
        ShowPeriodsCommand showPeriodsCommand = new ShowPeriodsCommand(weeksShort, weeks, selectedIndex);
        b.b(showPeriodsCommand);
        Set<ScheduleView> views = this.c;
        if (views != null && !views.isEmpty()) {
            for (ScheduleView view : this.c) {
                view.showPeriods(weeksShort, weeks, selectedIndex);
            }
            b.a(showPeriodsCommand);
        }
    }

    @Override
    public void handleError() {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        b.b(handleErrorCommand);
        Set<ScheduleView> views = this.c;
        if (views != null && !views.isEmpty()) {
            for (ScheduleView view : this.c) {
                view.handleError();
            }
            b.a(handleErrorCommand);
        }
    }

    public class ShowMessageCommand extends b_2<ScheduleView> {
        public final MessageType messageType;
        public final String messageText;

        public ShowMessageCommand(MessageType messageType, String text) {
            // Unlike the other commands, showMessage passes c_2 as its second constructor
            // argument.
            super("showMessage", c_2.class);
            this.messageType = messageType;
            this.messageText = text;
        }

        @Override
        public void a(ScheduleView instance) {
            instance.showMessage(messageType, messageText);
        }
    }

    public class RestartApplicationCommand extends b_2<ScheduleView> {
        public RestartApplicationCommand() {
            super("restartApplication", a_2.class);
        }

        @Override
        public void a(ScheduleView instance) {
            instance.restartApplication();
        }
    }

    public class ShowStudentsCommand extends b_2<ScheduleView> {
        /**
         * The list is kept by reference, so later changes the caller makes to it are visible when
         * the command runs again.
         */
        public final List<SpinnerStudentViewModel> students;
        public final int position;

        public ShowStudentsCommand(List<SpinnerStudentViewModel> students, int position) {
            super("showStudents", a_2.class);
            this.students = students;
            this.position = position;
        }

        @Override
        public void a(ScheduleView instance) {
            instance.showStudents(students, position);
        }
    }

    public class ShowPeriodsCommand extends b_2<ScheduleView> {
        public final List<String> weeksShort;
        public final List<String> weeks;
        public final int period;

        public ShowPeriodsCommand(List<String> weeksShort, List<String> weeks, int period) {
            // period is the selected index that the view adopts only while it has no position of
            // its own.
            super("showPeriods", a_2.class);
            this.weeksShort = weeksShort;
            this.weeks = weeks;
            this.period = period;
        }

        @Override
        public void a(ScheduleView instance) {
            instance.showPeriods(weeksShort, weeks, period);
        }
    }

    public class HandleErrorCommand extends b_2<ScheduleView> {
        public HandleErrorCommand() {
            super("handleError", a_2.class);
        }

        @Override
        public void a(ScheduleView instance) {
            instance.handleError();
        }
    }
}
