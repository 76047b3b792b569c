/*
 * Dagger factory that keeps a PersonMapper provider and builds a new UserGroupMapper on every
 * get(), taking a PersonMapper from the provider at that moment. create() wraps each provider in a
 * new factory.
 */
package app.mapper2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserGroupMapperFactory implements Factory<UserGroupMapper> {
    public final Provider<PersonMapper> userMapperProvider;

    public UserGroupMapperFactory(Provider<PersonMapper> provider) {
        this.userMapperProvider = provider;
    }

    public static UserGroupMapperFactory create(Provider<PersonMapper> provider) {
        return new UserGroupMapperFactory(provider);
    }

    public static UserGroupMapper newInstance(Provider<PersonMapper> provider) {
        return new UserGroupMapper(provider.get());
    }

    @Override
    public UserGroupMapper get() {
        return newInstance(userMapperProvider);
    }
}
