/*
 * Dagger factory for AccountMapper, holding providers for PersonMapper and FileMapper. Every get()
 * constructs a new AccountMapper from whatever the two providers return at that call.
 */
package app.mapper2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountMapperFactory implements Factory<AccountMapper> {
    public final Provider<FileMapper> fileMapperProvider;
    public final Provider<PersonMapper> userMapperProvider;

    /**
     * Parameters come person first, then file, matching the order AccountMapper's constructor
     * takes them.
     */
    public AccountMapperFactory(Provider<PersonMapper> userMapperProvider, Provider<FileMapper> fileMapperProvider) {
        this.userMapperProvider = userMapperProvider;
        this.fileMapperProvider = fileMapperProvider;
    }

    public static AccountMapperFactory create(Provider<PersonMapper> userMapperProvider, Provider<FileMapper> fileMapperProvider) {
        return new AccountMapperFactory(userMapperProvider, fileMapperProvider);
    }

    /**
     * The providers are resolved here, once per built instance, not when the factory is created.
     */
    public static AccountMapper newInstance(Provider<PersonMapper> userMapperProvider, Provider<FileMapper> fileMapperProvider) {
        return new AccountMapper(userMapperProvider.get(), fileMapperProvider.get());
    }

    @Override
    public AccountMapper get() {
        return newInstance(this.userMapperProvider, this.fileMapperProvider);
    }
}
