/*
 * Converts a list of stored grade rows into grade entities, one by one and in the same order. It
 * is used when reading the cache, before CachedGradesFallback decides the outcome.
 */
package app.data.repository;

import app.data.model.FinalGradesDbModel;
import app.data.model.ModelMappersKt;
import app.model2.StudentGradesEntity;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GradeItemMapper implements Function<List<? extends FinalGradesDbModel>, List<? extends StudentGradesEntity>> {
    public static final GradeItemMapper INSTANCE = new GradeItemMapper();

    public GradeItemMapper() {
    }

    /**
     * An empty input gives an empty list, which CachedGradesFallback then turns into the original
     * error rather than an empty success.
     */
    @Override
    public List<StudentGradesEntity> apply(List<? extends FinalGradesDbModel> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
        for (FinalGradesDbModel finalGradesDbModel : it) {
            result.add(ModelMappersKt.toFinalGrades(finalGradesDbModel));
        }
        return result;
    }
}
