/*
 * Takes every view call on the presenter's side, records it as a command, and forwards it to the
 * views attached at that moment. A view that attaches later can then be brought to the same state
 * by replaying the queue. Each view method creates a command, passes it to the queue's
 * beforeApply, runs the call on each attached view, and then calls afterApply. With no view
 * attached, only the queueing step happens.
 */
package feature.messageinfo.view;

import app.ui.model.MessageViewModel;
import app.ui.snackbar.MessageType;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.Set;

public class MessageInfoViewState extends MvpViewState<MessageInfoView> implements MessageInfoView {
    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        // beforeApply runs even with no view attached, so the command waits in the queue and is
        // replayed to the next view that attaches.
        mViewCommands.beforeApply(command);
        Set<MessageInfoView> set = mViews;
        // afterApply is reached only when at least one view received the call; with mViews null or
        // empty, the command stays as beforeApply left it.
        if (set != null && !set.isEmpty()) {
            for (MessageInfoView view : mViews) {
                view.restartApplication();
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showMessage(MessageType type, String caption) {
        ShowMessageCommand command = new ShowMessageCommand(type, caption);
        mViewCommands.beforeApply(command);
        Set<MessageInfoView> set = mViews;
        if (set != null && !set.isEmpty()) {
            for (MessageInfoView view : mViews) {
                view.showMessage(type, caption);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Keeps the arguments so the same call can be run on a view later. This is the only command
     * here built with com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy; the others use com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.
     */
    public class ShowMessageCommand extends ViewCommand<MessageInfoView> {

        /**
         * Kept so apply can repeat the exact call for a view that attaches later.
         */
        public final MessageType message;

        public final String text;

        public ShowMessageCommand(MessageType message, String text) {
            // Under this strategy a message applied to an attached view is removed from the queue
            // afterwards, so it is not shown again on reattach; with no view attached, it is shown
            // once to the next view.
            super("showMessage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
            this.text = text;
        }

        @Override
        public void apply(MessageInfoView view) {
            view.showMessage(message, text);
        }
    }

    public class RestartApplicationCommand extends ViewCommand<MessageInfoView> {

        public RestartApplicationCommand() {
            // AddToEndSingleStrategy keeps only the latest command of a given class, so repeated
            // restartApplication calls replay once.
            super("restartApplication", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MessageInfoView view) {
            view.restartApplication();
        }
    }

    @Override
    public void handleError() {
        HandleErrorCommand command = new HandleErrorCommand();
        mViewCommands.beforeApply(command);
        Set<MessageInfoView> set = mViews;
        if (set != null && !set.isEmpty()) {
            for (MessageInfoView view : mViews) {
                view.handleError();
            }
            mViewCommands.afterApply(command);
        }
    }

    public class HandleErrorCommand extends ViewCommand<MessageInfoView> {

        public HandleErrorCommand() {
            super("handleError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MessageInfoView view) {
            view.handleError();
        }
    }

    @Override
    public void showMessageInfo(MessageViewModel messageInfo) {
        // If showMessageInfo runs twice with no view attached, only the second command stays
        // queued, so a view attaching later sees the newer model.
        ShowMessageInfoCommand command = new ShowMessageInfoCommand(messageInfo);
        mViewCommands.beforeApply(command);
        Set<MessageInfoView> set = mViews;
        if (set != null && !set.isEmpty()) {
            for (MessageInfoView view : mViews) {
                view.showMessageInfo(messageInfo);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowMessageInfoCommand extends ViewCommand<MessageInfoView> {

        /**
         * Held so that a later view receives the same model on replay.
         */
        public final MessageViewModel messageInfo;

        public ShowMessageInfoCommand(MessageViewModel messageInfo) {
            super("showMessageInfo", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.messageInfo = messageInfo;
        }

        @Override
        public void apply(MessageInfoView view) {
            view.showMessageInfo(messageInfo);
        }
    }

    @Override
    public void hideLoading() {
        // showLoading and hideLoading are different command classes, so both stay queued. After
        // showLoading and then hideLoading with no view attached, a view that attaches later
        // receives showLoading and then hideLoading, and ends with the indicator hidden.
        HideLoadingCommand command = new HideLoadingCommand();
        mViewCommands.beforeApply(command);
        Set<MessageInfoView> set = mViews;
        if (set != null && !set.isEmpty()) {
            for (MessageInfoView view : mViews) {
                view.hideLoading();
            }
            mViewCommands.afterApply(command);
        }
    }

    public class HideLoadingCommand extends ViewCommand<MessageInfoView> {

        public HideLoadingCommand() {
            super("hideLoading", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MessageInfoView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        mViewCommands.beforeApply(command);
        Set<MessageInfoView> set = mViews;
        if (set != null && !set.isEmpty()) {
            for (MessageInfoView view : mViews) {
                view.showLoading();
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<MessageInfoView> {

        public ShowLoadingCommand() {
            super("showLoading", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MessageInfoView view) {
            view.showLoading();
        }
    }
}
