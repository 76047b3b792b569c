/*
 * Lists link strings in a RecyclerView, each row showing the URL text itself, and passes the
 * tapped row's URL to a UrlClickListener. As in the file list, the items sit in a
 * RecyclerListProperty delegate reached through the static property reference, and the
 * RecyclerView callbacks read from getItems. Rows come from the item_file_bottomsheet layout and
 * are bound by the inner UrlHolder.
 */
package app.diary.attachments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.model.tree.RecyclerListProperty;
import app.ui.util.ViewUtils;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

import ru.nso.dnevnik.R;

public final class UrlAdapter extends RecyclerView.Adapter<UrlAdapter.UrlHolder> {
    public interface UrlClickListener {
        void onUrlClick(String url);
    }

    // Property references handed to the items delegate
    public static final KProperty[] delegatedProperties;

    public final UrlClickListener listener;
    public final RecyclerListProperty<UrlAdapter, String> items;

    static {
        // This runs during class initialization, so delegatedProperties[0] is set before setItems
        // or getItems passes it to the delegate.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl itemsProperty = new MutablePropertyReference1Impl(UrlAdapter.class, "items", "getItems()Ljava/util/List;", 0);
        Reflection.mutableProperty1(itemsProperty);
        properties[0] = itemsProperty;
        delegatedProperties = properties;
    }

    public UrlAdapter(UrlClickListener listener) {
        super();
        this.listener = listener;
        this.items = new RecyclerListProperty<>(this);
    }

    @Override
    public UrlHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate$default(parent, R.layout.item_file_bottomsheet, false, 2, null);
        return new UrlHolder(view);
    }

    @Override
    public void onBindViewHolder(UrlHolder holder, int position) {
        holder.bind(getItems().get(position));
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    public final void setItems(List<String> list) {
        items.setValue(this, delegatedProperties[0], list);
    }

    public final List<String> getItems() {
        return items.getValue(this, delegatedProperties[0]);
    }

    public final class UrlHolder extends RecyclerView.ViewHolder {
        public UrlHolder(View itemView) {
            super(itemView);
        }

        public final void bind(String url) {
            TextView textAttachment = itemView.findViewById(ViewIds.textAttachment);
            textAttachment.setText(url);

            // Setting the listener on every bind replaces the old one, so a recycled row reports
            // the URL it now shows. The listener is read when the tap happens, and with a null
            // listener the tap does nothing.
            itemView.setOnClickListener(v -> {
                UrlClickListener listener = UrlAdapter.this.listener;
                if (listener != null) {
                    listener.onUrlClick(url);
                }
            });
        }
    }
}
