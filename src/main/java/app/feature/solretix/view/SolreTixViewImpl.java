package app.feature.solretix.view;

import app.ui.snackbar.MessageType;

import c.c.a.l.b_2;
import c.c.a.l.d.a_2;
import c.c.a.l.d.c_2;

import java.util.Iterator;
import java.util.Set;

/**
 * Forwards each view call to every attached view and wraps each call in a command object.
 */
public class SolreTixViewImpl extends c.c.a.l.a_2<SolreTixView> implements SolreTixView {

    public SolreTixViewImpl() { }

    @Override
    public void showMessage(MessageType type, String message) {
        // The command is passed to b.b before any view is touched, even when none is attached.
        SolreTixViewImpl.ShowMessageCommand command
                = new SolreTixViewImpl.ShowMessageCommand(type, message);
        b.b(command);
        Set currentState = this.c;
        // With c null or empty, no view is called and b.a is skipped.
        if (currentState != null && !currentState.isEmpty()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                SolreTixView viewState = (SolreTixView)iterator.next();
                viewState.showMessage(type, message);
            }

            // b.a is reached only after every attached view has received the call.
            b.a(command);
        }

    }

    @Override
    public void restartApplication() {
        SolreTixViewImpl.RestartApplicationCommand command
                = new SolreTixViewImpl.RestartApplicationCommand();
        // Same sequence as showMessage: b.b first, then views, then b.a.
        b.b(command);
        Set currentState = this.c;
        if (currentState != null && !currentState.isEmpty()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                SolreTixView viewState = (SolreTixView)iterator.next();
                viewState.restartApplication();
            }

            b.a(command);
        }
    }

    @Override
    public void handleError() {
        SolreTixViewImpl.HandleErrorCommand command
                = new SolreTixViewImpl.HandleErrorCommand();
        // Same sequence again; with no attached view, only b.b runs.
        b.b(command);
        Set currentState = this.c;
        if (currentState != null && !currentState.isEmpty()) {
            Iterator iterator = this.c.iterator();

            while(iterator.hasNext()) {
                SolreTixView viewState = (SolreTixView)iterator.next();
                viewState.handleError();
            }

            b.a(command);
        }
    }

    /**
     * Holds type and text so the call can be replayed on a view later.
     */
    public class ShowMessageCommand
            extends b_2<SolreTixView> {
        public final MessageType messageType;
        public final String messageText;

        public ShowMessageCommand(MessageType type, String message) {
            // Uses c_2.class, while the other two commands use a_2.class.
            super("showMessage", c_2.class);
            this.messageType = type;
            this.messageText = message;
        }

        @Override
        public void a(SolreTixView mvpView) {
            mvpView.showMessage(this.messageType, this.messageText);
        }
    }

    public class RestartApplicationCommand
            extends b_2<SolreTixView> {

        public RestartApplicationCommand() {
            super("restartApplication", a_2.class);
        }

        /**
         * Replays restartApplication on the given view.
         */
        @Override
        public void a(SolreTixView mvpView) {
            mvpView.restartApplication();
        }
    }

    public class HandleErrorCommand extends b_2<SolreTixView> {

        public HandleErrorCommand() {
            super("handleError", a_2.class);
        }

        /**
         * Replays handleError on the given view.
         */
        @Override
        public void a(SolreTixView mvpView) {
            mvpView.handleError();
        }
    }
}
