/*
 * Renders the day-heading rows of the schedule list. isForViewType claims only DayItem entries,
 * onCreateViewHolder inflates the day layout, and each bind writes the item's text into the
 * day-name label.
 */
package app.schedule.appointment.day;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.schedule.appointment.ScheduleItem;
import app.ui.util.ViewUtils;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import ru.nso.dnevnik.R;

public final class DayAdapter
        extends AbsListItemAdapterDelegate<DayItem, ScheduleItem, DayAdapter.DayViewHolder> {

    @Override
    public DayAdapter.DayViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = ViewUtils.inflate(parent, R.layout.item_day, false, 2, null);
        return new DayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DayItem model, DayViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bind(model);
    }

    @Override
    public boolean isForViewType(ScheduleItem item, List<ScheduleItem> items, int position) {
        // All other item types are left for the lesson and extra-lesson delegates.
        return item instanceof DayItem;
    }

    public final class DayViewHolder extends RecyclerView.ViewHolder {

        public DayViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(DayItem title) {
            // The label is looked up on every bind rather than cached in the holder.
            TextView view = (TextView) itemView.findViewById(ViewIds.textDayName);
            view.setText(title.getText());
        }
    }
}
