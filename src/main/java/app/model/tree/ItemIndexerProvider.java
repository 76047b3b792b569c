/*
 * Supplies ItemIndexer objects through d.d.c_2. INSTANCE is the shared provider, and get and
 * create return a new indexer on every call.
 */
package app.model.tree;

public final class ItemIndexerProvider implements d.d.c_2<ItemIndexer> {

  public static final ItemIndexerProvider INSTANCE = new ItemIndexerProvider();

  public static ItemIndexerProvider getInstance() {
    return INSTANCE;
  }

  public static ItemIndexer create() {
    return new ItemIndexer();
  }

  @Override
  public ItemIndexer get() {
    return create();
  }
}
