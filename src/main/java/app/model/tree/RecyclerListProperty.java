/*
 * Backs a delegated list property for a RecyclerView adapter. getValue returns the one internal
 * list, and every setValue copies the elements into it, so the adapter always reads from the same
 * object.
 */
package app.model.tree;

import androidx.recyclerview.widget.RecyclerView;

import g.r.d.i_2;

import java.util.ArrayList;
import java.util.List;

public final class RecyclerListProperty<O, T> implements kotlin.properties.ReadWriteProperty<O, List<? extends T>> {

  public final RecyclerView.Adapter<?> adapter;
  public List<T> items = new ArrayList();

  public RecyclerListProperty(RecyclerView.Adapter<?> adapter) {
    i_2.c(adapter, "adapter");
    this.adapter = adapter;
  }

  @Override
  public List<T> getValue(O thisRef, kotlin.reflect.KProperty<?> property) {
    i_2.c(property, "property");
    // The caller gets the live list, not a copy, so any change made through it bypasses the
    // adapter notification.
    return this.items;
  }

  // Replaces the backing list and notifies the adapter.
  @Override
  public void setValue(O thisRef, kotlin.reflect.KProperty<?> property, List<? extends T> value) {
    i_2.c(property, "property");
    i_2.c(value, "value");
    this.items.clear();
    this.items.addAll(value);
    this.adapter.notifyDataSetChanged();
  }
}
