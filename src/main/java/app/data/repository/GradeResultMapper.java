/*
 * Converts database grade rows into grade entities and wraps them in a DataWithException. It
 * serves the successful network path of the final-grades load.
 */
package app.data.repository;

import app.data.model.FinalGradesDbModel;
import app.data.model.ModelMappersKt;
import app.model2.DataWithException;
import app.model2.StudentGradesEntity;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GradeResultMapper implements Function<List<? extends FinalGradesDbModel>,
        DataWithException<List<StudentGradesEntity>>> {
    public static final GradeResultMapper INSTANCE = new GradeResultMapper();

    public GradeResultMapper() {
    }

    @Override
    public final DataWithException<List<StudentGradesEntity>> apply(List<? extends FinalGradesDbModel> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
        Iterator iterator = it.iterator();
        while (iterator.hasNext()) {
            arrayList.add(ModelMappersKt.toFinalGrades((FinalGradesDbModel) iterator.next()));
        }
        // The result carries no error, which distinguishes freshly loaded grades from a cache
        // fallback. An empty input yields an empty list inside the wrapper, not a failure.
        return new DataWithException((List) arrayList, null, 2, null);
    }
}
