/*
 * Feeds a RecyclerView with a mixed list of diary rows and routes each item to one of seven
 * delegates by its subtype. The constructor hands its collaborators only to the delegates that use
 * them. The homework delegate gets the file and homework listeners, and the marks delegate gets
 * the tooltip presenter and position checker.
 */
package app.diary.adapter;

import app.diary.adapter.item.DayTitleDelegate;
import app.diary.adapter.item.HolidayDelegate;
import app.diary.adapter.item.HomeworkDelegate;
import app.diary.adapter.item.LessonInfoDelegate;
import app.diary.adapter.item.MarksDelegate;
import app.diary.adapter.item.TopicDelegate;
import app.diary.adapter.item.VacationStubDelegate;
import app.diary.attachments.FileAdapter;
import app.ui.util2.ViewPositionChecker;
import app.ui.tooltip.TooltipPresenter;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import com.tornetra.client.model.diary.DiaryViewType;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class DiaryAdapter extends ListDelegationAdapter<List<DiaryViewType>> {

    public DiaryAdapter(@NotNull FileAdapter.FileClickListener fileClickListener,
                        @NotNull HomeworkDelegate.OnHomeworkClickListener homeworkClickListener,
                        @NotNull TooltipPresenter tooltipDelegate,
                        @NotNull ViewPositionChecker tooltipGravityDelegate) {
        com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<DiaryViewType>> delegateManager = this.delegatesManager;

        // Delegates are registered in this order, and the delegates manager numbers view types by
        // it. Each one accepts exactly one subtype via instanceof, so an item of any other subtype
        // has no delegate to render it.
        delegateManager.addDelegate(new DayTitleDelegate());
        delegateManager.addDelegate(new VacationStubDelegate());
        delegateManager.addDelegate(new HolidayDelegate());
        delegateManager.addDelegate(new LessonInfoDelegate());
        delegateManager.addDelegate(new TopicDelegate());
        delegateManager.addDelegate(new HomeworkDelegate(fileClickListener, homeworkClickListener));
        delegateManager.addDelegate(new MarksDelegate(tooltipDelegate, tooltipGravityDelegate));
    }

    @Override
    public void setItems(@NotNull List<DiaryViewType> newItems) {
        // The base setItems only stores the list, so the full refresh below is what makes a new
        // list appear on screen.
        super.setItems(newItems);
        notifyDataSetChanged();
    }
}
