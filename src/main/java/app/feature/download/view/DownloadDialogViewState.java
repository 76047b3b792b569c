package app.feature.download.view;

import app.ui.snackbar.MessageType;

import java.util.Set;

/**
 * Every view call builds a command, passes it to b.b, forwards the call to each view in c, then
 * passes it to b.a; the last two steps are skipped when c is null or empty.
 */
public class DownloadDialogViewState extends c.c.a.l.a_2<DownloadDialogView> implements DownloadDialogView {

    public class HandleErrorCommand extends c.c.a.l.b_2<DownloadDialogView> {
        public HandleErrorCommand() {
            super("handleError", c.c.a.l.d.a_2.class);
        }

        @Override
        public void a(DownloadDialogView downloadDialogView) {
            downloadDialogView.handleError();
        }
    }

    public class RestartApplicationCommand extends c.c.a.l.b_2<DownloadDialogView> {
        public RestartApplicationCommand() {
            super("restartApplication", c.c.a.l.d.a_2.class);
        }

        @Override
        public void a(DownloadDialogView downloadDialogView) {
            downloadDialogView.restartApplication();
        }
    }

    public class ShowMessageCommand extends c.c.a.l.b_2<DownloadDialogView> {
        public final MessageType type;
        public final String text;

        public ShowMessageCommand(MessageType messageType, String text) {
            // Unlike the other two commands, this one passes c_2 rather than a_2 and keeps type
            // and text so a() can repeat the call later.
            super("showMessage", c.c.a.l.d.c_2.class);
            this.type = messageType;
            this.text = text;
        }

        @Override
        public void a(DownloadDialogView downloadDialogView) {
            downloadDialogView.showMessage(this.type, this.text);
        }
    }

    @Override
    public void showMessage(MessageType messageType, String text) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageType, text);
        // The command goes to b.b before any view is called, so it is handed over even when c
        // holds no view.
        this.b.b(showMessageCommand);
        Set<DownloadDialogView> set = this.c;
        if (set != null && !set.isEmpty()) {
            for (DownloadDialogView downloadDialogView : this.c) {
                downloadDialogView.showMessage(messageType, text);
            }
            this.b.a(showMessageCommand);
        }
    }

    @Override
    public void handleError() {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        this.b.b(handleErrorCommand);
        Set<DownloadDialogView> set = this.c;
        if (set != null && !set.isEmpty()) {
            for (DownloadDialogView downloadDialogView : this.c) {
                downloadDialogView.handleError();
            }
            this.b.a(handleErrorCommand);
        }
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
        this.b.b(restartApplicationCommand);
        Set<DownloadDialogView> set = this.c;
        if (set != null && !set.isEmpty()) {
            for (DownloadDialogView downloadDialogView : this.c) {
                downloadDialogView.restartApplication();
            }
            this.b.a(restartApplicationCommand);
        }
    }
}
