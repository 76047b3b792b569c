/*
 * Binds one string into the row's tvTitle TextView. A null title is shown as empty text so a
 * recycled row never keeps an earlier title.
 */
package app.feature.grades.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;

import g.r.d.i_2;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final void bindTitle(String title) {
        TextView textView = (TextView) this.itemView.findViewById(ViewIds.tvTitle);
        i_2.b(textView, "tvTitle");
        textView.setText(title != null ? title : "");
    }

    public TitleViewHolder(View view) {
        super(view);
        i_2.c(view, "itemView");
    }
}
