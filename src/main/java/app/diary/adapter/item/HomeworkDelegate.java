/*
 * Renders homework rows: the text, a click handler that reports the bound homework, and an
 * optional wrapping list of attached files. The two listeners given to the constructor are kept in
 * fields and read by the inner holder on each bind, so every row shares the same listener objects.
 * When a homework has attachments, the holder builds a fresh FileAdapter with a flexbox layout
 * inside its nested list; otherwise it hides that list.
 */
package app.diary.adapter.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.diary.attachments.FileAdapter;
import app.ui.util.ViewUtils;

import com.tornetra.client.model.diary.DiaryViewType;
import com.google.android.flexbox.FlexboxLayoutManager;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import ru.nso.dnevnik.R;

public final class HomeworkDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<DiaryViewType.Homework, DiaryViewType, HomeworkDelegate.HomeworkViewHolder> {

    public final FileAdapter.FileClickListener fileClickListener;
    public final OnHomeworkClickListener homeworkClickListener;

    public HomeworkDelegate(@NotNull FileAdapter.FileClickListener fileClickListener,
                            @NotNull OnHomeworkClickListener homeworkClickListener) {
        this.fileClickListener = fileClickListener;
        this.homeworkClickListener = homeworkClickListener;
    }

    @NotNull
    @Override
    public HomeworkViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        return new HomeworkViewHolder(ViewUtils.inflate(parent, R.layout.item_diary_homework, false, 2, null));
    }

    @Override
    public void onBindViewHolder(@NotNull DiaryViewType.Homework item,
                  @NotNull HomeworkViewHolder viewHolder,
                  @NotNull List<Object> payloads) {
        viewHolder.bindHomework(item);
    }

    @Override
    public boolean isForViewType(@NotNull DiaryViewType item, @NotNull List<DiaryViewType> items, int i) {
        return item instanceof DiaryViewType.Homework;
    }

    /**
     * Receives the homework item whose row was tapped, as captured at the last bind of that row.
     */
    public interface OnHomeworkClickListener {
        void onHomeworkClick(@NotNull DiaryViewType.Homework homework);
    }

    public final class HomeworkViewHolder extends RecyclerView.ViewHolder {

        public HomeworkViewHolder(@NotNull View view) {
            super(view);
        }

        public final void bindHomework(@NotNull DiaryViewType.Homework homework) {
            final View itemView = this.itemView;

            TextView textHomework = itemView.findViewById(ViewIds.textHomework);

            String homeworkText = homework.getText();

            textHomework.setText(homeworkText);

            // The listener is replaced on every bind, so a recycled row reports the homework it
            // now shows, not one it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    homeworkClickListener.onHomeworkClick(homework);
                }
            });

            // Only the emptiness of this list is checked here; the list is fetched again when the
            // adapter is filled.
            List<?> homeworkFiles = homework.getFilesAndResources();

            // The attachments list is shown only when the homework has files
            if (!homeworkFiles.isEmpty()) {

                RecyclerView recyclerFiles = itemView.findViewById(ViewIds.recyclerFilesAndResources);

                ViewUtils.setVisibleOrGone(recyclerFiles, true);

                // A new layout manager and adapter are created on each bind that has attachments.
                // FlexboxLayoutManager wraps the file items onto further lines when a line fills.
                recyclerFiles.setLayoutManager(new FlexboxLayoutManager(itemView.getContext()));

                FileAdapter adapter = new FileAdapter(fileClickListener);

                adapter.setItems(homework.getFilesAndResources());
                recyclerFiles.setAdapter(adapter);
            } else {
                RecyclerView recyclerFiles = itemView.findViewById(ViewIds.recyclerFilesAndResources);

                // Hiding is needed because a recycled row may still show the previous homework's
                // files.
                ViewUtils.setVisibleOrGone(recyclerFiles, false);
            }
        }
    }
}
