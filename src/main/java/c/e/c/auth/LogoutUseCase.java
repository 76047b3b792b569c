/*
 * Turns logout into a Completable by returning SessionApi.refreshSession unchanged. Its Params
 * type has no fields and supplies no input.
 */
package c.e.c.auth;

import app.api.SessionApi;
import app.usecase.base.CompletableUseCase;
import io.reactivex.Completable;
import g.r.d.i_2;

public final class LogoutUseCase extends CompletableUseCase<LogoutUseCase.Params> {
    public static final class Params {}

    public final SessionApi logoutRepository;

    public LogoutUseCase(SessionApi logoutRepository) {
        i_2.c(logoutRepository, "logoutRepository");
        this.logoutRepository = logoutRepository;
    }

    @Override
    public Completable buildCompletable(Params parameters) {
        i_2.c(parameters, "parameters");
        return this.logoutRepository.refreshSession();
    }
}
