/*
 * Reads the stored auth state as a use case. buildSingle returns SettingsApi.getSettings, a Single
 * of AuthPersistEntity. Its empty Params carries no input.
 */
package c.e.c.auth;

import app.api.SettingsApi;
import app.model2.AuthPersistEntity;
import app.usecase.base.SingleUseCase;
import io.reactivex.Single;
import g.r.d.i_2;

public final class GetAuthStateUseCase extends SingleUseCase<GetAuthStateUseCase.Params, AuthPersistEntity> {
    /**
     * Has no fields. It exists only to fill SingleUseCase's parameter type.
     */
    public static final class Params {}

    public final SettingsApi authRepository;

    public GetAuthStateUseCase(SettingsApi authRepository) {
        i_2.c(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    @Override
    public Single<AuthPersistEntity> buildSingle(Params parameters) {
        i_2.c(parameters, "parameters");
        return this.authRepository.getSettings();
    }
}
