package app.usecase.base;

import io.reactivex.Observable;

public abstract class ObservableUseCase<PARAMS, RESULT> {

    /**
     * Builds an [Observable] which will be used when the current [Observable] is executed.
     */
    public abstract Observable<RESULT> buildObservable(PARAMS parameters);

    /**
     * Final, so subclasses cannot change it and supply behavior only through buildObservable.
     */
    public final Observable<RESULT> execute(PARAMS params) {
        return buildObservable(params);
    }
}
