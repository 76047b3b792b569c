/*
 * Queues and forwards every SchoolsView call the presenter makes. Each method wraps its arguments
 * in a ViewCommand, registers it with beforeApply, calls the same method on every attached view,
 * and then reports afterApply. Views that attach later get queued commands replayed through
 * apply(), filtered by each command's strategy. AddToEndSingleStrategy keeps only the newest
 * command with a given tag, while OneExecutionStateStrategy drops a command once it has been
 * applied, so a message is not shown again after reattachment.
 */
package app.schools.presenter;

import app.ui.snackbar.MessageType;
import app.ui.model.SchoolsViewModel;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

public class SchoolsViewProxy extends MvpViewState<SchoolsView> implements SchoolsView {

    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        // Registering before delivery lets the strategy reshape the queue first; with
        // AddToEndSingleStrategy, a previously queued restartApplication is removed and this one
        // is appended at the end.
        mViewCommands.beforeApply(command);

        // With no view attached the call is only queued and afterApply is skipped, so the command
        // waits in the queue and is applied when a view attaches.
        if (mViews != null && !mViews.isEmpty()) {
            for (SchoolsView view : mViews) {
                view.restartApplication();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class RestartApplicationCommand extends ViewCommand<SchoolsView> {
        public RestartApplicationCommand() {
            // The class passed with the tag varies. showMessage uses OneExecutionStateStrategy, while every other
            // command here uses AddToEndSingleStrategy.
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SchoolsView mvpView) {
            mvpView.restartApplication();
        }
    }

    @Override
    public void showMessage(MessageType error, String message) {
        // The error type and text are captured in the command so that a later apply shows exactly
        // this message.
        ShowMessageCommand command = new ShowMessageCommand(error, message);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (SchoolsView view : mViews) {
                view.showMessage(error, message);
            }

            // For this OneExecutionStateStrategy command, afterApply removes it from the queue
            // once the attached views have shown it.
            mViewCommands.afterApply(command);
        }
    }

    public class ShowMessageCommand extends ViewCommand<SchoolsView> {
        public final MessageType error;
        public final String message;

        public ShowMessageCommand(MessageType error, String message) {
            // OneExecutionStateStrategy here, unlike the AddToEndSingleStrategy used by the other commands.
            super("showMessage", OneExecutionStateStrategy.class);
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
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (SchoolsView view : mViews) {
                view.handleError();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class HandleErrorCommand extends ViewCommand<SchoolsView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SchoolsView mvpView) {
            mvpView.handleError();
        }
    }

    @Override
    public void showSchools(List<SchoolsViewModel> schools) {
        // The command keeps the caller's list reference, so a replay shows that same list object
        // in whatever state it is in at replay time.
        ShowSchoolsCommand command = new ShowSchoolsCommand(schools);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (SchoolsView view : mViews) {
                view.showSchools(schools);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ShowSchoolsCommand extends ViewCommand<SchoolsView> {
        public final List<SchoolsViewModel> schools;

        public ShowSchoolsCommand(List<SchoolsViewModel> schools) {
            // The tag is the same on every call, so only the latest list survives in the queue;
            // e.g. showSchools(a) then showSchools(b) replays just b.
            super("showSchools", AddToEndSingleStrategy.class);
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
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (SchoolsView view : mViews) {
                view.hideLoading();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class HideLoadingCommand extends ViewCommand<SchoolsView> {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SchoolsView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * showLoading and hideLoading have different tags, so both can stay queued; after showLoading
     * then hideLoading, a new view replays both in order and ends with loading hidden.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (SchoolsView view : mViews) {
                view.showLoading();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SchoolsView> {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SchoolsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * showNotFoundMessage and showSchools also have separate tags, so a view attaching later
     * receives both if both were called, in the order they were queued.
     */
    @Override
    public void showNotFoundMessage() {
        ShowNotFoundMessageCommand command = new ShowNotFoundMessageCommand();
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (SchoolsView view : mViews) {
                view.showNotFoundMessage();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ShowNotFoundMessageCommand extends ViewCommand<SchoolsView> {
        public ShowNotFoundMessageCommand() {
            super("showNotFoundMessage", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SchoolsView mvpView) {
            mvpView.showNotFoundMessage();
        }
    }
}
