/*
 * Renders one kind of row in the schools list. isForViewType claims items that are
 * SchoolsViewModel instances, onCreateViewHolder inflates item_school, and the holder's bind fills
 * the title, region and domain text views and installs a row click handler. A click reports the
 * school's domain to the SchoolClickListener given at construction, which on this screen is the
 * presenter.
 */
package school.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.ui.util.ViewUtils;
import app.ui.model.SchoolsViewModel;

import g.r.d.i_2;

import java.util.List;

import ru.nso.dnevnik.R;

public final class SchoolAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<SchoolsViewModel, SchoolItem, SchoolAdapterDelegate.SchoolViewHolder> {

    public final SchoolClickListener clickListener;

    public SchoolAdapterDelegate(SchoolClickListener schoolClickListener) {
        i_2.c(schoolClickListener, "schoolClickListener");
        this.clickListener = schoolClickListener;
    }

    @Override
    public SchoolViewHolder onCreateViewHolder(ViewGroup parent) {
        i_2.c(parent, "parent");
        View view = ViewUtils.inflate(parent, R.layout.item_school, false, 2, null);
        return new SchoolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SchoolsViewModel item, SchoolViewHolder viewHolder, List<Object> payloads) {
        i_2.c(item, "item");
        i_2.c(viewHolder, "viewHolder");
        i_2.c(payloads, "payloads");
        viewHolder.bind(item);
    }

    @Override
    public boolean isForViewType(SchoolItem item, List<SchoolItem> items, int position) {
        i_2.c(item, "item");
        i_2.c(items, "items");
        // Items of any other SchoolItem type are left to other delegates; since SchoolsAdapter
        // registers only this one, such an item would find no matching delegate.
        return item instanceof SchoolsViewModel;
    }

    public final class SchoolViewHolder extends RecyclerView.ViewHolder {

        public SchoolViewHolder(View itemView) {
            super(itemView);
            i_2.c(itemView, "itemView");
        }

        public final void bind(SchoolsViewModel school) {
            i_2.c(school, "school");
            View itemView = this.itemView;
            TextView textView = (TextView) itemView.findViewById(ViewIds.schoolTitle);
            i_2.b(textView, "schoolTitle");
            textView.setText(school.getName());
            TextView textView2 = (TextView) itemView.findViewById(ViewIds.schoolRegion);
            i_2.b(textView2, "schoolRegion");
            textView2.setText(school.getRegion());
            TextView textView3 = (TextView) itemView.findViewById(ViewIds.schoolDomain);
            i_2.b(textView3, "schoolDomain");
            textView3.setText(school.getDomain());
            // A new listener is set on each bind because holders are recycled; it captures this
            // bind's school, so a reused row reports the domain it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SchoolAdapterDelegate.this.clickListener.onSchoolSelected(school.getDomain());
                }
            });
        }
    }
}
