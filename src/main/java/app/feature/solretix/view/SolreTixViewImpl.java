/*
 * Serves as the Moxy view state for SolreTixView: the presenter calls it as if it were the view,
 * and each call becomes a ViewCommand that is recorded through mViewCommands and then replayed on
 * every attached view. When no view is attached, beforeApply still records the command, so it can
 * reach a view that attaches later as its strategy allows. All three methods follow the same
 * order: record, deliver, then afterApply.
 */
package app.feature.solretix.view;

import app.ui.snackbar.MessageType;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Iterator;
import java.util.Set;

public class SolreTixViewImpl extends com.arellomobile.mvp.viewstate.MvpViewState<SolreTixView> implements SolreTixView {

    public SolreTixViewImpl() { }

    @Override
    public void showMessage(MessageType type, String message) {
        SolreTixViewImpl.ShowMessageCommand command
                = new SolreTixViewImpl.ShowMessageCommand(type, message);
        // Recording happens before the check, so the message is kept even when no view is attached
        // yet.
        mViewCommands.beforeApply(command);
        Set currentState = this.mViews;
        // afterApply runs only after the command has reached at least one view, which lets the
        // strategy drop a one-shot command once it has been delivered.
        if (currentState != null && !currentState.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                // Every attached view receives the call; a null or empty set skips delivery
                // entirely.
                SolreTixView viewState = (SolreTixView)iterator.next();
                viewState.showMessage(type, message);
            }

            mViewCommands.afterApply(command);
        }

    }

    @Override
    public void restartApplication() {
        SolreTixViewImpl.RestartApplicationCommand command
                = new SolreTixViewImpl.RestartApplicationCommand();
        mViewCommands.beforeApply(command);
        Set currentState = this.mViews;
        if (currentState != null && !currentState.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                SolreTixView viewState = (SolreTixView)iterator.next();
                viewState.restartApplication();
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void handleError() {
        SolreTixViewImpl.HandleErrorCommand command
                = new SolreTixViewImpl.HandleErrorCommand();
        mViewCommands.beforeApply(command);
        Set currentState = this.mViews;
        if (currentState != null && !currentState.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                SolreTixView viewState = (SolreTixView)iterator.next();
                viewState.handleError();
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Carries the message type and text so the call can be replayed later. Under its one-execution
     * strategy it is delivered once and then dropped, not repeated on each reattach.
     */
    public class ShowMessageCommand
            extends ViewCommand<SolreTixView> {
        public final MessageType messageType;
        public final String messageText;

        public ShowMessageCommand(MessageType type, String message) {
            // Uses OneExecutionStateStrategy.class, while the other two commands use AddToEndSingleStrategy.class.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageType = type;
            this.messageText = message;
        }

        @Override
        public void apply(SolreTixView mvpView) {
            mvpView.showMessage(this.messageType, this.messageText);
        }
    }

    public class RestartApplicationCommand
            extends ViewCommand<SolreTixView> {

        public RestartApplicationCommand() {
            // AddToEndSingleStrategy keeps only the latest command with this tag, so repeated
            // restart requests collapse into one that is replayed on reattach.
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SolreTixView mvpView) {
            mvpView.restartApplication();
        }
    }

    public class HandleErrorCommand extends ViewCommand<SolreTixView> {

        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SolreTixView mvpView) {
            mvpView.handleError();
        }
    }
}
