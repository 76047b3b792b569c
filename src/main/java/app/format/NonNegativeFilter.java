/*
 * RxJava predicate that passes only integers of zero or more, so a position of -1 from a spinner
 * selection stream is dropped.
 */
package app.format;

import kotlin.jvm.internal.Intrinsics;

public final class NonNegativeFilter<T> implements io.reactivex.functions.Predicate<Integer> {

    public static final NonNegativeFilter INSTANCE = new NonNegativeFilter();

    @Override // e.a.b0.h_2
    public final boolean test(Integer value) {
        Intrinsics.checkParameterIsNotNull(value, "it");
        return Intrinsics.compare(value.intValue(), 0) >= 0;
    }
}
