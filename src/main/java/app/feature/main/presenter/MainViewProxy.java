package app.feature.main.presenter;

import app.main.sections.MainSection;
import app.ui.snackbar.MessageType;

import app.model2.NotificationType;

import java.util.Iterator;

/**
 * Every view call is wrapped in a command and passed to this.b before it is forwarded to the views
 * held in this.c.
 */
public class MainViewProxy extends c.c.a.l.a_2<MainView> implements MainView {

    public class HandleErrorCommand extends c.c.a.l.b_2<MainView> {
        @Override // c.c.a.l.b_2
        public void a(MainView mainView) {
            mainView.handleError();
        }

        public HandleErrorCommand() {
            super("handleError", c.c.a.l.d.a_2.class);
        }
    }

    /**
     * Order is the same for every call: this.b.b(command) first, then each attached view, then
     * this.b.a(command).
     */
    public void handleError() {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        this.b.b(handleErrorCommand);
        // With c null or empty, the command only reaches this.b.b, and this.b.a is never called
        // for it.
        if (this.c != null && !this.c.isEmpty()) {
            Iterator<MainView> it = this.c.iterator();
            while (it.hasNext()) {
                it.next().handleError();
            }
            // This runs once, after all attached views have handled the call, and never per view.
            this.b.a(handleErrorCommand);
        }
    }

    public class RestartApplicationCommand extends c.c.a.l.b_2<MainView> {
        @Override // c.c.a.l.b_2
        public void a(MainView mainView) {
            mainView.restartApplication();
        }

        public RestartApplicationCommand() {
            super("restartApplication", c.c.a.l.d.a_2.class);
        }
    }

    public void restartApplication() {
        RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
        this.b.b(restartApplicationCommand);
        if (this.c != null && !this.c.isEmpty()) {
            Iterator<MainView> it = this.c.iterator();
            while (it.hasNext()) {
                it.next().restartApplication();
            }
            this.b.a(restartApplicationCommand);
        }
    }

    public class ShowMessageCommand extends c.c.a.l.b_2<MainView> {
        public final MessageType type;
        public final String message;

        @Override // c.c.a.l.b_2
        public void a(MainView mainView) {
            // Replaying reads the stored fields, so a later view gets the same arguments as the
            // original call.
            mainView.showMessage(this.type, this.message);
        }

        public ShowMessageCommand(MessageType messageType, String str) {
            // Only showMessage passes c.c.a.l.d.c_2.class here. Every other command passes
            // c.c.a.l.d.a_2.class.
            super("showMessage", c.c.a.l.d.c_2.class);
            this.type = messageType;
            this.message = str;
        }
    }

    public void showMessage(MessageType messageType, String str) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageType, str);
        this.b.b(showMessageCommand);
        if (this.c != null && !this.c.isEmpty()) {
            Iterator<MainView> it = this.c.iterator();
            while (it.hasNext()) {
                // The direct call forwards the method arguments, which are the same values the
                // command stored.
                it.next().showMessage(messageType, str);
            }
            this.b.a(showMessageCommand);
        }
    }

    public class ShowNotificationCountCommand extends c.c.a.l.b_2<MainView> {
        public final NotificationType type;
        public final int count;

        @Override // c.c.a.l.b_2
        public void a(MainView mainView) {
            mainView.showNotificationCount(this.type, this.count);
        }

        public ShowNotificationCountCommand(NotificationType notificationType, int i) {
            super("showNotificationCount", c.c.a.l.d.a_2.class);
            this.type = notificationType;
            this.count = i;
        }
    }

    @Override // app.feature.main.presenter.MainView
    public void showNotificationCount(NotificationType notificationType, int i) {
        ShowNotificationCountCommand showNotificationCountCommand = new ShowNotificationCountCommand(notificationType, i);
        this.b.b(showNotificationCountCommand);
        if (this.c != null && !this.c.isEmpty()) {
            Iterator<MainView> it = this.c.iterator();
            while (it.hasNext()) {
                it.next().showNotificationCount(notificationType, i);
            }
            this.b.a(showNotificationCountCommand);
        }
    }

    public class ShowUserNameCommand extends c.c.a.l.b_2<MainView> {
        public final String userName;

        @Override // c.c.a.l.b_2
        public void a(MainView mainView) {
            mainView.showUserName(this.userName);
        }

        public ShowUserNameCommand(String str) {
            super("showUserName", c.c.a.l.d.a_2.class);
            this.userName = str;
        }
    }

    @Override // app.feature.main.presenter.MainView
    public void showUserName(String str) {
        ShowUserNameCommand showUserNameCommand = new ShowUserNameCommand(str);
        this.b.b(showUserNameCommand);
        if (this.c != null && !this.c.isEmpty()) {
            Iterator<MainView> it = this.c.iterator();
            while (it.hasNext()) {
                it.next().showUserName(str);
            }
            this.b.a(showUserNameCommand);
        }
    }

    public class UpdateSelectionCommand extends c.c.a.l.b_2<MainView> {
        public final MainSection first;
        public final MainSection second;

        @Override // c.c.a.l.b_2
        public void a(MainView mainView) {
            mainView.updateSelection(this.first, this.second);
        }

        public UpdateSelectionCommand(MainSection mainSection, MainSection mainSection2) {
            super("updateSelection", c.c.a.l.d.a_2.class);
            this.first = mainSection;
            this.second = mainSection2;
        }
    }

    public void updateSelection(MainSection mainSection, MainSection mainSection2) {
        UpdateSelectionCommand updateSelectionCommand = new UpdateSelectionCommand(mainSection, mainSection2);
        this.b.b(updateSelectionCommand);
        if (this.c != null && !this.c.isEmpty()) {
            Iterator<MainView> it = this.c.iterator();
            while (it.hasNext()) {
                it.next().updateSelection(mainSection, mainSection2);
            }
            this.b.a(updateSelectionCommand);
        }
    }

    public class CloseDrawerCommand extends c.c.a.l.b_2<MainView> {
        @Override // c.c.a.l.b_2
        public void a(MainView mainView) {
            mainView.closeDrawer();
        }

        public CloseDrawerCommand() {
            super("closeDrawer", c.c.a.l.d.a_2.class);
        }
    }

    public void closeDrawer() {
        CloseDrawerCommand closeDrawerCommand = new CloseDrawerCommand();
        this.b.b(closeDrawerCommand);
        if (this.c != null && !this.c.isEmpty()) {
            Iterator<MainView> it = this.c.iterator();
            while (it.hasNext()) {
                it.next().closeDrawer();
            }
            this.b.a(closeDrawerCommand);
        }
    }
}
