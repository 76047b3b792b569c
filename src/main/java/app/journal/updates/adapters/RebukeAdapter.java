/*
 * Shows rebuke updates in a delegate-based RecyclerView list as rows with a date, a lesson name
 * and the rebuke text. The delegate takes an item only when it is an UpdateRebuke and inflates the
 * rebuke layout for new holders. On bind it hands the item to its holder, and because payloads are
 * not read, every bind redraws the whole row.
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
 * Show rebukes
 */
public final class RebukeAdapter extends AbsListItemAdapterDelegate<UpdateViewModel.UpdateRebuke, UpdateViewModel, RebukeAdapter.RebukeViewHolder> {

    public RebukeAdapter() {
    }

    @Override
    public RebukeViewHolder onCreateViewHolder(final ViewGroup parent) {
        return new RebukeViewHolder(ViewUtils.inflate(parent, R.layout.item_update_rebuke, false));
    }

    @Override
    public void onBindViewHolder(final UpdateViewModel.UpdateRebuke item, final RebukeViewHolder viewHolder,
                  final List<Object> payloads) {
        viewHolder.bind(item);
    }

    @Override
    public boolean isForViewType(final UpdateViewModel item, final List<UpdateViewModel> items, final int position) {
        return item instanceof UpdateViewModel.UpdateRebuke;
    }

    /**
     * View holder
     */
    public final class RebukeViewHolder extends RecyclerView.ViewHolder {

        public RebukeViewHolder(final View view) {
            super(view);
        }

        /**
         * Looks up each text view by id and sets it from the item. All three fields are written on
         * every call, so nothing from an earlier rebuke survives recycling.
         */
        public final void bind(final UpdateViewModel.UpdateRebuke item) {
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
