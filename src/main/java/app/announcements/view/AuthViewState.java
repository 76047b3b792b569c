package app.announcements.view;

import app.ui.model.AnnouncementViewModel;
import app.ui.snackbar.MessageType;

import java.util.List;
import java.util.Set;

/**
 * Implements AuthView by building a command for each call, handing it to b.b, forwarding the call
 * to every view in c, and only then handing the same command to b.a.
 */
public class AuthViewState extends c.c.a.l.a_2<AuthView> implements AuthView {

    @Override
    public void startSplashActivity() {
        // Every method below follows this sequence. The command captures the call's arguments so
        // that its a(AuthView) can replay the same view method later.
        RestartApplicationCommand serializableCommand = new RestartApplicationCommand();
        // b.b is called before the view set is checked, so it sees the command even when no view
        // is attached.
        b.b(serializableCommand);

        Set<AuthView> set = c;
        // When c is null or empty the method returns here. b.b has then received the command but
        // b.a never does.
        if (set == null || set.isEmpty()) {
            return;
        }

        // The loop reads c again rather than the local set. Each attached view gets the call once,
        // in the set's iteration order.
        for (AuthView v : c) {
            v.startSplashActivity();
        }

        // b.a runs only after every view has returned. An exception thrown by a view skips it.
        b.a(serializableCommand);
    }

    @Override
    public void onItemClick(MessageType message, String text) {
        // Message and text are stored unchanged, and null values are forwarded as given.
        ShowMessageCommand serializableCommand = new ShowMessageCommand(message, text);
        b.b(serializableCommand);

        Set<AuthView> set = c;
        if (set == null || set.isEmpty()) {
            return;
        }

        for (AuthView v : c) {
            v.onItemClick(message, text);
        }

        b.a(serializableCommand);
    }

    @Override
    public void updateAnnouncement(AnnouncementViewModel announcement) {
        UpdateAnnouncementCommand serializableCommand = new UpdateAnnouncementCommand(announcement);
        b.b(serializableCommand);

        Set<AuthView> set = c;
        if (set == null || set.isEmpty()) {
            return;
        }

        for (AuthView v : c) {
            v.updateAnnouncement(announcement);
        }

        b.a(serializableCommand);
    }

    @Override
    public void showItems(List<? extends AnnouncementViewModel> items) {
        // The list reference is handed over as is. Both the views and the command see the caller's
        // list object.
        AddDataCommand serializableCommand = new AddDataCommand(items);
        b.b(serializableCommand);

        Set<AuthView> set = c;
        if (set == null || set.isEmpty()) {
            return;
        }

        for (AuthView v : c) {
            v.showItems(items);
        }

        b.a(serializableCommand);
    }

    @Override
    public void onClose() {
        HandleErrorCommand serializableCommand = new HandleErrorCommand();
        b.b(serializableCommand);

        Set<AuthView> set = c;
        if (set == null || set.isEmpty()) {
            return;
        }

        for (AuthView v : c) {
            v.onClose();
        }

        b.a(serializableCommand);
    }

    @Override
    public void onSelect() {
        HideLoadingCommand serializableCommand = new HideLoadingCommand();
        b.b(serializableCommand);

        Set<AuthView> set = c;
        if (set == null || set.isEmpty()) {
            return;
        }

        for (AuthView v : c) {
            v.onSelect();
        }

        b.a(serializableCommand);
    }

    @Override
    public void onDeselect() {
        ShowLoadingCommand serializableCommand = new ShowLoadingCommand();
        b.b(serializableCommand);

        Set<AuthView> set = c;
        if (set == null || set.isEmpty()) {
            return;
        }

        for (AuthView v : c) {
            v.onDeselect();
        }

        b.a(serializableCommand);
    }

    @Override
    public void clearData() {
        ClearDataCommand serializableCommand = new ClearDataCommand();
        b.b(serializableCommand);

        Set<AuthView> set = c;
        if (set == null || set.isEmpty()) {
            return;
        }

        for (AuthView v : c) {
            v.clearData();
        }

        b.a(serializableCommand);
    }

    @Override
    public void showEmpty() {
        FinishLoadingPageCommand serializableCommand = new FinishLoadingPageCommand();
        b.b(serializableCommand);

        Set<AuthView> set = c;
        if (set == null || set.isEmpty()) {
            return;
        }

        for (AuthView v : c) {
            v.showEmpty();
        }

        b.a(serializableCommand);
    }

