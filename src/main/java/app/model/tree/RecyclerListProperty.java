package app.model.tree;

import androidx.recyclerview.widget.RecyclerView;

import g.r.d.i_2;

import java.util.ArrayList;
import java.util.List;

public final class RecyclerListProperty<O, T> implements g.s.b_2<O, List<? extends T>> {

  public final RecyclerView.g_2<?> adapter;
  public List<T> items = new ArrayList();

  public RecyclerListProperty(RecyclerView.g_2<?> adapter) {
    i_2.c(adapter, "adapter");
    this.adapter = adapter;
  }

  @Override
  public List<T> a(O thisRef, g.u.i_2<?> property) {
    i_2.c(property, "property");
    return this.items;
  }

  // Replaces the backing list and notifies the adapter.
  @Override
  public void a(O thisRef, g.u.i_2<?> property, List<? extends T> value) {
    i_2.c(property, "property");
    i_2.c(value, "value");
    // Copies into the owned list, so later changes to value don't reach it; because the list is
    // cleared first, passing this same list would empty it.
    this.items.clear();
    this.items.addAll(value);
    this.adapter.c();
  }
}
