/*
 * Renders ordinary lesson rows of the schedule. The delegate claims LessonItem entries, inflates
 * the lesson layout and binds the number, name, room, time, group-and-teacher and topic into it.
 * Empty strings control visibility: an empty number hides its label, and an empty topic hides both
 * the topic text and the comment icon. The holders keep no state of their own, so each rebind
 * fully resets a row.
 */
package app.schedule.appointment.lesson;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.schedule.appointment.ScheduleItem;
import app.ui.model.schedule.LessonItem;
import app.ui.util.ViewUtils;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import ru.nso.dnevnik.R;

public final class LessonAdapter extends AbsListItemAdapterDelegate<LessonItem, ScheduleItem, LessonAdapter.LessonViewHolder> {

    @Override
    public LessonViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = ViewUtils.inflate(parent, R.layout.item_lesson_schedule, false, 2, null);
        return new LessonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LessonItem model, LessonViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bind(model);
    }

    @Override
    public boolean isForViewType(ScheduleItem item, List<ScheduleItem> items, int position) {
        return item instanceof LessonItem;
    }

    public final class LessonViewHolder extends RecyclerView.ViewHolder {

        public LessonViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Every field is rewritten on each bind, so nothing from a previously shown lesson
         * survives in a reused holder.
         */
        public void bind(LessonItem model) {
            TextView number = (TextView) itemView.findViewById(ViewIds.scheduleSubjNum);
            // The number label is visible only when the number is non-empty. Calling isEmpty here
            // requires getNumber to return a non-null string.
            ViewUtils.setVisible(number, !model.getNumber().isEmpty());
            number = (TextView) itemView.findViewById(ViewIds.scheduleSubjNum);
            number.setText(model.getNumber());
            TextView name = (TextView) itemView.findViewById(ViewIds.scheduleSubjName);
            name.setText(model.getName());
            TextView room = (TextView) itemView.findViewById(ViewIds.scheduleSubjRoom);
            room.setText(model.getRoom());
            TextView rings = (TextView) itemView.findViewById(ViewIds.scheduleSubjRings);
            rings.setText(model.getRings());
            TextView description = (TextView) itemView.findViewById(ViewIds.scheduleSubjGroupAndTeacher);
            description.setText(model.getGroupAndTeacher());
            ImageView comment = (ImageView) itemView.findViewById(ViewIds.imageComment);
            // An empty topic hides the comment icon and the topic text together; for a topic of ""
            // neither is shown. As with the number, the topic must be non-null.
            ViewUtils.setVisibleOrGone(comment, !model.getTopic().isEmpty());
            TextView theme = (TextView) itemView.findViewById(ViewIds.scheduleSubjTopic);
            ViewUtils.setVisibleOrGone(theme, !model.getTopic().isEmpty());
            theme = (TextView) itemView.findViewById(ViewIds.scheduleSubjTopic);
            theme.setText(model.getTopic());
        }

    }
}
