/*
 * Moxy view state for the announcement screen; the presenter calls these methods instead of
 * calling the activity directly. Each method wraps its call and arguments in a ViewCommand, lets
 * the command queue register it through beforeApply, and forwards the call to every attached view.
 * The nested command classes each carry a tag and a strategy class. Their apply replays the stored
 * call, which is how a view that attaches later receives the state it missed. All six methods
 * share one shape, so a new view method needs both a method here and a matching command class.
 */
package app.announcementinfo.view;

import app.ui.model.AnnouncementViewModel;
import app.ui.snackbar.MessageType;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Iterator;
import java.util.Set;

/**
 * Every view method follows one order. The command is first passed to this.b.b. It is then
 * forwarded to each view in this.mViews. Only if that set is non-empty is it passed to this.b.a.
 * Reordering these steps changes what this.b sees.
 */
public class AnnouncementInfoViewState extends com.arellomobile.mvp.viewstate.MvpViewState<AnnouncementInfoView> implements AnnouncementInfoView {

    @Override
    public void restartApplication() {
        AnnouncementInfoViewState.RestartApplicationCommand viewCommand = new AnnouncementInfoViewState.RestartApplicationCommand();
        // beforeApply lets the command's strategy update the saved queue before any view sees the
        // call. With AddToEndSingleStrategy, an earlier command of the same class is dropped and
        // this one is appended, so the queue holds at most one of each.
        this.mViewCommands.beforeApply(viewCommand);
        Set currentViews = this.mViews;
        // With a null or empty this.mViews, only the first step runs and this.b.a is never called for
        // this command.
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator iterator = currentViews.iterator();
            while (iterator.hasNext()) {
                ((AnnouncementInfoView) iterator.next()).restartApplication();
            }
            this.mViewCommands.afterApply(viewCommand);
        }

    }

    @Override
    public void showMessage(MessageType messageType, String message) {
        // Under OneExecutionStateStrategy the message is queued by beforeApply and removed again
        // by afterApply. When no view is attached afterApply is skipped, so the message waits and
        // is shown once, to the next view that attaches.
        AnnouncementInfoViewState.ShowMessageCommand viewCommand = new AnnouncementInfoViewState.ShowMessageCommand(messageType, message);
        this.mViewCommands.beforeApply(viewCommand);
        Set currentViews = this.mViews;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator iterator = currentViews.iterator();
            while (iterator.hasNext()) {
                ((AnnouncementInfoView) iterator.next()).showMessage(messageType, message);
            }
            this.mViewCommands.afterApply(viewCommand);
        }

    }

    @Override
    public void handleError() {
        AnnouncementInfoViewState.HandleErrorCommand viewCommand = new AnnouncementInfoViewState.HandleErrorCommand();
        this.mViewCommands.beforeApply(viewCommand);
        Set currentViews = this.mViews;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator iterator = currentViews.iterator();
            while (iterator.hasNext()) {
                ((AnnouncementInfoView) iterator.next()).handleError();
            }
            this.mViewCommands.afterApply(viewCommand);
        }

    }

    @Override
    public void showInfo(AnnouncementViewModel info) {
        // The command keeps the view model reference, so a view that attaches later is shown only
        // the most recent info, not every earlier one.
        AnnouncementInfoViewState.ShowInfoCommand viewCommand = new AnnouncementInfoViewState.ShowInfoCommand(info);
        this.mViewCommands.beforeApply(viewCommand);
        Set currentViews = this.mViews;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator iterator = currentViews.iterator();
            while (iterator.hasNext()) {
                ((AnnouncementInfoView) iterator.next()).showInfo(info);
            }
            this.mViewCommands.afterApply(viewCommand);
        }

    }

    @Override
    public void hideLoading() {
        // The loading commands are separate classes, so both can sit in the queue at once. After
        // showLoading, hideLoading, showLoading, the queue holds hideLoading then showLoading. A
        // reattached view replays them in that order and ends up showing the spinner.
        AnnouncementInfoViewState.HideLoadingCommand viewCommand = new AnnouncementInfoViewState.HideLoadingCommand();
        this.mViewCommands.beforeApply(viewCommand);
        Set currentViews = this.mViews;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator iterator = currentViews.iterator();
            while (iterator.hasNext()) {
                ((AnnouncementInfoView) iterator.next()).hideLoading();
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void showLoading() {
        AnnouncementInfoViewState.ShowLoadingCommand viewCommand = new AnnouncementInfoViewState.ShowLoadingCommand();
        this.mViewCommands.beforeApply(viewCommand);
        Set currentViews = this.mViews;
        if (currentViews != null && !currentViews.isEmpty()) {
            // Every attached view receives the call, in the set's iteration order.
            Iterator iterator = currentViews.iterator();
            while (iterator.hasNext()) {
                ((AnnouncementInfoView) iterator.next()).showLoading();
            }
            this.mViewCommands.afterApply(viewCommand);
        }

    }

    /**
     * Each command is an inner class, so it is created from within this view state. The first
     * super argument is the tag, and the second is the strategy class that decides the command's
     * place in the queue.
     */
    public class RestartApplicationCommand extends ViewCommand<AnnouncementInfoView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AnnouncementInfoView view) {
            view.restartApplication();
        }
    }

    /**
     * The only command registered with OneExecutionStateStrategy; all others here use AddToEndSingleStrategy.
     */
    public class ShowMessageCommand extends ViewCommand<AnnouncementInfoView> {
        public final MessageType messageType;
        public final String message;
        public ShowMessageCommand(MessageType messageType, String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageType = messageType;
            this.message = message;
        }

        @Override
        public void apply(AnnouncementInfoView view) {
            view.showMessage(this.messageType, this.message);
        }
    }

    public class HandleErrorCommand extends ViewCommand<AnnouncementInfoView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AnnouncementInfoView view) {
            view.handleError();
        }
    }

    public class ShowInfoCommand extends ViewCommand<AnnouncementInfoView> {
        public final AnnouncementViewModel info;
        public ShowInfoCommand(AnnouncementViewModel info) {
            super("showInfo", AddToEndSingleStrategy.class);
            this.info = info;
        }

        @Override
        public void apply(AnnouncementInfoView view) {
            view.showInfo(this.info);
        }
    }

    public class HideLoadingCommand extends ViewCommand<AnnouncementInfoView> {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AnnouncementInfoView view) {
            view.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<AnnouncementInfoView> {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AnnouncementInfoView view) {
            view.showLoading();
        }
    }
}
