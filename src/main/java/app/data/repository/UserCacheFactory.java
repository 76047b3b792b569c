/*
 * Dagger factory whose get builds a new, empty UserCache on each call. The factory itself is one
 * stateless shared instance.
 */
package app.data.repository;

import dagger.internal.Factory;

public final class UserCacheFactory implements Factory<UserCache> {

    public static final UserCacheFactory INSTANCE = new UserCacheFactory();

    public static UserCacheFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public UserCache get() {
        return newCacheInstance();
    }

    public static UserCache newCacheInstance() {
        return new UserCache();
    }
}
