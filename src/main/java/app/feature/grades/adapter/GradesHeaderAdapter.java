/*
 * Holds a list of header strings and shows each one through TitleViewHolder in the
 * final_grades_fragment_header layout. That layout must contain a TextView with id tvTitle.
 * setItems copies the elements into the adapter's own list, so later changes to the caller's list
 * are not seen until setItems is called again, and then every row is redrawn.
 */
package app.feature.grades.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import g.r.d.i_2;

import java.util.ArrayList;
import java.util.List;

import ru.nso.dnevnik.R;

public final class GradesHeaderAdapter extends RecyclerView.Adapter<TitleViewHolder> {
    public final List<String> items = new ArrayList();

    public GradesHeaderAdapter() {
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(TitleViewHolder titleViewHolder, int position) {
        i_2.c(titleViewHolder, "holder");
        // A null entry is allowed here and shows as empty text.
        titleViewHolder.bindTitle(this.items.get(position));
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        i_2.c(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.final_grades_fragment_header, viewGroup, false);
        i_2.b(inflate, "view");
        return new TitleViewHolder(inflate);
    }

    public final void setItems(List<String> list) {
        i_2.c(list, "data");
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
