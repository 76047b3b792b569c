package app.schools.presenter;

import app.ui.snackbar.MessageType;
import app.ui.model.SchoolsViewModel;

import c.c.a.l.MvpViewState;
import c.c.a.l.ViewCommand;
import c.c.a.l.d.a_2;
import c.c.a.l.d.c_2;

import java.util.List;

/**
 * Every view method follows the same order: build a command, pass it to b.b, forward the call to
 * each view in c, then pass the command to b.a.
 */
public class SchoolsViewProxy extends MvpViewState<SchoolsView> implements SchoolsView {

    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        // b.b is called before the check on c, so it receives the command even when c is null or
        // empty.
        b.b(command);

        // When c is null or empty, no view is called and b.a is skipped.
        if (c != null && !c.isEmpty()) {
            for (SchoolsView view : c) {
                view.restartApplication();
            }

            // b.a gets the command only after every view in c has received the call.
            b.a(command);
        }
    }

    public class RestartApplicationCommand extends ViewCommand<SchoolsView> {
        public RestartApplicationCommand() {
            // The class passed with the tag varies. showMessage uses c_2, while every other
            // command here uses a_2.
            super("restartApplication", a_2.class);
        }

        @Override
        public void apply(SchoolsView mvpView) {
            // apply repeats the forwarded call with the same arguments on the given view.
            mvpView.restartApplication();
        }
    }

    @Override
    public void showMessage(MessageType error, String message) {
        ShowMessageCommand command = new ShowMessageCommand(error, message);
        b.b(command);

        if (c != null && !c.isEmpty()) {
            for (SchoolsView view : c) {
                view.showMessage(error, message);
            }

            b.a(command);
        }
    }

    public class ShowMessageCommand extends ViewCommand<SchoolsView> {
        public final MessageType error;
        public final String message;

        public ShowMessageCommand(MessageType error, String message) {
            // c_2 here, unlike the a_2 used by the other commands.
            super("showMessage", c_2.class);
            this.error = error; this.message = message;
        }

        @Override
        public void apply(SchoolsView mvpView) {
            mvpView.showMessage(error, message);
        }
    }

    @Override
    public void handleError() {
        HandleErrorCommand command = new HandleErrorCommand();
        b.b(command);

        if (c != null && !c.isEmpty()) {
            for (SchoolsView view : c) {
                view.handleError();
            }

            b.a(command);
        }
    }

    public class HandleErrorCommand extends ViewCommand<SchoolsView> {
        public HandleErrorCommand() {
            super("handleError", a_2.class);
        }

        @Override
        public void apply(SchoolsView mvpView) {
            mvpView.handleError();
        }
    }

    @Override
    public void showSchools(List<SchoolsViewModel> schools) {
        ShowSchoolsCommand command = new ShowSchoolsCommand(schools);
        b.b(command);

        if (c != null && !c.isEmpty()) {
            for (SchoolsView view : c) {
                view.showSchools(schools);
            }

            b.a(command);
        }
    }

    public class ShowSchoolsCommand extends ViewCommand<SchoolsView> {
        /**
         * Keeps the caller's list reference, so later changes to that list are seen when the
         * command is applied.
         */
        public final List<SchoolsViewModel> schools;

        public ShowSchoolsCommand(List<SchoolsViewModel> schools) {
            super("showSchools", a_2.class);
            this.schools = schools;
        }

        @Override
        public void apply(SchoolsView mvpView) {
            mvpView.showSchools(schools);
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        b.b(command);

        if (c != null && !c.isEmpty()) {
            for (SchoolsView view : c) {
                view.hideLoading();
            }

            b.a(command);
        }
    }

    public class HideLoadingCommand extends ViewCommand<SchoolsView> {
        public HideLoadingCommand() {
            super("hideLoading", a_2.class);
        }

        @Override
        public void apply(SchoolsView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        b.b(command);

        if (c != null && !c.isEmpty()) {
            for (SchoolsView view : c) {
                view.showLoading();
            }

            b.a(command);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SchoolsView> {
        public ShowLoadingCommand() {
            super("showLoading", a_2.class);
        }

        @Override
        public void apply(SchoolsView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void showNotFoundMessage() {
        ShowNotFoundMessageCommand command = new ShowNotFoundMessageCommand();
        b.b(command);

        if (c != null && !c.isEmpty()) {
            for (SchoolsView view : c) {
                view.showNotFoundMessage();
            }

            b.a(command);
        }
    }

    public class ShowNotFoundMessageCommand extends ViewCommand<SchoolsView> {
        public ShowNotFoundMessageCommand() {
            super("showNotFoundMessage", a_2.class);
        }

        @Override
        public void apply(SchoolsView mvpView) {
            mvpView.showNotFoundMessage();
        }
    }
}
