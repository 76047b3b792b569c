/*
 * Predicate that keeps a student only when its id has at least one non-whitespace character. It
 * drops the blank-id placeholder that StudentRepository substitutes for a missing student.
 */
package app.data.repository;

import app.data.model.StudentDbModel;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NonBlankStudentFilter<T> implements Predicate<StudentDbModel> {
    public static final NonBlankStudentFilter INSTANCE = new NonBlankStudentFilter();

    public NonBlankStudentFilter() {
    }

    @Override
    public final boolean test(StudentDbModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return !StringsKt.isBlank(it.getId());
    }
}
