/*
 * Backs a delegated list property with one internal list that feeds a PagerAdapter. Reads hand out
 * that same list, and writes copy the given elements into it before calling notifyDataSetChanged
 * so the pager rebuilds its pages.
 */
package app.model.tree;

import g.r.d.i_2;

import java.util.ArrayList;
import java.util.List;

public final class PagerAdapterListProperty<O, T> implements kotlin.properties.ReadWriteProperty<O, List<? extends T>> {

  public final androidx.viewpager.widget.PagerAdapter adapter;
  public List<T> items = new ArrayList();

  public PagerAdapterListProperty(androidx.viewpager.widget.PagerAdapter adapter) {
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
    // The list object never changes, so later edits to the list passed in do not reach the
    // adapter.
    this.items.clear();
    this.items.addAll(value);
    this.adapter.notifyDataSetChanged();
  }
}
