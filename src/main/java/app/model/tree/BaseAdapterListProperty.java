/*
 * Backs a delegated list property with one internal list that feeds a BaseAdapter. Reads return
 * that list itself, and each write copies the new elements into it and then makes the adapter
 * redraw.
 */
package app.model.tree;

import android.widget.BaseAdapter;

import g.r.d.i_2;

import java.util.ArrayList;
import java.util.List;

public final class BaseAdapterListProperty<O, T> implements kotlin.properties.ReadWriteProperty<O, List<? extends T>> {

  public final BaseAdapter adapter;
  public List<T> items = new ArrayList();

  public BaseAdapterListProperty(BaseAdapter adapter) {
    i_2.c(adapter, "adapter");
    this.adapter = adapter;
  }

  @Override
  public List<T> getValue(O thisRef, kotlin.reflect.KProperty<?> property) {
    i_2.c(property, "property");
    return this.items;
  }

  @Override
  public void setValue(O thisRef, kotlin.reflect.KProperty<?> property, List<? extends T> value) {
    i_2.c(property, "property");
    i_2.c(value, "value");
    // Clearing and refilling keeps the same list object, so anyone holding a getValue result sees
    // the new contents.
    this.items.clear();
    this.items.addAll(value);
    this.adapter.notifyDataSetChanged();
  }
}
