/*
 * Stands in for MarksPageView on the presenter side and remembers what to show. Each method wraps
 * its arguments in a ViewCommand and records it through mViewCommands.beforeApply. It then calls
 * the same method on every attached view in mViews and runs afterApply. When no view is attached,
 * the loop and afterApply are skipped, and the command stays queued for replay through its apply
 * method once a view attaches. showLessonsMarks is declared by MarksPageView; the other methods
 * come from the interfaces it extends.
 */
package app.marks.page;

import app.ui.model.Lesson;
import app.ui.snackbar.MessageType;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;
import java.util.Set;

public class MarksPageViewProxy extends com.arellomobile.mvp.viewstate.MvpViewState<MarksPageView> implements MarksPageView
{
    @Override
    public void restartApplication()
    {
        // beforeApply runs ahead of the null and empty check, so the command is recorded even when
        // no view is attached.
        MarksPageViewProxy.RestartApplicationCommand cmd = new MarksPageViewProxy.RestartApplicationCommand();
        mViewCommands.beforeApply(cmd);
        Set<MarksPageView> currentState = mViews;
        if (currentState != null && !currentState.isEmpty())
        {
            for (MarksPageView v : mViews)
                v.restartApplication();
            // afterApply is reached only after at least one view has received the call.
            mViewCommands.afterApply(cmd);
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this kind, at the end of the queue.
     * A view that attaches later therefore replays one restart, not every one.
     */
    public class RestartApplicationCommand extends ViewCommand<MarksPageView>
    {
        public RestartApplicationCommand() { super("restartApplication", AddToEndSingleStrategy.class); }
        @Override
        public void apply(MarksPageView mvpView) { mvpView.restartApplication(); }
    }

    @Override
    public void showMessage(MessageType type, String text)
    {
        MarksPageViewProxy.ShowMessageCommand cmd = new MarksPageViewProxy.ShowMessageCommand(type, text);
        mViewCommands.beforeApply(cmd);
        Set<MarksPageView> currentState = mViews;
        if (currentState != null && !currentState.isEmpty())
        {
            for (MarksPageView v : mViews)
                v.showMessage(type, text);
            mViewCommands.afterApply(cmd);
        }
    }

    /**
     * Under OneExecutionStateStrategy, afterApply drops the command once a view has shown it. A
     * message is therefore replayed on attach only if no view was attached when it was sent.
     */
    public class ShowMessageCommand extends ViewCommand<MarksPageView>
    {
        public final MessageType type;
        public final String text;
        /**
         * Only showMessage passes OneExecutionStateStrategy.class; the other commands pass AddToEndSingleStrategy.class.
         */
        public ShowMessageCommand(MessageType type, String text) { super("showMessage", OneExecutionStateStrategy.class); this.type = type; this.text = text; }
        @Override
        public void apply(MarksPageView mvpView) { mvpView.showMessage(type, text); }
    }

    @Override
    public void handleError()
    {
        MarksPageViewProxy.HandleErrorCommand cmd = new MarksPageViewProxy.HandleErrorCommand();
        mViewCommands.beforeApply(cmd);
        Set<MarksPageView> currentState = mViews;
        if (currentState != null && !currentState.isEmpty())
        {
            for (MarksPageView v : mViews)
                v.handleError();

            mViewCommands.afterApply(cmd);
        }
    }

    /**
     * Repeated errors leave a single HandleErrorCommand in the queue. On replay, handleError
     * checks the adapter count as it stands at that moment.
     */
    public class HandleErrorCommand extends ViewCommand<MarksPageView>
    {
        public HandleErrorCommand() { super("handleError", AddToEndSingleStrategy.class); }
        @Override
        public void apply(MarksPageView mvpView) { mvpView.handleError(); }
    }

    @Override
    public void hideLoading()
    {
        MarksPageViewProxy.HideLoadingCommand cmd = new MarksPageViewProxy.HideLoadingCommand();
        mViewCommands.beforeApply(cmd);
        Set<MarksPageView> currentState = mViews;
        if (currentState != null && !currentState.isEmpty())
        {
            for (MarksPageView v : mViews)
                v.hideLoading();
            mViewCommands.afterApply(cmd);
        }
    }

    public class HideLoadingCommand extends ViewCommand<MarksPageView>
    {
        public HideLoadingCommand() { super("hideLoading", AddToEndSingleStrategy.class); }
        @Override
        public void apply(MarksPageView mvpView) { mvpView.hideLoading(); }
    }

    @Override
    public void showLoading()
    {
        MarksPageViewProxy.ShowLoadingCommand cmd = new MarksPageViewProxy.ShowLoadingCommand();
        mViewCommands.beforeApply(cmd);
        Set<MarksPageView> currentState = mViews;
        if (currentState != null && !currentState.isEmpty())
        {
            for (MarksPageView v : mViews)
                v.showLoading();
            mViewCommands.afterApply(cmd);
        }
    }

    /**
     * showLoading and hideLoading are separate command classes, so each keeps its own latest
     * entry. Whichever was called later sits nearer the end of the queue and is replayed after the
     * other.
     */
    public class ShowLoadingCommand extends ViewCommand<MarksPageView>
    {
        public ShowLoadingCommand() { super("showLoading", AddToEndSingleStrategy.class); }
        @Override
        public void apply(MarksPageView mvpView) { mvpView.showLoading(); }
    }

    @Override
    public void showLessonsMarks(List<Lesson> list)
    {
        MarksPageViewProxy.ShowLessonsMarksCommand cmd = new MarksPageViewProxy.ShowLessonsMarksCommand(list);
        mViewCommands.beforeApply(cmd);
        Set<MarksPageView> currentState = mViews;
        if((currentState != null) && !currentState.isEmpty()) {
            for (MarksPageView v : mViews)
                v.showLessonsMarks(list);
            mViewCommands.afterApply(cmd);
        }
    }

    /**
     * Example: calling showLessonsMarks with list A and then with list B while no view is attached
     * leaves only B's command, so the view that attaches receives just B.
     */
    public class ShowLessonsMarksCommand extends ViewCommand<MarksPageView>
    {
        /**
         * Holds the caller's list reference as given, so later changes to that list appear on
         * replay.
         */
        public final List<Lesson> lessonsMarks;
        public ShowLessonsMarksCommand(List<Lesson> lessonsMarks) { super("showLessonsMarks", AddToEndSingleStrategy.class); this.lessonsMarks = lessonsMarks; }
        @Override
        public void apply(MarksPageView mvpView) { mvpView.showLessonsMarks(lessonsMarks); }
    }
}
