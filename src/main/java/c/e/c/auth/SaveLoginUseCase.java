/*
 * Saves a school and login pair as a Completable. Params holds both strings. buildCompletable
 * passes them to SettingsApi.sendMessage in school-then-login order. Params has three
 * constructors. The no-argument one and the mask-based one both end in the two-string constructor,
 * so every path sets both fields the same way.
 */
package c.e.c.auth;

import app.api.SettingsApi;
import app.usecase.base.CompletableUseCase;
import io.reactivex.Completable;
import g.r.d.i_2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SaveLoginUseCase extends CompletableUseCase<SaveLoginUseCase.Params> {
    public static final class Params {
        public final String school;

        public final String login;

        public Params() {
            // Passes mask 3, binary 11. Both bit 1 and bit 2 are set, so the mask constructor
            // replaces school and login with empty strings, and the null arguments are never used.
            this(null, null, 3, null);
        }

        public Params(String school, String login) {
            i_2.c(school, "school");
            i_2.c(login, "login");
            this.school = school;
            this.login = login;
        }

        // Each bit set in mask replaces the matching argument with an empty string.
        public Params(String school, String login, int mask, DefaultConstructorMarker marker) {
            // Traced for mask 2: only bit 2 is set, so school is kept and login becomes an empty
            // string.
            this((mask & 1) != 0 ? "" : school, (mask & 2) != 0 ? "" : login);
        }

        public final String getLogin() {
            return this.login;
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
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes h(school)*31+h(login), with null counted as 0. For two empty strings both
            // hashes are 0, giving 0.
            String schoolValue = this.school;
            int i = 0;
            int hashCode = (schoolValue != null ? schoolValue.hashCode() : 0) * 31;
            String loginValue = this.login;
            if (loginValue != null) {
                i = loginValue.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "Params(school=" + this.school + ", login=" + this.login + ")";
        }
    }

    public final SettingsApi authRepository;

    public SaveLoginUseCase(SettingsApi authRepository) {
        i_2.c(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    @Override
    public Completable buildCompletable(Params parameters) {
        i_2.c(parameters, "parameters");
        // Argument order matters: sendMessage receives school first and login second, and both are
        // plain Strings, so a swap would still compile.
        return this.authRepository.sendMessage(parameters.getSchool(), parameters.getLogin());
    }
}
