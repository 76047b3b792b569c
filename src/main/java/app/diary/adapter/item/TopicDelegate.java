/*
 * Renders lesson topic rows by placing the Topic item's text in one text view; the delegate has no
 * state and is chosen purely by the item's type.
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

public final class TopicDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<DiaryViewType.Topic,
        DiaryViewType, TopicDelegate.TopicViewHolder> {

    @NotNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        return new TopicViewHolder(ViewUtils.inflate(parent, R.layout.item_diary_topic, false, 2, null));
    }

    @Override
    public void onBindViewHolder(@NotNull DiaryViewType.Topic item,
                  @NotNull TopicViewHolder viewHolder,
                  @NotNull List<Object> payloads) {
        viewHolder.bindTopic(item);
    }

    @Override
    public boolean isForViewType(@NotNull DiaryViewType item, @NotNull List<DiaryViewType> items, int i) {
        // The list and position arguments are ignored, so every Topic item in the list uses this
        // delegate.
        return item instanceof DiaryViewType.Topic;
    }

    public final class TopicViewHolder extends RecyclerView.ViewHolder {

        public TopicViewHolder(@NotNull View view) {
            super(view);
        }

        public final void bindTopic(@NotNull DiaryViewType.Topic topic) {
            final View itemView = this.itemView;

            // Looked up on each bind, so the text always lands in the row being bound and
            // overwrites a recycled row's old topic.
            TextView textTopic = itemView.findViewById(ViewIds.textTopic);

            textTopic.setText(topic.getText());
        }

    }
}
