/*
 * Supplies GroupMapper to injection via dagger's Factory. The PersonMapper and UserGroupMapper
 * providers are kept, and each get() resolves both and builds a new GroupMapper.
 */
package app.mapper2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupMapperFactory implements Factory<GroupMapper> {
  private final Provider<PersonMapper> userMapperProvider;

  private final Provider<UserGroupMapper> subGroupMapperProvider;

  public GroupMapperFactory(Provider<PersonMapper> userMapperProvider,
      Provider<UserGroupMapper> subGroupMapperProvider) {
    this.userMapperProvider = userMapperProvider;
    this.subGroupMapperProvider = subGroupMapperProvider;
  }

  @Override
  public GroupMapper get() {
    return newInstance(userMapperProvider, subGroupMapperProvider);
  }

  public static GroupMapperFactory create(Provider<PersonMapper> userMapperProvider,
      Provider<UserGroupMapper> subGroupMapperProvider) {
    return new GroupMapperFactory(userMapperProvider, subGroupMapperProvider);
  }

  /**
   * Both providers are asked for instances at call time: the person mapper first, then the
   * subgroup mapper, matching GroupMapper's constructor.
   */
  public static GroupMapper newInstance(Provider<PersonMapper> userMapperProvider,
      Provider<UserGroupMapper> subGroupMapperProvider) {
    return new GroupMapper(userMapperProvider.get(), subGroupMapperProvider.get());
  }
}
