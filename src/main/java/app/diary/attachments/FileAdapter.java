/*
 * Lists file attachments in a RecyclerView, one row per FileViewModel showing its file name, and
 * passes the tapped row's file to a FileClickListener. The list is held in a RecyclerListProperty
 * delegate. getItems and setItems reach that delegate through the property reference built once in
 * the static block, and the RecyclerView callbacks read positions and counts from getItems. Rows
 * are inflated from item_file and filled by the inner FileHolder.
 */
package app.diary.attachments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.model.tree.RecyclerListProperty;
import app.ui.util.ViewUtils;

import com.tornetra.client.model.FileViewModel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

import ru.nso.dnevnik.R;

public final class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileHolder> {
    public interface FileClickListener {
        void onFileClick(FileViewModel file);
    }

    // Property references handed to the items delegate
    public static final KProperty[] delegatedProperties;

    public final FileClickListener listener;
    public final RecyclerListProperty<FileAdapter, FileViewModel> items;

    static {
        // This runs once at class load, before any instance exists, so index 0 is filled before
        // getItems or setItems first reads it. The reference names the items property and its
        // getItems signature.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl itemsProperty = new MutablePropertyReference1Impl(FileAdapter.class, "items", "getItems()Ljava/util/List;", 0);
        Reflection.mutableProperty1(itemsProperty);
        properties[0] = itemsProperty;
        delegatedProperties = properties;
    }

    public FileAdapter(FileClickListener listener) {
        super();
        this.listener = listener;
        this.items = new RecyclerListProperty<>(this);
    }

    @Override
    public FileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate$default(parent, R.layout.item_file, false, 2, null);
        return new FileHolder(view);
    }

    @Override
    public void onBindViewHolder(FileHolder holder, int position) {
        // The position from the RecyclerView is read against the current list, the same list whose
        // size getItemCount reports.
        holder.bind(getItems().get(position));
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    public final void setItems(List<FileViewModel> list) {
        items.setValue(this, delegatedProperties[0], list);
    }

    public final List<FileViewModel> getItems() {
        return items.getValue(this, delegatedProperties[0]);
    }

    public final class FileHolder extends RecyclerView.ViewHolder {
        public FileHolder(View itemView) {
            super(itemView);
        }

        public final void bind(FileViewModel file) {
            TextView textAttachment = itemView.findViewById(ViewIds.textAttachment);
            textAttachment.setText(file.getFileName());

            // Each bind replaces the row's click listener, so a recycled view reports the file it
            // now shows. The listener is called directly, with no null check.
            itemView.setOnClickListener(v -> listener.onFileClick(file));
        }
    }
}
