package app.data.repository;

/**
 * Raw types: a wrong argument or result type is not caught at compile time, only when the value is
 * used.
 */
public final class FunctionAdapter implements e.a.b0.f_2 {
    public FunctionAdapter(g.r.c.l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final Object a(Object p1) {
        return callback.a(p1);
    }

    public final g.r.c.l_2 callback;
}
