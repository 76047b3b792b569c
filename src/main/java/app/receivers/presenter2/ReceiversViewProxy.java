/*
 * Stands between the presenter and any attached ReceiversView, recording each call as a command so
 * that views attaching later get the screen state replayed. Every view method builds a command,
 * registers it with mViewCommands through beforeApply, forwards the call to each attached view,
 * then calls afterApply. With no view attached the call is only recorded and afterApply is
 * skipped, so the command stays queued for the next view. The strategy decides what survives: an
 * AddToEndSingleStrategy command replaces the earlier one with the same tag, while the one-shot
 * message is dropped once shown.
 */
package app.receivers.presenter2;

import app.ui.model.ReceiverViewModel;
import app.ui.model.UserGroupViewModel;
import app.ui.snackbar.MessageType;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;
import java.util.Set;

public class ReceiversViewProxy extends com.arellomobile.mvp.viewstate.MvpViewState<ReceiversView> implements ReceiversView {

    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        mViewCommands.beforeApply(command);
        Set<ReceiversView> views = mViews;
        if ((views != null && !views.isEmpty())) {
            for (ReceiversView receiversview : mViews) {
                receiversview.restartApplication();
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void updateItem(int position, ReceiverViewModel item) {
        // Example of the one-per-tag rule: updateItem(2, a) followed by updateItem(5, b) leaves
        // only the second in the queue. A view attaching afterwards receives updateItem(5, b) and
        // never the change at position 2.
        UpdateItemCommand command = new UpdateItemCommand(position, item);
        mViewCommands.beforeApply(command);
        Set<ReceiversView> views = mViews;
        if ((views != null && !views.isEmpty())) {
            for (ReceiversView receiversview : mViews) {
                receiversview.updateItem(position, item);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showMessage(MessageType type, String text) {
        // afterApply is called only inside the branch. A message sent while no view is attached
        // therefore stays queued, is shown to the next view that attaches, and is then removed.
        ShowMessageCommand command = new ShowMessageCommand(type, text);
        mViewCommands.beforeApply(command);
        Set<ReceiversView> views = mViews;
        if ((views != null && !views.isEmpty())) {
            for (ReceiversView receiversview : mViews) {
                receiversview.showMessage(type, text);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void handleError() {
        // handleError carries no arguments, so a replay just repeats the call. Being one per tag,
        // at most one is queued at a time.
        HandleErrorCommand command = new HandleErrorCommand();
        mViewCommands.beforeApply(command);
        Set<ReceiversView> views = mViews;
        if ((views != null && !views.isEmpty())) {
            for (ReceiversView receiversview : mViews) {
                receiversview.handleError();
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        mViewCommands.beforeApply(command);
        Set<ReceiversView> views = mViews;
        if ((views != null && !views.isEmpty())) {
            for (ReceiversView receiversview : mViews) {
                receiversview.hideLoading();
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading have different tags, so both can sit in the queue, and the
        // one re-added last is replayed last. Example: showLoading then hideLoading replays as
        // hidden. A further showLoading moves show to the end, so the replay ends shown.
        ShowLoadingCommand command = new ShowLoadingCommand();
        mViewCommands.beforeApply(command);
        Set<ReceiversView> views = mViews;
        if ((views != null && !views.isEmpty())) {
            for (ReceiversView receiversview : mViews) {
                receiversview.showLoading();
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void displayReceivers(List<UserGroupViewModel> teachers) {
        // Only the newest receiver list is kept for replay. The command keeps the list reference
        // as passed, so a re-attached view sees whatever that list object holds at replay time.
        DisplayReceiversCommand command = new DisplayReceiversCommand(teachers);
        mViewCommands.beforeApply(command);
        Set<ReceiversView> views = mViews;
        if ((views != null && !views.isEmpty())) {
            for (ReceiversView receiversview : mViews) {
                receiversview.displayReceivers(teachers);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class DisplayReceiversCommand
        extends ViewCommand<ReceiversView>
    {

        public final List<UserGroupViewModel> receivers;

        public DisplayReceiversCommand(List<UserGroupViewModel> param) {
            // Every command but ShowMessageCommand passes AddToEndSingleStrategy here.
            super("displayReceivers", AddToEndSingleStrategy .class);
            receivers = param;
        }

        @Override
        public void apply(ReceiversView receiversview) {
            receiversview.displayReceivers(receivers);
        }

    }

    public class HandleErrorCommand
        extends ViewCommand<ReceiversView>
    {


        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy .class);
        }

        @Override
        public void apply(ReceiversView receiversview) {
            receiversview.handleError();
        }

    }

    public class HideLoadingCommand
        extends ViewCommand<ReceiversView>
    {


        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy .class);
        }

        @Override
        public void apply(ReceiversView receiversview) {
            receiversview.hideLoading();
        }

    }

    public class ShowLoadingCommand
        extends ViewCommand<ReceiversView>
    {


        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy .class);
        }

        @Override
        public void apply(ReceiversView receiversview) {
            receiversview.showLoading();
        }

    }

    public class RestartApplicationCommand
        extends ViewCommand<ReceiversView>
    {


        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy .class);
        }

        @Override
        public void apply(ReceiversView receiversview) {
            receiversview.restartApplication();
        }

    }

    public class ShowMessageCommand
        extends ViewCommand<ReceiversView>
    {

        public final MessageType messageType;
        public final String message;

        public ShowMessageCommand(MessageType param, String message) {
            // This is the only command built with OneExecutionStateStrategy rather than AddToEndSingleStrategy.
            super("showMessage", OneExecutionStateStrategy .class);
            messageType = param;
            this.message = message;
        }

        @Override
        public void apply(ReceiversView receiversview) {
            receiversview.showMessage(messageType, message);
        }

    }

    public class UpdateItemCommand
        extends ViewCommand<ReceiversView>
    {

        /**
         * The position and model are captured when updateItem is called, so a replay repeats
         * exactly that pair even if the list has changed since.
         */
        public final int itemIndex;
        public final ReceiverViewModel item;

        public UpdateItemCommand(int param, ReceiverViewModel param1) {
            super("updateItem", AddToEndSingleStrategy .class);
            itemIndex = param;
            item = param1;
        }

        @Override
        public void apply(ReceiversView receiversview) {
            receiversview.updateItem(itemIndex, item);
        }

    }

}
