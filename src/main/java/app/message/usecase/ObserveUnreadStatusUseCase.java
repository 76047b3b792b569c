/*
 * Exposes DialogApi.observeUnread as an Observable use case of Boolean values. buildObservable
 * ignores the contents of its Params and returns the repository's Observable as it is, so every
 * subscriber receives whatever that stream emits.
 */
package app.message.usecase;

import app.api.DialogApi;
import app.usecase.base.ObservableUseCase;
import io.reactivex.Observable;
import g.r.d.i_2;

/**
 * Emits after each message sent through the repository (DialogApi.observeUnread).
 */
public final class ObserveUnreadStatusUseCase extends ObservableUseCase<ObserveUnreadStatusUseCase.Params, Boolean> {
    /**
     * Carries nothing; all instances are equal.
     */
    public static final class Params {
        @Override
        public boolean equals(Object obj) {
            // Any Params equals any other, since the class has no fields.
            return obj instanceof Params;
        }

        @Override
        public int hashCode() {
            // A constant 0 keeps hashCode in step with equals, since every Params equals every
            // other.
            return 0;
        }

        @Override
        public String toString() {
            return "Params()";
        }
    }

    /**
     * Source of the Boolean stream; nothing is cached in this class.
     */
    public final DialogApi repository;

    public ObserveUnreadStatusUseCase(DialogApi repository) {
        i_2.c(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Observable<Boolean> buildObservable(Params parameters) {
        i_2.c(parameters, "parameters");
        return this.repository.observeUnread();
    }
}
