/*
 * Renders day heading rows: it claims DayTitle items, inflates the day layout and writes the
 * item's text into its single text view.
 */
package app.diary.adapter.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.ui.util.ViewUtils;

import com.tornetra.client.model.diary.DiaryViewType;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import ru.nso.dnevnik.R;

/**
 * The delegate has no fields, so one instance serves every day title row, and its holder keeps no
 * state of its own.
 */
public final class DayTitleDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<DiaryViewType.DayTitle,
        DiaryViewType, DayTitleDelegate.DayTitleViewHolder> {

    @NotNull
    @Override
    public DayTitleViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        return new DayTitleViewHolder(ViewUtils.inflate(parent, R.layout.item_diary_day, false, 2, null));
    }

    @Override
    public void onBindViewHolder(@NotNull DiaryViewType.DayTitle item,
                  @NotNull DayTitleViewHolder viewHolder,
                  @NotNull List<Object> payloads) {
        viewHolder.bindTitle(item);
    }

    @Override
    public boolean isForViewType(@NotNull DiaryViewType item, @NotNull List<DiaryViewType> items, int i) {
        // A plain type test: the position and the surrounding list play no part in choosing this
        // delegate.
        return item instanceof DiaryViewType.DayTitle;
    }

    public final class DayTitleViewHolder extends RecyclerView.ViewHolder {

        public DayTitleViewHolder(@NotNull View view) {
            super(view);
        }

        public final void bindTitle(@NotNull DiaryViewType.DayTitle title) {
            final View itemView = this.itemView;

            // The view is looked up on every bind, so a recycled holder always writes into its own
            // row's text view.
            TextView textDayName = itemView.findViewById(ViewIds.textDayName);
            textDayName.setText(title.getText());
        }
    }
}
