/*
 * Turns a placeholder update into an error row with a retry button in a delegate-based
 * RecyclerView list, and routes taps on that button to a listener supplied at construction. The
 * delegate claims an item only when it is a PlaceholderUpdate, inflates the error layout for new
 * holders and hands the item to the holder on bind. The holder attaches a click handler to the
 * retry button that calls this adapter's onUpdateClick, which forwards to the stored listener.
 * Reaching the adapter this way is why the holder is an inner class.
 */
package app.journal.updates.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.messages.list2.UpdateClickListener;
import app.ui.model.UpdateViewModel;
import app.ui.util.ViewUtils;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import ru.nso.dnevnik.R;

/**
 * Show error item
 */
public final class ErrorItemAdapter extends AbsListItemAdapterDelegate<UpdateViewModel.PlaceholderUpdate, UpdateViewModel, ErrorItemAdapter.ErrorViewHolder> implements
    UpdateClickListener {

    public final UpdateClickListener updateClickListener;

    public ErrorItemAdapter(final UpdateClickListener updateClickListener) {
        this.updateClickListener = updateClickListener;
    }

    @Override
    public ErrorViewHolder onCreateViewHolder(final ViewGroup parent) {
        return new ErrorViewHolder(ViewUtils.inflate(parent, R.layout.item_error, false));
    }

    @Override
    public void onBindViewHolder(final UpdateViewModel.PlaceholderUpdate item, final ErrorViewHolder viewHolder,
                  final List<Object> payloads) {
        viewHolder.bind(item);
    }

    @Override
    public boolean isForViewType(final UpdateViewModel item, final List<UpdateViewModel> items, final int position) {
        // This matches only PlaceholderUpdate, and the list and position are not consulted.
        return item instanceof UpdateViewModel.PlaceholderUpdate;
    }

    @Override
    public void onUpdateClick() {
        // A plain pass-through, so retry taps from every error row reach this one listener.
        updateClickListener.onUpdateClick();
    }

    /**
     * View holder
     */
    public final class ErrorViewHolder extends RecyclerView.ViewHolder {

        public ErrorViewHolder(final View view) {
            super(view);
        }

        public final void bind(final UpdateViewModel.PlaceholderUpdate item) {
            final Button button = itemView.findViewById(ViewIds.buttonRetry);
            button.setOnClickListener(view -> ErrorItemAdapter.this.onUpdateClick());
        }
    }
}
