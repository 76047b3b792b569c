/*
 * Runs a login step keyed by a URL as one Completable. Params holds the url. buildCompletable
 * passes it to MessageDeleteApi.deleteMessage and then chains ProfileApi.clearSession with
 * andThen. The second Completable is subscribed only after the first completes, so a failure in
 * deleteMessage stops the sequence before clearSession's work begins.
 */
package c.e.c.auth;

import app.api.MessageDeleteApi;
import app.api.ProfileApi;
import app.usecase.base.CompletableUseCase;
import io.reactivex.Completable;
import g.r.d.i_2;

public final class LoginUseCase extends CompletableUseCase<LoginUseCase.Params> {
    /**
     * Equality and hash depend only on url. A null url hashes to 0.
     */
    public static final class Params {
        public final String url;

        public Params(String url) {
            i_2.c(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Params) {
                    if (i_2.a(this.url, ((Params) obj).url)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.url;
            return str != null ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Params(url=" + this.url + ")";
        }
    }

    public final MessageDeleteApi authGosRepository;

    public final ProfileApi profileRepository;

    public LoginUseCase(MessageDeleteApi authGosRepository, ProfileApi profileRepository) {
        i_2.c(authGosRepository, "authGosRepository");
        i_2.c(profileRepository, "profileRepository");
        this.authGosRepository = authGosRepository;
        this.profileRepository = profileRepository;
    }

    @Override
    public Completable buildCompletable(Params parameters) {
        i_2.c(parameters, "parameters");
        // clearSession is invoked here while the chain is built, but andThen defers subscribing to
        // its Completable until deleteMessage's Completable completes.
        Completable result = this.authGosRepository.deleteMessage(parameters.getUrl()).andThen(this.profileRepository.clearSession());
        i_2.b(result, "authGosRepository.loginB…ository.requestProfile())");
        return result;
    }
}
