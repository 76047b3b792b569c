package app.diary.view;

import app.ui.snackbar.MessageType;
import app.ui.model.SpinnerStudentViewModel;

import java.util.List;
import java.util.Set;

/**
 * Each method calls b.b with a command before the attached views get the call. It calls b.a with
 * that command only after every view in c has received it.
 */
public class DiaryViewBroadcaster extends c.c.a.l.a_2<DiaryView> implements DiaryView {
    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        this.b.b(command);
        Set<DiaryView> views = this.c;
        // When no view is attached, only b.b runs and b.a is skipped for this command.
        if (views != null && !views.isEmpty()) {
            for (DiaryView viewInstance : this.c) {
                viewInstance.restartApplication();
            }

            this.b.a(command);
        }
    }

    @Override
    public void showCurrentPeriod(int position) {
        ShowCurrentPeriodCommand command = new ShowCurrentPeriodCommand(position);
        this.b.b(command);
        Set<DiaryView> views = this.c;
        if (views != null && !views.isEmpty()) {
            for (DiaryView viewInstance : this.c) {
                viewInstance.showCurrentPeriod(position);
            }

            this.b.a(command);
        }
    }

    @Override
    public void showMessage(MessageType type, String text) {
        ShowMessageCommand command = new ShowMessageCommand(type, text);
        this.b.b(command);
        Set<DiaryView> views = this.c;
        if (views != null && !views.isEmpty()) {
            for (DiaryView viewInstance : this.c) {
                viewInstance.showMessage(type, text);
            }

            this.b.a(command);
        }
    }

    @Override
    public void showStudents(List<SpinnerStudentViewModel> students, int studentPosition) {
        ShowStudentsCommand command = new ShowStudentsCommand(students, studentPosition);
        this.b.b(command);
        Set<DiaryView> views = this.c;
        if (views != null && !views.isEmpty()) {
            for (DiaryView viewInstance : this.c) {
                viewInstance.showStudents(students, studentPosition);
            }

            this.b.a(command);
        }
    }

    @Override
    public void showPeriods(List<String> weeksShort, List<String> weeks) {
        ShowPeriodsCommand command = new ShowPeriodsCommand(weeksShort, weeks);
        this.b.b(command);
        Set<DiaryView> views = this.c;
        if (views != null && !views.isEmpty()) {
            for (DiaryView viewInstance : this.c) {
                viewInstance.showPeriods(weeksShort, weeks);
            }

            this.b.a(command);
        }
    }

    @Override
    public void handleError() {
        HandleErrorCommand command = new HandleErrorCommand();
        this.b.b(command);
        Set<DiaryView> views = this.c;
        if (views != null && !views.isEmpty()) {
            for (DiaryView viewInstance : this.c) {
                viewInstance.handleError();
            }

            this.b.a(command);
        }
    }

    /**
     * Each command stores its arguments and replays the same view method when a is called.
     */
    public class RestartApplicationCommand extends c.c.a.l.b_2<DiaryView> {

        public RestartApplicationCommand() {
            super("restartApplication", c.c.a.l.d.a_2.class);
        }

        @Override
        public void a(DiaryView viewImpl) {
            viewImpl.restartApplication();
        }
    }

    public class ShowCurrentPeriodCommand extends c.c.a.l.b_2<DiaryView> {
        public final int period;

        @Override
        public void a(DiaryView viewImpl) {
            viewImpl.showCurrentPeriod(this.period);
        }

        public ShowCurrentPeriodCommand(int period) {
            super("showCurrentPeriod", c.c.a.l.d.a_2.class);
            this.period = period;
        }
    }

    public class ShowMessageCommand extends c.c.a.l.b_2<DiaryView> {
        public final MessageType type;
        public final String text;

        public ShowMessageCommand(MessageType type, String text) {
            // showMessage is the only command built with c.c.a.l.d.c_2; all the other commands use
            // c.c.a.l.d.a_2.
            super("showMessage", c.c.a.l.d.c_2.class);
            this.type = type;
            this.text = text;
        }

        @Override
        public void a(DiaryView viewImpl) {
            viewImpl.showMessage(this.type, this.text);
        }
    }

    public class HandleErrorCommand extends c.c.a.l.b_2<DiaryView> {
        @Override
        public void a(DiaryView viewImpl) {
            viewImpl.handleError();
        }

        public HandleErrorCommand() {
            super("handleError", c.c.a.l.d.a_2.class);
        }
    }

    public class ShowStudentsCommand extends c.c.a.l.b_2<DiaryView> {
        public final List<SpinnerStudentViewModel> students;
        public final int position;

        @Override
        public void a(DiaryView viewImpl) {
            viewImpl.showStudents(this.students, this.position);
        }

        /**
         * Stores the caller's list reference as is, without wrapping it.
         */
        public ShowStudentsCommand(List<SpinnerStudentViewModel> students, int position) {
            super("showStudents", c.c.a.l.d.a_2.class);
            this.students = students;
            this.position = position;
        }
    }

    public class ShowPeriodsCommand extends c.c.a.l.b_2<DiaryView> {
        public final List<String> weeksShort;
        public final List<String> weeks;

        public ShowPeriodsCommand(List<String> weeksShort, List<String> weeks) {
            super("showPeriods", c.c.a.l.d.a_2.class);
            this.weeksShort = weeksShort;
            this.weeks = weeks;
        }

        @Override
        public void a(DiaryView viewImpl) {
            viewImpl.showPeriods(this.weeksShort, this.weeks);
        }
    }
}
