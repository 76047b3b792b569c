package app.usecase.base;

import io.reactivex.Maybe;

public abstract class MaybeUseCase<PARAMS, RESULT> {
    /**
     * Builds an [Maybe] which will be used when the current [Maybe] is executed.
     */
    public abstract Maybe<RESULT> buildMaybe(PARAMS parameters);

    /**
     * Final, so subclasses supply behavior only through buildMaybe.
     */
    public final Maybe<RESULT> execute(PARAMS params) {
        return buildMaybe(params);
    }
}
