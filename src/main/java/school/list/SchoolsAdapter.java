/*
 * Recycler adapter for the schools list. It sends every row to one SchoolAdapterDelegate and
 * starts with an empty list, so counts and lookups work before the first results arrive.
 */
package school.list;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import g.r.d.i_2;

import java.util.ArrayList;
import java.util.List;

public final class SchoolsAdapter extends ListDelegationAdapter<List<SchoolItem>> {

    public SchoolsAdapter(SchoolClickListener schoolClickListener) {
        i_2.c(schoolClickListener, "schoolClickListener");
        this.delegatesManager.addDelegate(new SchoolAdapterDelegate(schoolClickListener));
        this.items = new ArrayList<>();
    }

    @Override
    public long getItemId(int position) {
        return this.items.get(position).getItemId();
    }

    public void setItems(List<SchoolItem> items) {
        super.setItems(items);
        // The whole list is redrawn on each call; no diffing is done.
        notifyDataSetChanged();
    }
}
