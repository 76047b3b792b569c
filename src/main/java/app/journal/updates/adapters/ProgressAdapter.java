/*
 * Puts a progress indicator row in a delegate-based RecyclerView list wherever an EmptyUpdate item
 * appears. The delegate claims only EmptyUpdate items and inflates the progress layout, and
 * binding reads nothing from the item.
 */
package app.journal.updates.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.UpdateViewModel;
import app.ui.util.ViewUtils;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import ru.nso.dnevnik.R;

/**
 * Just show progress bar in RecyclerView
 */
public final class ProgressAdapter extends AbsListItemAdapterDelegate<UpdateViewModel.EmptyUpdate, UpdateViewModel, ProgressAdapter.ProgressViewHolder> {

    public ProgressAdapter() {
    }

    @Override
    public ProgressViewHolder onCreateViewHolder(final ViewGroup parent) {
        return new ProgressViewHolder(ViewUtils.inflate(parent, R.layout.item_progress, false));
    }

    /**
     * Nothing to bind: the row shows the inflated layout as it is, so reuse needs no reset.
     */
    @Override
    public void onBindViewHolder(final UpdateViewModel.EmptyUpdate item, final ProgressViewHolder viewHolder,
                  final List<Object> payloads) {
    }

    @Override
    public boolean isForViewType(final UpdateViewModel item, final List<UpdateViewModel> items, final int position) {
        return item instanceof UpdateViewModel.EmptyUpdate;
    }

    /**
     * View holder
     */
    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {

        /**
         * Declared static, unlike the other holders here, because it never calls back into the
         * delegate.
         */
        public ProgressViewHolder(final View view) {
            super(view);
        }
    }
}
