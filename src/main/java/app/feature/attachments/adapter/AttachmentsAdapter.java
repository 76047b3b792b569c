/*
 * Shows a list of files in a RecyclerView, one row per FileViewModel, with the file name as the
 * row text. A tap on a row is passed to the OnFileClickListener given at construction. The list
 * lives in the items delegate and is read again on every getItemCount and bind, so after setItems,
 * later binds see the new list. The static block builds the property reference that both getItems
 * and setItems pass to that delegate.
 */
package app.feature.attachments.adapter;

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

public final class AttachmentsAdapter extends RecyclerView.Adapter<AttachmentsAdapter.ViewHolder> {

  /**
   * Holds the adapter's list and is reached only through getItems and setItems. Both pass this
   * adapter and the "items" property reference stored in $$delegatedProperties.
   */
  public final RecyclerListProperty<AttachmentsAdapter, FileViewModel> items = new RecyclerListProperty<>(this);

  public final OnFileClickListener listener;

  /**
   * MessageInfoModule passes the MessageInfoActivity itself as this listener, so file taps end up
   * in the activity.
   */
  public AttachmentsAdapter(OnFileClickListener listener) {
    this.listener = listener;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    g.r.d.i_2.c(parent, "parent");
    return new ViewHolder(ViewUtils.inflate(parent, R.layout.item_attachment));
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    g.r.d.i_2.c(holder, "holder");
    // RecyclerView hands positions below getItemCount, which reads this same list, so get stays in
    // range as long as the list is not swapped between the count and the bind.
    FileViewModel file = getItems().get(position);
    holder.bind(file, listener);
  }

  @Override
  public int getItemCount() {
    return getItems().size();
  }

  public List<FileViewModel> getItems() {
    return items.getValue(this, $$delegatedProperties[0]);
  }

  public void setItems(List<FileViewModel> fileViewModels) {
    g.r.d.i_2.c(fileViewModels, "<set-?>");
    this.items.setValue(this, $$delegatedProperties[0], fileViewModels);
  }

  public interface OnFileClickListener {
    void onFileClick(FileViewModel file);
  }

  public static final class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
      super(itemView);
    }

    public final void bind(FileViewModel file, OnFileClickListener listener) {
      g.r.d.i_2.c(file, "file");
      g.r.d.i_2.c(listener, "listener");
      TextView textAttachment = this.itemView.findViewById(((ViewIds) null).textAttachment);
      g.r.d.i_2.b(textAttachment, "textAttachment");
      textAttachment.setText(file.getFileName());
      // A new listener is set on every bind and replaces the one from the row's previous file, so
      // a recycled row reports the file it now shows and not an older one.
      this.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          listener.onFileClick(file);
        }
      });
    }
  }

  // Property reference backing the delegated "items" list
  public static final KProperty[] $$delegatedProperties;

  static {
    // Reference to the mutable "items" property, built from its JVM getter signature. It becomes
    // element 0 of $$delegatedProperties, the value getItems and setItems hand to the delegate.
    MutablePropertyReference1Impl itemsProperty = new MutablePropertyReference1Impl(AttachmentsAdapter.class, "items", "getItems()Ljava/util/List;", 0);
    Reflection.mutableProperty1(itemsProperty);
    $$delegatedProperties = new KProperty[]{itemsProperty};
  }
}
