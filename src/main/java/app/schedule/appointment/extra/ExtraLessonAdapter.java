/*
 * Renders extra-lesson rows, each showing a name, a time, a description the user can fold open and
 * an appointment button. Binding fills the texts, puts a toggle listener on the whole row and
 * wires the button to report the item's register id to the listener given at construction. The
 * button's label follows the booked flag and its enabled state follows the item, so a rebind after
 * setAppointmentState refreshes both. Recycled rows are folded shut, so an opened description
 * never carries over to another item.
 */
package app.schedule.appointment.extra;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.schedule.appointment.AppointmentClickListener;
import app.schedule.appointment.ScheduleItem;
import app.ui.model.schedule.ExtraLessonItem;
import app.ui.util.ViewUtils;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import ru.nso.dnevnik.R;

public final class ExtraLessonAdapter extends AbsListItemAdapterDelegate<ExtraLessonItem, ScheduleItem, ExtraLessonAdapter.ExtraLessonViewHolder> {

    /**
     * Shared by every holder this delegate creates, and every appointment tap is sent here.
     */
    private final AppointmentClickListener clickListener;

    public ExtraLessonAdapter(AppointmentClickListener appointmentClickListener) {
        clickListener = appointmentClickListener;
    }

    @Override
    public ExtraLessonViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = ViewUtils.inflate(parent, R.layout.item_extra_lesson_schedule, false, 2, null);
        return new ExtraLessonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExtraLessonItem model, ExtraLessonViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bind(model);
    }

    @Override
    public boolean isForViewType(ScheduleItem item, List<ScheduleItem> items, int position) {
        return item instanceof ExtraLessonItem;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Folding the description when a holder is recycled means a reused holder always starts
        // shut, whatever state its previous item left it in.
        ExtraLessonViewHolder holder = viewHolder instanceof ExtraLessonViewHolder
                ? (ExtraLessonViewHolder) viewHolder : null;
        if (holder != null) {
            holder.collapse();
        }
    }

    public final class ExtraLessonViewHolder extends RecyclerView.ViewHolder {

        public ExtraLessonViewHolder(View itemView) {
            super(itemView);
        }


        /**
         * Runs on every bind, so each listener set here replaces the one left by the row's
         * previous item. The view lookups are repeated on each bind instead of being cached.
         */
        public void bind(final ExtraLessonItem model) {
            TextView name = (TextView) itemView.findViewById(ViewIds.scheduleAdditionalName);
            name.setText(model.getName());
            name = (TextView) itemView.findViewById(ViewIds.scheduleAdditionalName);
            name.setSelected(true);
            name = (TextView) itemView.findViewById(ViewIds.scheduleAdditionalRings);
            name.setText(model.getRings());
            name = (TextView) itemView.findViewById(ViewIds.additionalDescription);
            name.setText(model.getDescription());
            // A tap anywhere on the row toggles the description, while the appointment button has
            // its own listener below.
            itemView.setOnClickListener(new ExtraLessonToggleListener(itemView, this, model));
            name = (TextView) itemView.findViewById(ViewIds.additionalAppointment);
            // If the item is not booked, the button shows the appointment label, and if it is
            // booked, the cancel label. For example, after setAppointmentState(id, true) the
            // rebind switches the button to cancel.
            name.setText(!model.isBooked()
                    ? R.string.appointment
                    : R.string.cancel_appointment

            );
            name = (TextView) itemView.findViewById(ViewIds.additionalAppointment);
            name.setEnabled(model.isEnabled());
            name = (TextView) itemView.findViewById(ViewIds.additionalAppointment);
            // The model captured here is the item from this bind, so the reported id is always
            // that of the row as currently shown.
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    clickListener.onAppointmentClick(model.getRegisterId());
                }
            });
        }

        /**
         * Shows the description container and points the arrow up. collapse does the reverse.
         */
        public void expand() {
            LinearLayout descriptionLayout
                    = (LinearLayout) itemView.findViewById(ViewIds.additionalDescriptionContainer);
            ViewUtils.setVisibleOrGone(descriptionLayout, true);
            ImageView imageView = (ImageView) itemView.findViewById(ViewIds.scheduleAdditionalDropDown);
            imageView.setImageResource(R.drawable.ic_arrow_drop_up);
        }

        public void collapse() {
            LinearLayout descriptionLayout
                    = (LinearLayout) itemView.findViewById(ViewIds.additionalDescriptionContainer);
            ViewUtils.setVisibleOrGone(descriptionLayout, false);
            ImageView imageView = (ImageView) itemView.findViewById(ViewIds.scheduleAdditionalDropDown);
            imageView.setImageResource(R.drawable.ic_arrow_drop_down);
        }
    }
}
