/*
 * Lets a Kotlin one-argument function act as an RxJava Function: apply forwards its argument to
 * invoke and returns the result.
 */
package app.data.repository;

public final class FunctionAdapter implements io.reactivex.functions.Function {
    public FunctionAdapter(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object apply(Object p1) {
        return callback.invoke(p1);
    }

    public final kotlin.jvm.functions.Function1 callback;
}
