/*
 * Records each call made on the announcements view as a Moxy command and forwards it to every
 * attached view, so that a view attached later can be brought up to date by replaying the stored
 * commands. Each interface method builds its command and hands it to mViewCommands.beforeApply so
 * the command's strategy can queue it. It then calls the same method on each view in mViews and
 * finally calls afterApply. When no view is attached, the method returns right after beforeApply.
 * The inner command classes hold the call's arguments and repeat the call in apply, and the
 * strategy class each passes to super decides how long it stays queued.
 */
package app.announcements.view;

import app.ui.model.AnnouncementViewModel;
import app.ui.snackbar.MessageType;

import java.util.List;
import java.util.Set;

public class AuthViewState extends com.arellomobile.mvp.viewstate.MvpViewState<AuthView> implements AuthView {

    @Override
    public void startSplashActivity() {
        RestartApplicationCommand serializableCommand = new RestartApplicationCommand();
        // beforeApply runs before the empty check, so the command is queued even with no view
        // attached. Under AddToEndSingleStrategy only the newest RestartApplicationCommand is
        // kept, so a view that attaches later gets startSplashActivity once.
        mViewCommands.beforeApply(serializableCommand);

        Set<AuthView> set = mViews;
        // A null or empty view set ends the call here and afterApply is skipped, which leaves the
        // queued command for replay to the next view that attaches.
        if (set == null || set.isEmpty()) {
            return;
        }

        for (AuthView v : mViews) {
            v.startSplashActivity();
        }

        mViewCommands.afterApply(serializableCommand);
    }

    @Override
    public void onItemClick(MessageType message, String text) {
        // ShowMessageCommand uses OneExecutionStateStrategy, whose afterApply drops it once it has
        // been applied. For example, onItemClick(type, "Saved") with no view attached stays
        // queued. The next view to attach receives it once, and a later reattach does not see it
        // again.
        ShowMessageCommand serializableCommand = new ShowMessageCommand(message, text);
        mViewCommands.beforeApply(serializableCommand);

        Set<AuthView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }

        for (AuthView v : mViews) {
            v.onItemClick(message, text);
        }

