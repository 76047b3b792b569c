/*
 * Shared do-nothing error callback. invoke casts its argument to Throwable, discards it and
 * returns Unit, so a failure routed here produces no message and no further action.
 */
package school.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import g.r.d.i_2;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorsAction extends Lambda implements Function1 {

    public static final IgnoreErrorsAction INSTANCE = new IgnoreErrorsAction();

    public IgnoreErrorsAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ignoreError((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void ignoreError(Throwable it) {
        i_2.c(it, "it");
    }
}
