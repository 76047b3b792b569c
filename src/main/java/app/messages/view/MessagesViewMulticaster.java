/*
 * View state for MessagesView that the presenter calls in place of the real fragment. Each method
 * wraps the call in a command, hands it to the command queue, calls every attached view and then
 * marks the command applied; with no attached view only the queue sees it, so it can be replayed
 * when a view attaches. Each command names the strategy that decides how it is kept: a shown
 * message runs once, and the other three keep only their latest call at the end of the queue.
 */
package app.messages.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import app.ui.snackbar.MessageType;

public class MessagesViewMulticaster extends MvpViewState<MessagesView> implements MessagesView {

    public class ShowMessageEvent extends ViewCommand<MessagesView> {
        public final MessageType type;
        public final String text;

        public ShowMessageEvent(MessageType type2, String str) {
            // One-execution strategy: if no view is attached, the message is shown to the next
            // view and then dropped, so later attaches do not show it again.
            super("showMessage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.type = type2;
            this.text = str;
        }

        @Override
        public void apply(MessagesView mvpView) {
            mvpView.showMessage(this.type, this.text);
        }
    }

    public class RestartApplicationEvent extends ViewCommand<MessagesView> {
        public RestartApplicationEvent() {
            super("restartApplication", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MessagesView mvpView) {
            mvpView.restartApplication();
        }
    }

    public class HandleErrorEvent extends ViewCommand<MessagesView> {
        public HandleErrorEvent() {
            super("handleError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MessagesView mvpView) {
            mvpView.handleError();
        }
    }

    public class ShowOutcomeMessagesEvent extends ViewCommand<MessagesView> {
        public ShowOutcomeMessagesEvent() {
            // Add-to-end-single strategy: an earlier showOutcomeMessages command is replaced, so a
            // new view switches pages once however many times it was requested.
            super("showOutcomeMessages", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MessagesView mvpView) {
            mvpView.showOutcomeMessages();
        }
    }

    @Override
    public void restartApplication() {
        ViewCommand viewCommand = new RestartApplicationEvent();
        // beforeApply runs even with no view attached, which is how the command is kept for
        // replay.
        this.mViewCommands.beforeApply(viewCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MessagesView mvpView : this.mViews) {
                mvpView.restartApplication();
            }
            // Marked applied only after delivery to at least one view; with none, the command
            // stays pending.
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void showMessage(MessageType type, String text) {
        ViewCommand viewCommand = new ShowMessageEvent(type, text);
        this.mViewCommands.beforeApply(viewCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MessagesView mvpView : this.mViews) {
                mvpView.showMessage(type, text);
            }
            // For this one-execution command, afterApply removes it, so an attached view that saw
            // the message does not get it again.
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void handleError() {
        ViewCommand viewCommand = new HandleErrorEvent();
        this.mViewCommands.beforeApply(viewCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MessagesView mvpView : this.mViews) {
                mvpView.handleError();
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void showOutcomeMessages() {
        ViewCommand viewCommand = new ShowOutcomeMessagesEvent();
        this.mViewCommands.beforeApply(viewCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MessagesView mvpView : this.mViews) {
                mvpView.showOutcomeMessages();
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }
}
