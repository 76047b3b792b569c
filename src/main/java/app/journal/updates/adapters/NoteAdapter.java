/*
 * Shows note updates as rows of date, lesson name and text in a delegate-based RecyclerView list.
 * The delegate claims an item only when it is an UpdateNote and inflates the note layout for new
 * holders. On bind it passes the item to its holder, which copies the three values into text
 * views. The payloads list is not read, so each bind is a full rebind.
 */
package app.journal.updates.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.ui.model.UpdateViewModel;
import app.ui.util.ViewUtils;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import ru.nso.dnevnik.R;

/**
 * Show notes
 */
public final class NoteAdapter extends AbsListItemAdapterDelegate<UpdateViewModel.UpdateNote, UpdateViewModel, NoteAdapter.NoteViewHolder> {

    public NoteAdapter() {
    }

    @Override
    public NoteViewHolder onCreateViewHolder(final ViewGroup parent) {
        return new NoteViewHolder(ViewUtils.inflate(parent, R.layout.item_update_note, false));
    }

    @Override
    public void onBindViewHolder(final UpdateViewModel.UpdateNote item, final NoteViewHolder viewHolder,
                  final List<Object> payloads) {
        viewHolder.bind(item);
    }

    @Override
    public boolean isForViewType(final UpdateViewModel item, final List<UpdateViewModel> items, final int position) {
        return item instanceof UpdateViewModel.UpdateNote;
    }

    /**
     * View holder
     */
    public final class NoteViewHolder extends RecyclerView.ViewHolder {

        public NoteViewHolder(final View view) {
            super(view);
        }

        /**
         * Finds the three text views by id on each call and overwrites all of them, so a recycled
         * row keeps nothing from its previous note.
         */
        public final void bind(final UpdateViewModel.UpdateNote item) {
            final View itemView = this.itemView;
            final TextView textDate = itemView.findViewById(ViewIds.textDate);
            textDate.setText(item.getDate());
            final TextView textSubject = itemView.findViewById(ViewIds.textLesson);
            textSubject.setText(item.getLessonName());
            final TextView textComment = itemView.findViewById(ViewIds.textComment);
            textComment.setText(item.getText());
        }
    }
}
