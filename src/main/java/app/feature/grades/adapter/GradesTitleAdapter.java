/*
 * Works like GradesHeaderAdapter but inflates final_grades_item_title, which must also contain a
 * TextView with id tvTitle. The strings are copied on setItems, and the whole list is redrawn each
 * time. Rows are bound one title per position through TitleViewHolder.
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

public final class GradesTitleAdapter extends RecyclerView.Adapter<TitleViewHolder> {
    public final List<String> items = new ArrayList();

    public GradesTitleAdapter() {
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(TitleViewHolder titleViewHolder, int position) {
        i_2.c(titleViewHolder, "holder");
        // Binds the string at this position, with a null string shown as empty text.
        titleViewHolder.bindTitle(this.items.get(position));
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        i_2.c(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.final_grades_item_title, viewGroup, false);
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
