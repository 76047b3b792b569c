/*
 * Backs a RecyclerView list of update items through delegate adapters, each rendering one kind of
 * item, and grows the list page by page through addItems. Two singleton markers act as footer
 * rows: EmptyUpdate for loading and PlaceholderUpdate for an error. The show methods append a
 * marker at the end, and the hide methods remove it again. A show call skips a marker that is
 * already present, so each marker appears at most once. Insertions notify exact positions, while
 * removals and clears redraw the whole list.
 */
package app.messages.list2;

import app.ui.tooltip.TooltipPresenter;
import app.ui.util2.ViewPositionChecker;
import app.journal.updates.adapters.ErrorItemAdapter;
import app.journal.updates.adapters.NoteAdapter;
import app.journal.updates.adapters.ProgressAdapter;
import app.journal.updates.adapters.RebukeAdapter;
import app.journal.updates.adapters.TitleAdapter;
import app.journal.updates.adapters.UpdateMarkAdapter;
import app.ui.model.UpdateViewModel;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import g.r.d.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PagedItemAdapter extends ListDelegationAdapter<List<UpdateViewModel>> {
    public PagedItemAdapter(TooltipPresenter tooltipDelegate, ViewPositionChecker tooltipGravityDelegate, UpdateClickListener updateClickListener) {
        super();
        Intrinsics.c(tooltipDelegate, "tooltipDelegate");
        Intrinsics.c(tooltipGravityDelegate, "tooltipGravityDelegate");
        Intrinsics.c(updateClickListener, "updateClickListener");
        // Delegates are asked in registration order, so the first one that accepts an item renders
        // it.
        AdapterDelegatesManager<List<UpdateViewModel>> delegatesManager = this.delegatesManager;
        delegatesManager.addDelegate(new TitleAdapter());
        delegatesManager.addDelegate(new RebukeAdapter());
        delegatesManager.addDelegate(new NoteAdapter());
        delegatesManager.addDelegate(new UpdateMarkAdapter(tooltipDelegate, tooltipGravityDelegate));
        delegatesManager.addDelegate(new ProgressAdapter());
        // The error row gets the click listener, so a click there reaches onUpdateClick.
        delegatesManager.addDelegate(new ErrorItemAdapter(updateClickListener));
        // Starts with an empty mutable list, so addItems and the show methods can append without a
        // null check.
        this.setItems(new ArrayList());
    }

    public final void addItems(List<UpdateViewModel> items) {
        Intrinsics.c(items, "items");
        // The old size is the first new position. For example, with 20 items and a page of 10, the
        // range notified is positions 20 to 29.
        int startIndex = ((List) this.getItems()).size();
        ((List) this.getItems()).addAll(items);
        this.notifyItemRangeInserted(startIndex, items.size());
    }

    public final void showLoadingItem() {

        if (this.getItems().contains(UpdateViewModel.EmptyUpdate.INSTANCE)) {
            return;
        }

        // The marker is appended last, so its position is getItemCount() - 1. For example, with 20
        // items the marker lands at position 20.
        if (((List) this.getItems()).add(UpdateViewModel.EmptyUpdate.INSTANCE)) {
            this.notifyItemInserted(getItemCount() - 1);
        }

    }

    public final void showErrorItem() {
        if (this.getItems().contains(UpdateViewModel.PlaceholderUpdate.INSTANCE)) {
            return;
        }

        if (((List) this.getItems()).add(UpdateViewModel.PlaceholderUpdate.INSTANCE)) {
            this.notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * Clearing also drops any loading or error marker.
     */
    public final void clearItems() {
        this.getItems().clear();
        notifyDataSetChanged();
    }

    public final boolean isEmpty() {
        // Marker rows count as items, so a list that holds only the loading marker is not empty.
        if (this.getItems().size() == 0) {

            return true;
        } else {
            return false;
        }
    }

    public final void hideLoadingItem() {
        // remove returns false when the marker is absent, so the list is redrawn only when
        // something was actually removed. A page added meanwhile may stand after the marker.
        if (this.getItems().remove(UpdateViewModel.EmptyUpdate.INSTANCE)) {
            this.notifyDataSetChanged();
        }
    }

    public final void hideErrorItem() {
        // Works like hideLoadingItem, but for the error marker.
        if (this.getItems().remove(UpdateViewModel.PlaceholderUpdate.INSTANCE)) {
            this.notifyDataSetChanged();
        }
    }
}
