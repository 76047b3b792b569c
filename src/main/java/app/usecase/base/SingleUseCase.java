package app.usecase.base;

import io.reactivex.Single;

public abstract class SingleUseCase<PARAMS, RESULT> {
    /**
     * Builds an [Single] which will be used when the current [Single] is executed.
     */
    public abstract Single<RESULT> buildSingle(PARAMS parameters);

    /**
     * Final, so subclasses supply behavior only through buildSingle.
     */
    public final Single<RESULT> execute(PARAMS params) {
        return buildSingle(params);
    }
}
