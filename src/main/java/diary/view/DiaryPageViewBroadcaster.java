/*
 * Stands between the presenter and any attached DiaryPageView. Each view method becomes a command
 * object, which is recorded in the view state's command queue and then forwarded to every view
 * attached at that moment. The library can replay the queue to a view that attaches later, such as
 * after recreation. Every command except showMessage uses add-to-end-single, so only the latest
 * call of each kind is kept. showMessage uses one-execution, so a message is applied once rather
 * than replayed again and again.
 */
package diary.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import com.tornetra.client.model.diary.DiaryViewType;

import app.ui.snackbar.MessageType;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DiaryPageViewBroadcaster extends MvpViewState<DiaryPageView> implements DiaryPageView
{

    @Override
    public void restartApplication()
    {
        // Every method below follows the same steps. beforeApply records the command under its
        // strategy, even when no view is attached. The loop calls each attached view. afterApply
        // runs only when at least one view received the call.
        DiaryPageViewBroadcaster.RestartApplicationCommand command = new DiaryPageViewBroadcaster.RestartApplicationCommand();
        this.mViewCommands.beforeApply(command);
        // With no attached view, the command just stays in the queue, ready to replay when a view
        // attaches.
        Set views = this.mViews;
        if (views != null && !views.isEmpty())
        {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext())
            {
                ((DiaryPageView)iterator.next()).restartApplication();
            }

            this.mViewCommands.afterApply(command);
        }

    }

    @Override
    public void showMessage(MessageType type, String text)
    {
        // A message sent while no view is attached stays queued until a view attaches; once it has
        // been applied, its strategy drops it from the queue.
        DiaryPageViewBroadcaster.ShowMessageCommand command = new DiaryPageViewBroadcaster.ShowMessageCommand(type, text);
        this.mViewCommands.beforeApply(command);
        Set views = this.mViews;
        if (views != null && !views.isEmpty())
        {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext())
            {
                ((DiaryPageView)iterator.next()).showMessage(type, text);
            }

            this.mViewCommands.afterApply(command);
        }

    }

    @Override
    public void handleError()
    {
        DiaryPageViewBroadcaster.HandleErrorCommand command = new DiaryPageViewBroadcaster.HandleErrorCommand();
        this.mViewCommands.beforeApply(command);
        Set views = this.mViews;
        if (views != null && !views.isEmpty())
        {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext())
            {
                ((DiaryPageView)iterator.next()).handleError();
            }

            this.mViewCommands.afterApply(command);
        }

    }

    @Override
    public void hideLoading()
    {
        DiaryPageViewBroadcaster.HideLoadingCommand command = new DiaryPageViewBroadcaster.HideLoadingCommand();
        this.mViewCommands.beforeApply(command);
        Set views = this.mViews;
        if (views != null && !views.isEmpty())
        {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext())
            {
                ((DiaryPageView)iterator.next()).hideLoading();
            }

            this.mViewCommands.afterApply(command);
        }

    }

    @Override
    public void showDiary(List<? extends DiaryViewType> diary)
    {
        // The command holds the caller's list itself rather than a copy, so a replay passes that
        // same list object to the view.
        DiaryPageViewBroadcaster.ShowDiaryCommand command = new DiaryPageViewBroadcaster.ShowDiaryCommand(diary);
        this.mViewCommands.beforeApply(command);
        Set views = this.mViews;
        if (views != null && !views.isEmpty())
        {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext())
            {
                ((DiaryPageView)iterator.next()).showDiary(diary);
            }

            this.mViewCommands.afterApply(command);
        }

    }

    @Override
    public void showLoading()
    {
        DiaryPageViewBroadcaster.ShowLoadingCommand command = new DiaryPageViewBroadcaster.ShowLoadingCommand();
        this.mViewCommands.beforeApply(command);
        Set views = this.mViews;
        if (views != null && !views.isEmpty())
        {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext())
            {
                ((DiaryPageView)iterator.next()).showLoading();
            }

            this.mViewCommands.afterApply(command);
        }

    }

    /**
     * showLoading and hideLoading have different tags, so both can sit in the queue at once. After
     * a load starts and finishes, the queue holds showLoading followed by hideLoading, and
     * replaying them leaves the spinner off.
     */
    public class HideLoadingCommand extends ViewCommand<DiaryPageView>
    {

        public HideLoadingCommand()
        {
            super("hideLoading", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DiaryPageView mvpView)
        {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<DiaryPageView>
    {

        public ShowLoadingCommand()
        {
            super("showLoading", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DiaryPageView mvpView)
        {
            mvpView.showLoading();
        }
    }

    /**
     * Type and text are captured so that a delayed apply shows exactly the message that was sent.
     */
    public class ShowMessageCommand extends ViewCommand<DiaryPageView>
    {
        public final MessageType type;
        public final String text;

        public ShowMessageCommand(MessageType type, String text)
        {
            super("showMessage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.type = type;
            this.text = text;
        }

        @Override
        public void apply(DiaryPageView mvpView)
        {
            mvpView.showMessage(this.type, this.text);
        }
    }

    public class RestartApplicationCommand extends ViewCommand<DiaryPageView>
    {

        public RestartApplicationCommand()
        {
            super("restartApplication", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DiaryPageView mvpView)
        {
            mvpView.restartApplication();
        }
    }

    public class HandleErrorCommand extends ViewCommand<DiaryPageView>
    {

        public HandleErrorCommand()
        {
            super("handleError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DiaryPageView mvpView)
        {
            mvpView.handleError();
        }
    }

    /**
     * Add-to-end-single keeps only the newest showDiary: after two loads, a replay shows just the
     * second list.
     */
    public class ShowDiaryCommand extends ViewCommand<DiaryPageView>
    {
        public final List<? extends DiaryViewType> diary;

        public ShowDiaryCommand(List<? extends DiaryViewType> diary)
        {
            super("showDiary", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.diary = diary;
        }

        @Override
        public void apply(DiaryPageView mvpView)
        {
            mvpView.showDiary(this.diary);
        }
    }
}
