/*
 * Supplies SearchFilter objects through d.d.c_2. INSTANCE is the shared provider, and get and
 * create return a new SearchFilter on every call.
 */
package app.model.tree;

public final class ItemProvider implements d.d.c_2<SearchFilter> {

  public static final ItemProvider INSTANCE = new ItemProvider();

  public static ItemProvider getInstance() {
    return INSTANCE;
  }

  public static SearchFilter create() {
    return new SearchFilter();
  }

  @Override
  public SearchFilter get() {
    return create();
  }
}
