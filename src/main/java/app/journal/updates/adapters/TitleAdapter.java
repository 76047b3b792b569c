/*
 * Draws section headers in a delegate-based RecyclerView list from UpdateTitle items. The delegate
 * claims only UpdateTitle items, inflates the title layout for new holders and on bind passes the
 * item to its holder. The holder reads the title from the item's section rather than from the item
 * itself.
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
 * Show title in RecyclerView
 */
public final class TitleAdapter extends AbsListItemAdapterDelegate<UpdateViewModel.UpdateTitle, UpdateViewModel, TitleAdapter.TitleViewHolder> {

    public TitleAdapter() {
    }

    @Override
    public TitleViewHolder onCreateViewHolder(final ViewGroup parent) {
        return new TitleViewHolder(ViewUtils.inflate(parent, R.layout.item_update_title, false));
    }

    @Override
    public void onBindViewHolder(final UpdateViewModel.UpdateTitle item, final TitleViewHolder viewHolder,
                  final List<Object> payloads) {
        viewHolder.bind(item);
    }

    @Override
    public boolean isForViewType(final UpdateViewModel item, final List<UpdateViewModel> items, final int position) {
        // Returning false for other subtypes lets the delegates manager offer those items to the
        // other delegates.
        return item instanceof UpdateViewModel.UpdateTitle;
    }

    /**
     * View holder
     */
    public final class TitleViewHolder extends RecyclerView.ViewHolder {

        public TitleViewHolder(final View view) {
            super(view);
        }

        /**
         * Sets the single title view on each bind, so a recycled header shows its current section.
         */
        public final void bind(final UpdateViewModel.UpdateTitle item) {
            final TextView titleView = itemView.findViewById(ViewIds.textTitle);
            // Shows the title string of the row's section.
            titleView.setText(item.getSection().getTitleRes());
        }
    }
}
