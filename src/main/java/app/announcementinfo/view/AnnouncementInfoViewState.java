package app.announcementinfo.view;

import app.ui.model.AnnouncementViewModel;
import app.ui.snackbar.MessageType;

import c.c.a.l.b_2;
import c.c.a.l.d.a_2;
import c.c.a.l.d.c_2;

import java.util.Iterator;
import java.util.Set;

/**
 * Every view method follows one order. The command is first passed to this.b.b. It is then
 * forwarded to each view in this.c. Only if that set is non-empty is it passed to this.b.a.
 * Reordering these steps changes what this.b sees.
 */
public class AnnouncementInfoViewState extends c.c.a.l.a_2<AnnouncementInfoView> implements AnnouncementInfoView {

    @Override
    public void restartApplication() {
        AnnouncementInfoViewState.RestartApplicationCommand viewCommand = new AnnouncementInfoViewState.RestartApplicationCommand();
        this.b.b(viewCommand);
        Set currentViews = this.c;
        // With a null or empty this.c, only the first step runs and this.b.a is never called for
        // this command.
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator iterator = currentViews.iterator();
            while (iterator.hasNext()) {
                ((AnnouncementInfoView) iterator.next()).restartApplication();
            }
            // Reached only after every current view has received the call.
            this.b.a(viewCommand);
        }

    }

    @Override
    public void showMessage(MessageType messageType, String message) {
        AnnouncementInfoViewState.ShowMessageCommand viewCommand = new AnnouncementInfoViewState.ShowMessageCommand(messageType, message);
        this.b.b(viewCommand);
        Set currentViews = this.c;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator iterator = currentViews.iterator();
            while (iterator.hasNext()) {
                ((AnnouncementInfoView) iterator.next()).showMessage(messageType, message);
            }
            this.b.a(viewCommand);
        }

    }

    @Override
    public void handleError() {
        AnnouncementInfoViewState.HandleErrorCommand viewCommand = new AnnouncementInfoViewState.HandleErrorCommand();
        this.b.b(viewCommand);
        Set currentViews = this.c;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator iterator = currentViews.iterator();
            while (iterator.hasNext()) {
                ((AnnouncementInfoView) iterator.next()).handleError();
            }
            this.b.a(viewCommand);
        }

    }

    @Override
    public void showInfo(AnnouncementViewModel info) {
        // info is kept by reference in the command. Later changes to the same object show up when
        // the command is reissued.
        AnnouncementInfoViewState.ShowInfoCommand viewCommand = new AnnouncementInfoViewState.ShowInfoCommand(info);
        this.b.b(viewCommand);
        Set currentViews = this.c;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator iterator = currentViews.iterator();
            while (iterator.hasNext()) {
                ((AnnouncementInfoView) iterator.next()).showInfo(info);
            }
            this.b.a(viewCommand);
        }

    }

    @Override
    public void hideLoading() {
        AnnouncementInfoViewState.HideLoadingCommand viewCommand = new AnnouncementInfoViewState.HideLoadingCommand();
        this.b.b(viewCommand);
        Set currentViews = this.c;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator iterator = currentViews.iterator();
            while (iterator.hasNext()) {
                ((AnnouncementInfoView) iterator.next()).hideLoading();
            }
            this.b.a(viewCommand);
        }
    }

    @Override
    public void showLoading() {
        AnnouncementInfoViewState.ShowLoadingCommand viewCommand = new AnnouncementInfoViewState.ShowLoadingCommand();
        this.b.b(viewCommand);
        Set currentViews = this.c;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator iterator = currentViews.iterator();
            while (iterator.hasNext()) {
                ((AnnouncementInfoView) iterator.next()).showLoading();
            }
            this.b.a(viewCommand);
        }

    }

    /**
     * The name passed to super matches the view method that a(view) calls. Each command below
     * keeps this pairing.
     */
    public class RestartApplicationCommand extends b_2<AnnouncementInfoView> {
        public RestartApplicationCommand() {
            super("restartApplication", a_2.class);
        }

        @Override
        public void a(AnnouncementInfoView view) {
            view.restartApplication();
        }
    }

    /**
     * The only command registered with c_2; all others here use a_2.
     */
    public class ShowMessageCommand extends b_2<AnnouncementInfoView> {
        /**
         * Both arguments are kept so that a(view) repeats the exact call, with the same values, on
         * any view.
         */
        public final MessageType messageType;
        public final String message;
        public ShowMessageCommand(MessageType messageType, String message) {
            super("showMessage", c_2.class);
            this.messageType = messageType;
            this.message = message;
        }

        @Override
        public void a(AnnouncementInfoView view) {
            view.showMessage(this.messageType, this.message);
        }
    }

    public class HandleErrorCommand extends b_2<AnnouncementInfoView> {
        public HandleErrorCommand() {
            super("handleError", a_2.class);
        }

        @Override
        public void a(AnnouncementInfoView view) {
            view.handleError();
        }
    }

    public class ShowInfoCommand extends b_2<AnnouncementInfoView> {
        public final AnnouncementViewModel info;
        public ShowInfoCommand(AnnouncementViewModel info) {
            super("showInfo", a_2.class);
            this.info = info;
        }

        @Override
        public void a(AnnouncementInfoView view) {
            view.showInfo(this.info);
        }
    }

    public class HideLoadingCommand extends b_2<AnnouncementInfoView> {
        public HideLoadingCommand() {
            super("hideLoading", a_2.class);
        }

        @Override
        public void a(AnnouncementInfoView view) {
            view.hideLoading();
        }
    }

    public class ShowLoadingCommand extends b_2<AnnouncementInfoView> {
        public ShowLoadingCommand() {
            super("showLoading", a_2.class);
        }

        @Override
        public void a(AnnouncementInfoView view) {
            view.showLoading();
        }
    }
}
