/*
 * Moxy view state for the download dialog. Each view method wraps its call in a command and
 * records it with beforeApply. It then calls every attached view directly and finishes with
 * afterApply. The command queue keeps what a view that attaches later must replay. Which commands
 * stay depends on the strategy each command class names.
 */
package app.feature.download.view;

import app.ui.snackbar.MessageType;

import java.util.Set;

public class DownloadDialogViewState extends com.arellomobile.mvp.viewstate.MvpViewState<DownloadDialogView> implements DownloadDialogView {

    public class HandleErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<DownloadDialogView> {
        public HandleErrorCommand() {
            // AddToEndSingleStrategy replaces any earlier handleError in the queue, so a view that
            // attaches later replays at most one.
            super("handleError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DownloadDialogView downloadDialogView) {
            downloadDialogView.handleError();
        }
    }

    public class RestartApplicationCommand extends com.arellomobile.mvp.viewstate.ViewCommand<DownloadDialogView> {
        public RestartApplicationCommand() {
            // The same strategy keeps only the latest restart request for views that attach later.
            super("restartApplication", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DownloadDialogView downloadDialogView) {
            downloadDialogView.restartApplication();
        }
    }

    public class ShowMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<DownloadDialogView> {
        public final MessageType type;
        public final String text;

        public ShowMessageCommand(MessageType messageType, String text) {
            // OneExecutionStateStrategy drops the message once it has been delivered. A snackbar
            // therefore does not reappear after rotation, while a message sent with no view
            // attached waits for the next attach.
            super("showMessage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.type = messageType;
            this.text = text;
        }

        @Override
        public void apply(DownloadDialogView downloadDialogView) {
            downloadDialogView.showMessage(this.type, this.text);
        }
    }

    @Override
    public void showMessage(MessageType messageType, String text) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageType, text);
        this.mViewCommands.beforeApply(showMessageCommand);
        Set<DownloadDialogView> set = this.mViews;
        // A null or empty set means no view is attached. Skipping the loop and afterApply then
        // leaves the command queued for replay.
        if (set != null && !set.isEmpty()) {
            for (DownloadDialogView downloadDialogView : this.mViews) {
                downloadDialogView.showMessage(messageType, text);
            }
            this.mViewCommands.afterApply(showMessageCommand);
        }
    }

    @Override
    public void handleError() {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        this.mViewCommands.beforeApply(handleErrorCommand);
        Set<DownloadDialogView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (DownloadDialogView downloadDialogView : this.mViews) {
                downloadDialogView.handleError();
            }
            this.mViewCommands.afterApply(handleErrorCommand);
        }
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
        this.mViewCommands.beforeApply(restartApplicationCommand);
        Set<DownloadDialogView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (DownloadDialogView downloadDialogView : this.mViews) {
                downloadDialogView.restartApplication();
            }
            this.mViewCommands.afterApply(restartApplicationCommand);
        }
    }
}
