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

import c.h.a.AdapterDelegatesManager;
import c.h.a.e_2;

import g.r.d.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one mutable list of UpdateViewModel, in which the LoadingItem and ErrorItem markers each
 * appear at most once.
 */
public final class PagedItemAdapter extends e_2<List<UpdateViewModel>> {
    public PagedItemAdapter(TooltipPresenter tooltipDelegate, ViewPositionChecker tooltipGravityDelegate, UpdateClickListener updateClickListener) {
        super();
        Intrinsics.c(tooltipDelegate, "tooltipDelegate");
        Intrinsics.c(tooltipGravityDelegate, "tooltipGravityDelegate");
        Intrinsics.c(updateClickListener, "updateClickListener");
        AdapterDelegatesManager<List<UpdateViewModel>> delegatesManager = this.d;
        delegatesManager.a(new TitleAdapter());
        delegatesManager.a(new RebukeAdapter());
        delegatesManager.a(new NoteAdapter());
        delegatesManager.a(new UpdateMarkAdapter(tooltipDelegate, tooltipGravityDelegate));
        delegatesManager.a(new ProgressAdapter());
        delegatesManager.a(new ErrorItemAdapter(updateClickListener));
        // Starts from an empty mutable ArrayList so the add, remove and clear calls below work in
        // place.
        this.a(new ArrayList());
    }

    public final void addItems(List<UpdateViewModel> items) {
        Intrinsics.c(items, "items");
        // The start index is read before addAll: 10 existing items plus 5 new ones gives b(10, 5).
        // New items go after any loading or error marker already at the end.
        int startIndex = ((List) this.d()).size();
        ((List) this.d()).addAll(items);
        this.b(startIndex, items.size());
    }

    public final void addLoadingItem() {

        // Duplicate guard; d(a()) runs only after a successful add.
        if (this.d().contains(UpdateViewModel.LoadingItem.INSTANCE)) {
            return;
        }

        if (((List) this.d()).add(UpdateViewModel.LoadingItem.INSTANCE)) {
            this.d(a());
        }

    }

    public final void addErrorItem() {
        if (this.d().contains(UpdateViewModel.ErrorItem.INSTANCE)) {
            return;
        }

        if (((List) this.d()).add(UpdateViewModel.ErrorItem.INSTANCE)) {
            this.d(a());
        }
    }

    /**
     * Removes markers too, so both can be added again afterwards.
     */
    public final void clearItems() {
        this.d().clear();
        c();
    }

    public final boolean isEmpty() {
        // Markers count, so a list holding only LoadingItem is not empty.
        if (this.d().size() == 0) {

            return true;
        } else {
            return false;
        }
    }

    public final void removeLoadingItem() {
        // remove returns false when the marker is absent, so e(a()) runs only when something was
        // actually removed.
        if (this.d().remove(UpdateViewModel.LoadingItem.INSTANCE)) {
            this.e(a());
        }
    }

    public final void removeErrorItem() {
        if (this.d().remove(UpdateViewModel.ErrorItem.INSTANCE)) {
            this.e(a());
        }
    }
}
