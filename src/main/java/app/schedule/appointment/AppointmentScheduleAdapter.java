/*
 * Drives the schedule list by passing each item to one of three delegates, chosen by the item's
 * type: day headings, lessons or extra lessons. Only the extra-lesson delegate gets the click
 * listener, so appointment taps reach the caller with a register id. After booking or cancelling,
 * the caller calls setAppointmentState, which changes the matching items in place and rebinds only
 * their rows.
 */
package app.schedule.appointment;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import app.schedule.appointment.day.DayAdapter;
import app.schedule.appointment.extra.ExtraLessonAdapter;
import app.schedule.appointment.lesson.LessonAdapter;
import app.ui.model.schedule.ExtraLessonItem;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public final class AppointmentScheduleAdapter
        extends ListDelegationAdapter<List<ScheduleItem>> {

    public AppointmentScheduleAdapter(AppointmentClickListener appointmentClickListener) {
        AdapterDelegatesManager<List<ScheduleItem>> delegatesManager = this.delegatesManager;
        delegatesManager.addDelegate(new DayAdapter());
        delegatesManager.addDelegate(new LessonAdapter());
        delegatesManager.addDelegate(new ExtraLessonAdapter(appointmentClickListener));
    }

    // Updates the booking state of the extra lessons with this register id and refreshes their rows.
    public final void setAppointmentState(String registerId, boolean booked) {
        // Every item is checked, not just the first match, so all rows sharing the id change.
        // nextIndex is read before next so that position is the index of this item.
        for (ListIterator<ScheduleItem> it = items.listIterator(); it.hasNext(); ) {
            int position = it.nextIndex();
            ScheduleItem item = it.next();
            if (item instanceof ExtraLessonItem) {
                ExtraLessonItem extra = (ExtraLessonItem) item;
                if (Objects.equals(extra.getRegisterId(), registerId)) {
                    extra.setBooked(booked);
                    notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    public void setItems(List<ScheduleItem> newItems) {
        // Each replacement redraws the whole list, with no per-item diffing.
        super.setItems(newItems);
        notifyDataSetChanged();
    }
}
