/*
 * RxJava function that maps any CharSequence to its String form. The shared INSTANCE serves the
 * text-change stream in RxViewExtensions and holds no state.
 */
package app.format;

import kotlin.jvm.internal.Intrinsics;

public final class ToStringMapper<T, R> implements io.reactivex.functions.Function<CharSequence, String> {

    public static final ToStringMapper INSTANCE = new ToStringMapper();

    @Override // e.a.b0.f_2
    public final String apply(CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(charSequence, "it");
        return charSequence.toString();
    }
}
