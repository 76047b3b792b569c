/*
 * Supplies GroupUsersMapper objects through d.d.c_2. INSTANCE is the shared provider, and get and
 * create return a new mapper on every call.
 */
package app.model.tree;

public final class GroupUsersMapperProvider implements d.d.c_2<GroupUsersMapper> {

  public static final GroupUsersMapperProvider INSTANCE = new GroupUsersMapperProvider();

  public static GroupUsersMapperProvider getInstance() {
    return INSTANCE;
  }

  public static GroupUsersMapper create() {
    return new GroupUsersMapper();
  }

  @Override
  public GroupUsersMapper get() {
    return create();
  }
}
