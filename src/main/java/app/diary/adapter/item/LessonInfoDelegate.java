/*
 * Renders a lesson header row with its number, name and time, plus a separator line shown above
 * every lesson except the first. It claims Lesson items only and holds no state, and all text
 * comes straight from the item's getters.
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

public final class LessonInfoDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<DiaryViewType.Lesson,
        DiaryViewType, LessonInfoDelegate.LessonInfoViewHolder> {

    @NotNull
    @Override
    public LessonInfoViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        return new LessonInfoViewHolder(ViewUtils.inflate(parent,
                R.layout.item_diary_lesson_info, false, 2, null));
    }

    @Override
    public void onBindViewHolder(@NotNull DiaryViewType.Lesson item,
                  @NotNull LessonInfoViewHolder viewHolder,
                  @NotNull List<Object> payloads) {
        viewHolder.bindLessonInfo(item);
    }

    @Override
    public boolean isForViewType(@NotNull DiaryViewType item, @NotNull List<DiaryViewType> items, int i) {
        return item instanceof DiaryViewType.Lesson;
    }

    public final class LessonInfoViewHolder extends RecyclerView.ViewHolder {

        public LessonInfoViewHolder(@NotNull View view) {
            super(view);
        }

        public final void bindLessonInfo(@NotNull DiaryViewType.Lesson info) {
            final View itemView = this.itemView;

            // No separator above the first lesson
            View viewSeparator = itemView.findViewById(ViewIds.separator);
            // Visibility is set both ways on each bind, since a holder that last showed the first
            // lesson may be recycled for a later one, and the reverse. For example, isFirst true
            // gives a hidden separator and false gives a visible one.
            ViewUtils.setVisibleOrGone(viewSeparator, !info.isFirst());

            TextView textNum = itemView.findViewById(ViewIds.textNum);
            // Each field is looked up and written on every bind, which leaves no text from a
            // previous lesson in a recycled row.
            textNum.setText(info.getNum());

            TextView textName = itemView.findViewById(ViewIds.textName);
            textName.setText(info.getName());

            TextView textTime = itemView.findViewById(ViewIds.textTime);
            textTime.setText(info.getTime());
        }
    }

}
