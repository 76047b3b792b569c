/*
 * Renders holiday rows by claiming Holiday items and showing the holiday's name, or a localized
 * vacation label when the name is empty.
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

public final class HolidayDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<DiaryViewType.Holiday, DiaryViewType, HolidayDelegate.HolidayViewHolder> {

    @NotNull
    @Override
    public HolidayViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        return new HolidayViewHolder(ViewUtils.inflate(parent,
                R.layout.item_diary_holiday_stub, false, 2, null));
    }

    @Override
    public void onBindViewHolder(@NotNull DiaryViewType.Holiday item,
                  @NotNull HolidayViewHolder viewHolder,
                  @NotNull List<Object> payloads) {
        // Only the name is passed down, so the holder never sees the rest of the Holiday item.
        viewHolder.bindHolidayName(item.getHolidayName());
    }

    @Override
    public boolean isForViewType(@NotNull DiaryViewType item, @NotNull List<DiaryViewType> items, int i) {
        return item instanceof DiaryViewType.Holiday;
    }

    public final class HolidayViewHolder extends RecyclerView.ViewHolder {

        public HolidayViewHolder(@NotNull View view) {
            super(view);
        }

        /**
         * The text is replaced on every bind, so a recycled row never keeps a previous holiday's
         * name.
         */
        public final void bindHolidayName(@NotNull String holidayName) {
            final View itemView = this.itemView;

            TextView textView = itemView.findViewById(ViewIds.holiday_name);

            // An unnamed holiday falls back to the generic vacation label
            String holidayName2 = holidayName.length() == 0
                    ? itemView.getContext().getString(R.string.vacation)
                    : holidayName;

            // The check is on length only, so a name made of spaces is shown as it is. For
            // example, "" becomes the vacation string, while " " stays a blank label.
            textView.setText(holidayName2);
        }
    }
}
