/*
 * Runs a two-step sign-in sequence as one Completable. Params carries school, login and password.
 * buildCompletable passes them to SettingsApi.sendMessageWithSubject and chains
 * ProfileApi.clearSession after it with andThen. clearSession is invoked while the chain is being
 * built. The Completable it returns is subscribed only after the first step completes, so an error
 * from the first step ends the chain and the second step never starts.
 */
package c.e.c.auth;

import app.api.ProfileApi;
import app.api.SettingsApi;
import app.usecase.base.CompletableUseCase;
import io.reactivex.Completable;
import g.r.d.i_2;

public final class AuthLoginUseCase extends CompletableUseCase<AuthLoginUseCase.Params> {
    /**
     * Equality covers all three fields. Two Params that differ only in password are unequal.
     */
    public static final class Params {
        public final String school;

        public final String login;

        public final String password;

        public Params(String school, String login, String password) {
            i_2.c(school, "school");
            i_2.c(login, "login");
            i_2.c(password, "password");
            this.school = school;
            this.login = login;
            this.password = password;
        }

        public final String getLogin() {
            return this.login;
        }

        public final String getPassword() {
            return this.password;
        }

        public final String getSchool() {
            return this.school;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Params) {
                    Params params = (Params) obj;
                    if (i_2.a(this.school, params.school)) {
                        if (i_2.a(this.login, params.login)) {
                            if (i_2.a(this.password, params.password)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the three hashes in field order with multiplier 31, counting null as 0:
            // (h(school)*31+h(login))*31+h(password). With hashes 1, 2 and 3 that gives
            // (31+2)*31+3 = 1026.
            String schoolValue = this.school;
            int i = 0;
            int hashCode = (schoolValue != null ? schoolValue.hashCode() : 0) * 31;
            String loginValue = this.login;
            hashCode = (hashCode + (loginValue != null ? loginValue.hashCode() : 0)) * 31;
            String passwordValue = this.password;
            if (passwordValue != null) {
                i = passwordValue.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "Params(school=" + this.school + ", login=" + this.login + ", password=" + this.password + ")";
        }
    }

    public final SettingsApi authRepository;

    public final ProfileApi profileRepository;

    public AuthLoginUseCase(SettingsApi authRepository, ProfileApi profileRepository) {
        i_2.c(authRepository, "authRepository");
        i_2.c(profileRepository, "profileRepository");
        this.authRepository = authRepository;
        this.profileRepository = profileRepository;
    }

    @Override
    public Completable buildCompletable(Params parameters) {
        i_2.c(parameters, "parameters");
        // The order is fixed by andThen: sendMessageWithSubject must complete before
        // clearSession's Completable is subscribed. The three strings go in as school, login,
        // password, matching the call's parameter order.
        Completable result = this.authRepository.sendMessageWithSubject(parameters.getSchool(), parameters.getLogin(), parameters.getPassword()).andThen(this.profileRepository.clearSession());
        i_2.b(result, "authRepository.login(\n  …ository.requestProfile())");
        return result;
    }
}
