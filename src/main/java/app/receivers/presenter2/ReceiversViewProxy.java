package app.receivers.presenter2;

import app.ui.model.ReceiverViewModel;
import app.ui.model.UserGroupViewModel;
import app.ui.snackbar.MessageType;

import c.c.a.l.b_2;
import c.c.a.l.d.a_2;
import c.c.a.l.d.c_2;

import java.util.List;
import java.util.Set;

/**
 * Each view method runs the same steps. It builds a command that holds the arguments and hands it
 * to b.b. It calls the same method on every view in c. Only if c holds at least one view is the
 * command also handed to b.a. With no views attached, the command reaches b.b only.
 */
public class ReceiversViewProxy extends c.c.a.l.a_2<ReceiversView> implements ReceiversView {

    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        // The command is passed to b.b before any view gets the call.
        b.b(command);
        Set<ReceiversView> views = c;
        if ((views != null && !views.isEmpty())) {
            for (ReceiversView receiversview : c) {
                receiversview.restartApplication();
            }
            // This is reached only when at least one view got the call above.
            b.a(command);
        }
    }

    @Override
    public void updateItem(int position, ReceiverViewModel item) {
        UpdateItemCommand command = new UpdateItemCommand(position, item);
        b.b(command);
        Set<ReceiversView> views = c;
        if ((views != null && !views.isEmpty())) {
            for (ReceiversView receiversview : c) {
                receiversview.updateItem(position, item);
            }
            b.a(command);
        }
    }

    @Override
    public void showMessage(MessageType type, String text) {
        ShowMessageCommand command = new ShowMessageCommand(type, text);
        b.b(command);
        Set<ReceiversView> views = c;
        if ((views != null && !views.isEmpty())) {
            for (ReceiversView receiversview : c) {
                receiversview.showMessage(type, text);
            }
            b.a(command);
        }
    }

    @Override
    public void handleError() {
        HandleErrorCommand command = new HandleErrorCommand();
        b.b(command);
        Set<ReceiversView> views = c;
        if ((views != null && !views.isEmpty())) {
            for (ReceiversView receiversview : c) {
                receiversview.handleError();
            }
            b.a(command);
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        b.b(command);
        Set<ReceiversView> views = c;
        if ((views != null && !views.isEmpty())) {
            for (ReceiversView receiversview : c) {
                receiversview.hideLoading();
            }
            b.a(command);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        b.b(command);
        Set<ReceiversView> views = c;
        if ((views != null && !views.isEmpty())) {
            for (ReceiversView receiversview : c) {
                receiversview.showLoading();
            }
            b.a(command);
        }
    }

    @Override
    public void displayReceivers(List<UserGroupViewModel> teachers) {
        DisplayReceiversCommand command = new DisplayReceiversCommand(teachers);
        b.b(command);
        Set<ReceiversView> views = c;
        if ((views != null && !views.isEmpty())) {
            for (ReceiversView receiversview : c) {
                receiversview.displayReceivers(teachers);
            }
            b.a(command);
        }
    }

    /**
     * Each command stores its arguments in final fields and replays the matching view call in a().
     * Lists are stored by reference, so later changes to them show up on replay.
     */
    public class DisplayReceiversCommand
        extends b_2<ReceiversView>
    {

        public final List<UserGroupViewModel> receivers;

        public DisplayReceiversCommand(List<UserGroupViewModel> param) {
            // Every command but ShowMessageCommand passes a_2 here.
            super("displayReceivers", a_2 .class);
            receivers = param;
        }

        @Override
        public void a(ReceiversView receiversview) {
            receiversview.displayReceivers(receivers);
        }

    }

    public class HandleErrorCommand
        extends b_2<ReceiversView>
    {


        public HandleErrorCommand() {
            super("handleError", a_2 .class);
        }

        @Override
        public void a(ReceiversView receiversview) {
            receiversview.handleError();
        }

    }

    public class HideLoadingCommand
        extends b_2<ReceiversView>
    {


        public HideLoadingCommand() {
            super("hideLoading", a_2 .class);
        }

        @Override
        public void a(ReceiversView receiversview) {
            receiversview.hideLoading();
        }

    }

    public class ShowLoadingCommand
        extends b_2<ReceiversView>
    {


        public ShowLoadingCommand() {
            super("showLoading", a_2 .class);
        }

        @Override
        public void a(ReceiversView receiversview) {
            receiversview.showLoading();
        }

    }

    public class RestartApplicationCommand
        extends b_2<ReceiversView>
    {


        public RestartApplicationCommand() {
            super("restartApplication", a_2 .class);
        }

        @Override
        public void a(ReceiversView receiversview) {
            receiversview.restartApplication();
        }

    }

    public class ShowMessageCommand
        extends b_2<ReceiversView>
    {

        public final MessageType messageType;
        public final String message;

        public ShowMessageCommand(MessageType param, String message) {
            // This is the only command built with c_2 rather than a_2.
            super("showMessage", c_2 .class);
            messageType = param;
            this.message = message;
        }

        @Override
        public void a(ReceiversView receiversview) {
            receiversview.showMessage(messageType, message);
        }

    }

    public class UpdateItemCommand
        extends b_2<ReceiversView>
    {

        public final int itemIndex;
        public final ReceiverViewModel item;

        public UpdateItemCommand(int param, ReceiverViewModel param1) {
            super("updateItem", a_2 .class);
            itemIndex = param;
            item = param1;
        }

        @Override
        public void a(ReceiversView receiversview) {
            receiversview.updateItem(itemIndex, item);
        }

    }

}
