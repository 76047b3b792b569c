package app.format;

import kotlin.jvm.internal.Intrinsics;

public final class NonNegativeFilter<T> implements e.a.b0.h_2<Integer> {

    public static final NonNegativeFilter INSTANCE = new NonNegativeFilter();

    @Override // e.a.b0.h_2
    public final boolean a(Integer value) {
        Intrinsics.checkParameterIsNotNull(value, "it");
        return Intrinsics.compare(value.intValue(), 0) >= 0;
    }
}
