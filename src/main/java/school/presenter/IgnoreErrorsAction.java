package school.presenter;

import g.m;
import g.r.c.l_2;
import g.r.d.i_2;
import g.r.d.j_2;

public final class IgnoreErrorsAction extends j_2 implements l_2 {

    /**
     * Shared instance. The error passed in is dropped, so a failure ends with no message.
     */
    public static final IgnoreErrorsAction INSTANCE = new IgnoreErrorsAction();

    public IgnoreErrorsAction() {
        super(1);
    }

    @Override
    public Object a(Object obj) {
        ignoreError((Throwable) obj);
        return m.a;
    }

    public final void ignoreError(Throwable it) {
        i_2.c(it, "it");
    }
}
