package feature.messageinfo.view;

import app.ui.model.MessageViewModel;
import app.ui.snackbar.MessageType;

import c.c.a.l.a_2;
import c.c.a.l.b_2;

import java.util.Set;

/**
 * Every view call is wrapped in a command that keeps its arguments. The command is handed to b.b
 * first, then sent straight to each attached view. b.a is called only after views received it.
 */
public class MessageInfoViewState extends a_2<MessageInfoView> implements MessageInfoView {
    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        b.b(command);
        Set<MessageInfoView> set = c;
        // With c null or empty, no view is called and b.a is skipped; b.b has already taken the
        // command.
        if (set != null && !set.isEmpty()) {
            // Iterates the field c again rather than the local copy checked above.
            for (MessageInfoView view : c) {
                view.restartApplication();
            }
            b.a(command);
        }
    }

    @Override
    public void showMessage(MessageType type, String caption) {
        ShowMessageCommand command = new ShowMessageCommand(type, caption);
        b.b(command);
        Set<MessageInfoView> set = c;
        if (set != null && !set.isEmpty()) {
            for (MessageInfoView view : c) {
                view.showMessage(type, caption);
            }
            b.a(command);
        }
    }

    /**
     * Keeps the arguments so the same call can be run on a view later. This is the only command
     * here built with c.c.a.l.d.c_2; the others use c.c.a.l.d.a_2.
     */
    public class ShowMessageCommand extends b_2<MessageInfoView> {

        public final MessageType message;

        public final String text;

        public ShowMessageCommand(MessageType message, String text) {
            super("showMessage", c.c.a.l.d.c_2.class);
            this.message = message;
            this.text = text;
        }

        @Override
        public void a(MessageInfoView view) {
            view.showMessage(message, text);
        }
    }

    public class RestartApplicationCommand extends b_2<MessageInfoView> {

        public RestartApplicationCommand() {
            // Takes no arguments, so replaying it needs no state.
            super("restartApplication", c.c.a.l.d.a_2.class);
        }

        @Override
        public void a(MessageInfoView view) {
            view.restartApplication();
        }
    }

    @Override
    public void handleError() {
        HandleErrorCommand command = new HandleErrorCommand();
        b.b(command);
        Set<MessageInfoView> set = c;
        if (set != null && !set.isEmpty()) {
            for (MessageInfoView view : c) {
                view.handleError();
            }
            b.a(command);
        }
    }

    public class HandleErrorCommand extends b_2<MessageInfoView> {

        public HandleErrorCommand() {
            super("handleError", c.c.a.l.d.a_2.class);
        }

        @Override
        public void a(MessageInfoView view) {
            view.handleError();
        }
    }

    @Override
    public void showMessageInfo(MessageViewModel messageInfo) {
        ShowMessageInfoCommand command = new ShowMessageInfoCommand(messageInfo);
        b.b(command);
        Set<MessageInfoView> set = c;
        if (set != null && !set.isEmpty()) {
            for (MessageInfoView view : c) {
                view.showMessageInfo(messageInfo);
            }
            b.a(command);
        }
    }

    public class ShowMessageInfoCommand extends b_2<MessageInfoView> {

        public final MessageViewModel messageInfo;

        public ShowMessageInfoCommand(MessageViewModel messageInfo) {
            // Holds the model reference as given, so a replay shows whatever it holds then.
            super("showMessageInfo", c.c.a.l.d.a_2.class);
            this.messageInfo = messageInfo;
        }

        @Override
        public void a(MessageInfoView view) {
            view.showMessageInfo(messageInfo);
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        b.b(command);
        Set<MessageInfoView> set = c;
        if (set != null && !set.isEmpty()) {
            for (MessageInfoView view : c) {
                view.hideLoading();
            }
            b.a(command);
        }
    }

    public class HideLoadingCommand extends b_2<MessageInfoView> {

        public HideLoadingCommand() {
            super("hideLoading", c.c.a.l.d.a_2.class);
        }

        @Override
        public void a(MessageInfoView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        b.b(command);
        Set<MessageInfoView> set = c;
        if (set != null && !set.isEmpty()) {
            for (MessageInfoView view : c) {
                view.showLoading();
            }
            b.a(command);
        }
    }

    public class ShowLoadingCommand extends b_2<MessageInfoView> {

        public ShowLoadingCommand() {
            super("showLoading", c.c.a.l.d.a_2.class);
        }

        @Override
        public void a(MessageInfoView view) {
            view.showLoading();
        }
    }
}
