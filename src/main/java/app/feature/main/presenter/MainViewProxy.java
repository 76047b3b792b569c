/*
 * Stands between the presenter and the attached MainView instances, recording each call so it can
 * be replayed to views that attach later. Each public method builds a command holding its
 * arguments, hands it to mViewCommands.beforeApply, calls the same method on every attached view,
 * and then calls afterApply. The strategy class given to each command decides how the saved queue
 * treats it. Every command here uses AddToEndSingleStrategy except showMessage. A newly attached
 * view receives saved commands through their apply methods, which repeat the original call with
 * the stored arguments.
 */
package app.feature.main.presenter;

import app.main.sections.MainSection;
import app.ui.snackbar.MessageType;

import app.model2.NotificationType;

import java.util.Iterator;

/**
 * Every view call is wrapped in a command and passed to this.b before it is forwarded to the views
 * held in this.mViews.
 */
public class MainViewProxy extends com.arellomobile.mvp.viewstate.MvpViewState<MainView> implements MainView {

    /**
     * Has no arguments, so a replay repeats only the call itself; under AddToEndSingleStrategy a
     * newer handleError replaces an older one in the saved queue.
     */
    public class HandleErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        @Override // com.arellomobile.mvp.viewstate.ViewCommand
        public void apply(MainView mainView) {
            mainView.handleError();
        }

        public HandleErrorCommand() {
            super("handleError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }
    }

    /**
     * Order is the same for every call: this.mViewCommands.beforeApply(command) first, then each attached view, then
     * this.mViewCommands.afterApply(command).
     */
    public void handleError() {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        this.mViewCommands.beforeApply(handleErrorCommand);
        // afterApply is skipped when no view is attached, so the command stays in the saved queue
        // as beforeApply left it until a view attaches.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<MainView> it = this.mViews.iterator();
            while (it.hasNext()) {
                it.next().handleError();
            }
            this.mViewCommands.afterApply(handleErrorCommand);
        }
    }

    /**
     * Replaying this to a view that attaches later repeats the restart request; only the latest
     * one is kept.
     */
    public class RestartApplicationCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        @Override // com.arellomobile.mvp.viewstate.ViewCommand
        public void apply(MainView mainView) {
            mainView.restartApplication();
        }

        public RestartApplicationCommand() {
            super("restartApplication", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }
    }

    public void restartApplication() {
        RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
        this.mViewCommands.beforeApply(restartApplicationCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<MainView> it = this.mViews.iterator();
            while (it.hasNext()) {
                it.next().restartApplication();
            }
            this.mViewCommands.afterApply(restartApplicationCommand);
        }
    }

    /**
     * Keeps the message type and text so the same message can be delivered to a view that attaches
     * after the call.
     */
    public class ShowMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public final MessageType type;
        public final String message;

        @Override // com.arellomobile.mvp.viewstate.ViewCommand
        public void apply(MainView mainView) {
            mainView.showMessage(this.type, this.message);
        }

        public ShowMessageCommand(MessageType messageType, String str) {
            // Only showMessage passes com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class here. Every other command passes
            // com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class.
            super("showMessage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.type = messageType;
            this.message = str;
        }
    }

    public void showMessage(MessageType messageType, String str) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageType, str);
        // With the one-execution strategy, beforeApply queues the message and afterApply removes
        // it. When no view is attached, afterApply does not run, so the message waits in the queue
        // and is shown once to the next view that attaches.
        this.mViewCommands.beforeApply(showMessageCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<MainView> it = this.mViews.iterator();
            while (it.hasNext()) {
                it.next().showMessage(messageType, str);
            }
            this.mViewCommands.afterApply(showMessageCommand);
        }
    }

    /**
     * All counts share one command class and tag, so only the last count sent is kept, whichever
     * type it was for. For example, MESSAGE 3 followed by UPDATE 1 replays only UPDATE 1 to a view
     * that attaches later.
     */
    public class ShowNotificationCountCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public final NotificationType type;
        public final int count;

        @Override // com.arellomobile.mvp.viewstate.ViewCommand
        public void apply(MainView mainView) {
            mainView.showNotificationCount(this.type, this.count);
        }

        /**
         * Type and count are stored unchanged with no range check, so zero or negative counts are
         * replayed as given.
         */
        public ShowNotificationCountCommand(NotificationType notificationType, int i) {
            super("showNotificationCount", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.type = notificationType;
            this.count = i;
        }
    }

    @Override // app.feature.main.presenter.MainView
    public void showNotificationCount(NotificationType notificationType, int i) {
        ShowNotificationCountCommand showNotificationCountCommand = new ShowNotificationCountCommand(notificationType, i);
        this.mViewCommands.beforeApply(showNotificationCountCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<MainView> it = this.mViews.iterator();
            while (it.hasNext()) {
                it.next().showNotificationCount(notificationType, i);
            }
            this.mViewCommands.afterApply(showNotificationCountCommand);
        }
    }

    /**
     * Stores the name so the last one set is replayed when a view attaches.
     */
    public class ShowUserNameCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public final String userName;

        @Override // com.arellomobile.mvp.viewstate.ViewCommand
        public void apply(MainView mainView) {
            mainView.showUserName(this.userName);
        }

        public ShowUserNameCommand(String str) {
            super("showUserName", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.userName = str;
        }
    }

    @Override // app.feature.main.presenter.MainView
    public void showUserName(String str) {
        ShowUserNameCommand showUserNameCommand = new ShowUserNameCommand(str);
        this.mViewCommands.beforeApply(showUserNameCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<MainView> it = this.mViews.iterator();
            while (it.hasNext()) {
                it.next().showUserName(str);
            }
            this.mViewCommands.afterApply(showUserNameCommand);
        }
    }

    /**
     * Both sections are stored in argument order and passed back in the same order on replay; only
     * the latest pair is kept.
     */
    public class UpdateSelectionCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public final MainSection first;
        public final MainSection second;

        @Override // com.arellomobile.mvp.viewstate.ViewCommand
        public void apply(MainView mainView) {
            mainView.updateSelection(this.first, this.second);
        }

        public UpdateSelectionCommand(MainSection mainSection, MainSection mainSection2) {
            super("updateSelection", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.first = mainSection;
            this.second = mainSection2;
        }
    }

    public void updateSelection(MainSection mainSection, MainSection mainSection2) {
        // The command is built before the check for views so it can be saved even when none are
        // attached.
        UpdateSelectionCommand updateSelectionCommand = new UpdateSelectionCommand(mainSection, mainSection2);
        this.mViewCommands.beforeApply(updateSelectionCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<MainView> it = this.mViews.iterator();
            while (it.hasNext()) {
                it.next().updateSelection(mainSection, mainSection2);
            }
            this.mViewCommands.afterApply(updateSelectionCommand);
        }
    }

    /**
     * Replaying this to a newly attached view closes its drawer, even when the original call
     * happened while no view was attached.
     */
    public class CloseDrawerCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        @Override // com.arellomobile.mvp.viewstate.ViewCommand
        public void apply(MainView mainView) {
            mainView.closeDrawer();
        }

        public CloseDrawerCommand() {
            super("closeDrawer", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }
    }

    public void closeDrawer() {
        CloseDrawerCommand closeDrawerCommand = new CloseDrawerCommand();
        this.mViewCommands.beforeApply(closeDrawerCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<MainView> it = this.mViews.iterator();
            while (it.hasNext()) {
                it.next().closeDrawer();
            }
            this.mViewCommands.afterApply(closeDrawerCommand);
        }
    }
}
