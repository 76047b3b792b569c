/*
 * Renders a row of marks as a nested, wrapping list. The tooltip presenter and position checker
 * passed to the constructor are kept in fields. The inner holder hands them to a new MarkAdapter
 * on each bind, so all mark rows share one pair of tooltip collaborators.
 */
package app.diary.adapter.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.marks.MarkAdapter;
import app.ui.util2.ViewPositionChecker;
import app.ui.tooltip.TooltipPresenter;
import app.ui.util.ViewUtils;

import com.tornetra.client.model.diary.DiaryViewType;
import com.google.android.flexbox.FlexboxLayoutManager;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import ru.nso.dnevnik.R;

public final class MarksDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<DiaryViewType.Marks, DiaryViewType,
        MarksDelegate.MarksViewHolder> {

    /**
     * Shared by every MarkAdapter this delegate creates; the holder reads both fields through its
     * enclosing instance.
     */
    public final TooltipPresenter tooltipDelegate;
    public final ViewPositionChecker tooltipGravityDelegate;

    public MarksDelegate(@NotNull TooltipPresenter tooltipDelegate,
                         @NotNull ViewPositionChecker tooltipGravityDelegate) {
        this.tooltipDelegate = tooltipDelegate;
        this.tooltipGravityDelegate = tooltipGravityDelegate;
    }

    @NotNull
    @Override
    public MarksViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        return new MarksViewHolder(ViewUtils.inflate(parent, R.layout.item_diary_marks, false, 2, null));
    }

    @Override
    public void onBindViewHolder(@NotNull DiaryViewType.Marks item,
                  @NotNull MarksViewHolder viewHolder,
                  @NotNull List<Object> payloads) {
        viewHolder.bindMarks(item);
    }

    @Override
    public boolean isForViewType(@NotNull DiaryViewType item, @NotNull List<DiaryViewType> items, int i) {
        return item instanceof DiaryViewType.Marks;
    }

    public final class MarksViewHolder extends RecyclerView.ViewHolder {

        public MarksViewHolder(@NotNull View view) {
            super(view);
        }

        public final void bindMarks(@NotNull DiaryViewType.Marks marks) {
            final View itemView = this.itemView;

            RecyclerView recyclerMarks = itemView.findViewById(ViewIds.recyclerMarks);
            // The layout manager and adapter are rebuilt on every bind rather than reused, so a
            // recycled row starts from the marks of its new item only.
            recyclerMarks.setLayoutManager(new FlexboxLayoutManager(itemView.getContext()));
            MarkAdapter adapter = new MarkAdapter(tooltipDelegate, tooltipGravityDelegate);
            // Unlike the homework files, this list is not hidden when empty: an empty marks list
            // just yields an empty nested list.
            adapter.setItems(marks.getMarks());
            recyclerMarks.setAdapter(adapter);
        }
    }
}
