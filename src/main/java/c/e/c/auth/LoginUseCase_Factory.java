/*
 * Dagger factory for LoginUseCase that holds a Provider of MessageDeleteApi and a Provider of
 * ProfileApi. get hands both to the static newInstance, which creates a new use case each time.
 */
package c.e.c.auth;

import app.api.MessageDeleteApi;
import app.api.ProfileApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
    public final Provider<MessageDeleteApi> authGosProvider;

    public final Provider<ProfileApi> profileProvider;

    public LoginUseCase_Factory(Provider<MessageDeleteApi> authGosProvider, Provider<ProfileApi> profileProvider) {
        this.authGosProvider = authGosProvider;
        this.profileProvider = profileProvider;
    }

    @Override
    public LoginUseCase get() {
        return newInstance(this.authGosProvider, this.profileProvider);
    }

    public static LoginUseCase_Factory create(Provider<MessageDeleteApi> authGosProvider, Provider<ProfileApi> profileProvider) {
        return new LoginUseCase_Factory(authGosProvider, profileProvider);
    }

    public static LoginUseCase newInstance(Provider<MessageDeleteApi> authGosProvider, Provider<ProfileApi> profileProvider) {
        // Reads authGosProvider before profileProvider. The results go to the constructor in that
        // order, matching its MessageDeleteApi-then-ProfileApi parameters.
        return new LoginUseCase(authGosProvider.get(), profileProvider.get());
    }
}