        mViewCommands.afterApply(serializableCommand);
    }

    @Override
    public void updateAnnouncement(AnnouncementViewModel announcement) {
        // AddToEndSingleStrategy matches by command class, not by argument. Updating announcement
        // A and then B leaves only the B update for replay.
        UpdateAnnouncementCommand serializableCommand = new UpdateAnnouncementCommand(announcement);
        mViewCommands.beforeApply(serializableCommand);

        Set<AuthView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }

        for (AuthView v : mViews) {
            v.updateAnnouncement(announcement);
        }

        mViewCommands.afterApply(serializableCommand);
    }

    @Override
    public void showItems(List<? extends AnnouncementViewModel> items) {
        // AddDataCommand uses AddToEndStrategy, so every batch stays queued. Three loaded pages
        // replay as three showItems calls in the order they arrived. The list is stored by
        // reference, so changes made to it later are visible on replay.
        AddDataCommand serializableCommand = new AddDataCommand(items);
        mViewCommands.beforeApply(serializableCommand);

        Set<AuthView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }

        for (AuthView v : mViews) {
            v.showItems(items);
        }

        mViewCommands.afterApply(serializableCommand);
    }

    @Override
    public void onClose() {
        // onClose is recorded as a HandleErrorCommand, whose apply calls onClose again on each
        // replaying view.
        HandleErrorCommand serializableCommand = new HandleErrorCommand();
        mViewCommands.beforeApply(serializableCommand);

        Set<AuthView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }

        for (AuthView v : mViews) {
            v.onClose();
        }

        mViewCommands.afterApply(serializableCommand);
    }

    @Override
    public void onSelect() {
        // onSelect and onDeselect use two different command classes, so one of each can be queued
        // at once. After select, deselect, select, the queue holds ShowLoadingCommand then
        // HideLoadingCommand, and replay calls onDeselect and then onSelect.
        HideLoadingCommand serializableCommand = new HideLoadingCommand();
        mViewCommands.beforeApply(serializableCommand);

        Set<AuthView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }

        for (AuthView v : mViews) {
            v.onSelect();
        }

        mViewCommands.afterApply(serializableCommand);
    }

    @Override
    public void onDeselect() {
        ShowLoadingCommand serializableCommand = new ShowLoadingCommand();
        mViewCommands.beforeApply(serializableCommand);

        Set<AuthView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }

        for (AuthView v : mViews) {
            v.onDeselect();
        }

        mViewCommands.afterApply(serializableCommand);
    }

    @Override
    public void clearData() {
        // ClearDataCommand does not remove queued AddDataCommand entries because they are another
        // class. After showItems(p1), clearData, showItems(p2), a new view replays p1, the clear,
        // then p2.
        ClearDataCommand serializableCommand = new ClearDataCommand();
        mViewCommands.beforeApply(serializableCommand);

        Set<AuthView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }

        for (AuthView v : mViews) {
            v.clearData();
        }

        mViewCommands.afterApply(serializableCommand);
    }

    @Override
    public void finishLoadingPage() {
        // The command is OneExecutionStateStrategy, so it reaches only the views attached now. If
        // none are attached, it reaches the next view that attaches.
        FinishLoadingPageCommand serializableCommand = new FinishLoadingPageCommand();
        mViewCommands.beforeApply(serializableCommand);

        Set<AuthView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }

        for (AuthView v : mViews) {
            v.finishLoadingPage();
        }

        mViewCommands.afterApply(serializableCommand);
    }

    @Override
    public void onLoadMore() {
        // Only the newest LoadNextPageCommand is kept, so a newly attached view gets onLoadMore at
        // most once however many times it was called.
        LoadNextPageCommand serializableCommand = new LoadNextPageCommand();
        mViewCommands.beforeApply(serializableCommand);

        Set<AuthView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }

        for (AuthView v : mViews) {
            v.onLoadMore();
        }

        mViewCommands.afterApply(serializableCommand);
    }

    /**
     * Each command passes a fixed name string and a class to super. Most pass com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy,
     * AddDataCommand passes b_2, and FinishLoadingPageCommand and ShowMessageCommand pass c_2.
     */
    public class LoadNextPageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AuthView> {
        public LoadNextPageCommand() {
            super("loadNextPage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.onLoadMore();
        }
    }

    public class AddDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AuthView> {
        /**
         * Holds the exact list passed to showItems, which apply hands back unchanged on replay.
         */
        public final List<? extends AnnouncementViewModel> data;

        public AddDataCommand(List<? extends AnnouncementViewModel> item) {
            super("addData", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.data = item;
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.showItems(data);
        }
    }

    /**
     * Uses OneExecutionStateStrategy, so once applied it is removed from the queue instead of
     * being replayed.
     */
    public class FinishLoadingPageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AuthView> {
        public FinishLoadingPageCommand() {
            super("finishLoadingPage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.finishLoadingPage();
        }
    }

    public class HideLoadingCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AuthView> {
        public HideLoadingCommand() {
            super("hideLoading", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.onSelect();
        }
    }

    public class ShowLoadingCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AuthView> {
        public ShowLoadingCommand() {
            super("showLoading", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.onDeselect();
        }
    }

    /**
     * Keeps both arguments so a queued message can be shown with the same type and text after a
     * view reattaches.
     */
    public class ShowMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AuthView> {
        public final MessageType message;
        public final String text;

        public ShowMessageCommand(MessageType message, String text) {
            super("showMessage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
            this.text = text;
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.onItemClick(message, text);
        }
    }

    public class RestartApplicationCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AuthView> {
        public RestartApplicationCommand() {
            super("restartApplication", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.startSplashActivity();
        }
    }

    public class HandleErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AuthView> {
        public HandleErrorCommand() {
            super("handleError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.onClose();
        }
    }

    public class ClearDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AuthView> {
        public ClearDataCommand() {
            super("clearData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.clearData();
        }
    }

    public class UpdateAnnouncementCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AuthView> {
        public final AnnouncementViewModel announcement;

        public UpdateAnnouncementCommand(AnnouncementViewModel announcement) {
            super("updateAnnouncement", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.announcement = announcement;
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.updateAnnouncement(announcement);
        }
    }
}