    @Override
    public void onLoadMore() {
        LoadNextPageCommand serializableCommand = new LoadNextPageCommand();
        b.b(serializableCommand);

        Set<AuthView> set = c;
        if (set == null || set.isEmpty()) {
            return;
        }

        for (AuthView v : c) {
            v.onLoadMore();
        }

        b.a(serializableCommand);
    }

    /**
     * Each command passes a fixed name string and a class to super. Most pass c.c.a.l.d.a_2,
     * AddDataCommand passes b_2, and FinishLoadingPageCommand and ShowMessageCommand pass c_2.
     */
    public class LoadNextPageCommand extends c.c.a.l.b_2<AuthView> {
        public LoadNextPageCommand() {
            super("loadNextPage", c.c.a.l.d.a_2.class);
        }

        /**
         * Calls the matching view method on the single view given, without touching b or c.
         */
        @Override
        public void a(AuthView mvpView) {
            mvpView.onLoadMore();
        }
    }

    public class AddDataCommand extends c.c.a.l.b_2<AuthView> {
        /**
         * This keeps the same list reference the constructor received, so later changes to that
         * list are visible when a replays the command.
         */
        public final List<? extends AnnouncementViewModel> data;

        public AddDataCommand(List<? extends AnnouncementViewModel> item) {
            super("addData", c.c.a.l.d.b_2.class);
            this.data = item;
        }

        @Override
        public void a(AuthView mvpView) {
            mvpView.showItems(data);
        }
    }

    public class FinishLoadingPageCommand extends c.c.a.l.b_2<AuthView> {
        public FinishLoadingPageCommand() {
            super("finishLoadingPage", c.c.a.l.d.c_2.class);
        }

        @Override
        public void a(AuthView mvpView) {
            mvpView.showEmpty();
        }
    }

    /**
     * The name string "hideLoading" does not match the method replayed. a calls onSelect, the same
     * method that builds this command.
     */
    public class HideLoadingCommand extends c.c.a.l.b_2<AuthView> {
        public HideLoadingCommand() {
            super("hideLoading", c.c.a.l.d.a_2.class);
        }

        @Override
        public void a(AuthView mvpView) {
            mvpView.onSelect();
        }
    }

    /**
     * The name string "showLoading" goes with a call to onDeselect. Keep the string and the
     * replayed method paired as they are.
     */
    public class ShowLoadingCommand extends c.c.a.l.b_2<AuthView> {
        public ShowLoadingCommand() {
            super("showLoading", c.c.a.l.d.a_2.class);
        }

        @Override
        public void a(AuthView mvpView) {
            mvpView.onDeselect();
        }
    }

    public class ShowMessageCommand extends c.c.a.l.b_2<AuthView> {
        public final MessageType message;
        public final String text;

        public ShowMessageCommand(MessageType message, String text) {
            super("showMessage", c.c.a.l.d.c_2.class);
            this.message = message;
            this.text = text;
        }

        @Override
        public void a(AuthView mvpView) {
            mvpView.onItemClick(message, text);
        }
    }

    public class RestartApplicationCommand extends c.c.a.l.b_2<AuthView> {
        public RestartApplicationCommand() {
            super("restartApplication", c.c.a.l.d.a_2.class);
        }

        @Override
        public void a(AuthView mvpView) {
            mvpView.startSplashActivity();
        }
    }

    /**
     * The name "handleError" goes with a call to onClose, which is the method that builds this
     * command.
     */
    public class HandleErrorCommand extends c.c.a.l.b_2<AuthView> {
        public HandleErrorCommand() {
            super("handleError", c.c.a.l.d.a_2.class);
        }

        @Override
        public void a(AuthView mvpView) {
            mvpView.onClose();
        }
    }

    public class ClearDataCommand extends c.c.a.l.b_2<AuthView> {
        public ClearDataCommand() {
            super("clearData", c.c.a.l.d.a_2.class);
        }

        @Override
        public void a(AuthView mvpView) {
            mvpView.clearData();
        }
    }

    public class UpdateAnnouncementCommand extends c.c.a.l.b_2<AuthView> {
        public final AnnouncementViewModel announcement;

        public UpdateAnnouncementCommand(AnnouncementViewModel announcement) {
            super("updateAnnouncement", c.c.a.l.d.a_2.class);
            this.announcement = announcement;
        }

        @Override
        public void a(AuthView mvpView) {
            mvpView.updateAnnouncement(announcement);
        }
    }
}
