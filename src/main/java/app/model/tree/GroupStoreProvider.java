/*
 * Supplies GroupStore objects through d.d.c_2. INSTANCE is the shared provider, and get and create
 * build a new, empty store on every call.
 */
package app.model.tree;

public final class GroupStoreProvider implements d.d.c_2<GroupStore> {

  public static final GroupStoreProvider INSTANCE = new GroupStoreProvider();

  public static GroupStoreProvider getInstance() {
    return INSTANCE;
  }

  public static GroupStore create() {
    return new GroupStore();
  }

  @Override
  public GroupStore get() {
    return create();
  }
}
