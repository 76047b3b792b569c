/*
 * Answers whether a user is logged in by returning SettingsApi.isLoggedIn unchanged as a Single of
 * Boolean. Its Params type has no fields.
 */
package c.e.c.auth;

import app.api.SettingsApi;
import app.usecase.base.SingleUseCase;
import io.reactivex.Single;
import g.r.d.i_2;

public final class IsLoggedInUseCase extends SingleUseCase<IsLoggedInUseCase.Params, Boolean> {
    public static final class Params {}

    public final SettingsApi authRepository;

    public IsLoggedInUseCase(SettingsApi authRepository) {
        i_2.c(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    @Override
    public Single<Boolean> buildSingle(Params parameters) {
        i_2.c(parameters, "parameters");
        return this.authRepository.isLoggedIn();
    }
}
