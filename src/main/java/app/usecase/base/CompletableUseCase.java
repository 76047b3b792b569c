package app.usecase.base;

import io.reactivex.Completable;

public abstract class CompletableUseCase<PARAMS> {
    /**
     * Builds a [Completable] which will be used when the current [Completable] is executed.
     */
    public abstract Completable buildCompletable(PARAMS parameters);

    /**
     * Final, so subclasses cannot change it and supply behavior only through buildCompletable.
     */
    public final Completable execute(PARAMS params) {
        return buildCompletable(params);
    }
}
