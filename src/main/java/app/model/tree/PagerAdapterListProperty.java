package app.model.tree;

import g.r.d.i_2;

import java.util.ArrayList;
import java.util.List;

public final class PagerAdapterListProperty<O, T> implements g.s.b_2<O, List<? extends T>> {

  public final b.w.a.a_2 adapter;
  public List<T> items = new ArrayList();

  public PagerAdapterListProperty(b.w.a.a_2 adapter) {
    i_2.c(adapter, "adapter");
    this.adapter = adapter;
  }

  @Override
  public List<T> a(O thisRef, g.u.i_2<?> property) {
    i_2.c(property, "property");
    return this.items;
  }

  @Override
  public void a(O thisRef, g.u.i_2<?> property, List<? extends T> value) {
    i_2.c(property, "property");
    i_2.c(value, "value");
    // Uses the same clear-then-copy order, and the getter returns this owned list rather than
    // value.
    this.items.clear();
    this.items.addAll(value);
    this.adapter.b();
  }
}
