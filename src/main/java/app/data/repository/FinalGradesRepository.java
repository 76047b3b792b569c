/*
 * Loads students' final grades from the network, stores them in the local database, and falls back
 * to the stored copy when that fails. The network result is mapped to database models, written
 * through the DAO, then mapped to grade entities with no error attached. Any failure in that chain
 * switches to loadCachedData. That method reads the DAO, maps the rows to entities and hands them
 * to CachedGradesFallback, so the caller gets either cached grades paired with the error or the
 * error alone.
 */
package app.data.repository;

import app.dao.FinalGradesDao;
import app.data.model.FinalGradesDbModel;
import app.network.SchoolApi;
import app.model2.DataWithException;
import app.model2.StudentGradesEntity;
import app.api.ContactApi;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FinalGradesRepository implements ContactApi {

    public final SchoolApi coreApi;
    public final FinalGradesDao finalGradesDao;

    public FinalGradesRepository(SchoolApi coreApi, FinalGradesDao finalGradesDao) {
        Intrinsics.checkNotNullParameter(coreApi, "coreApi");
        Intrinsics.checkNotNullParameter(finalGradesDao, "dao");
        this.coreApi = coreApi;
        this.finalGradesDao = finalGradesDao;
    }

    @Override
    public Single<DataWithException<List<StudentGradesEntity>>> loadContacts() {
        Single<DataWithException<List<StudentGradesEntity>>> result =
                SchoolApi.DefaultImpls.getFinalAssessments(coreApi, null, 1, null)
                        .map(AssessmentListMapper.INSTANCE)
                        .doOnSuccess(new Consumer<List<? extends FinalGradesDbModel>>() {
                            @Override
                            public void accept(List<? extends FinalGradesDbModel> list) {
                                // The insert is a side step that runs before the second map, so
                                // the emitted entities are exactly the rows just written. If
                                // insertAll throws, the error reaches onErrorResumeNext and the
                                // cached data is served instead.
                                finalGradesDao.insertAll((List<FinalGradesDbModel>) list);
                            }
                        })
                        .map(GradeResultMapper.INSTANCE)
                        .onErrorResumeNext(new Function<Throwable, SingleSource<? extends DataWithException<List<StudentGradesEntity>>>>() {
                            @Override
                            public SingleSource<? extends DataWithException<List<StudentGradesEntity>>> apply(Throwable
                                                                                                                      it) {
                                Intrinsics.checkNotNullParameter(it,
                                        "it");
                                // Errors from the request, from either mapping step or from the
                                // insert all arrive here, so the cached result can carry whichever
                                // one occurred.
                                return loadCachedData(it);
                            }
                        });
        Intrinsics.checkNotNullExpressionValue(result, "coreApi.getFinalAssessme…xt { loadCachedData(it) }");
        return result;
    }

    // Falls back to the cached grades, keeping the original error alongside them.
    public final Single<DataWithException<List<StudentGradesEntity>>> loadCachedData(Throwable throwable) {
        Single<DataWithException<List<StudentGradesEntity>>> result = finalGradesDao.observeFinalGrades()
                .map(GradeItemMapper.INSTANCE)
                .flatMap(new CachedGradesFallback(throwable));
        Intrinsics.checkNotNullExpressionValue(result, "dao.getAllFinalGrades()\n…ception(it, throwable)) }");
        return result;
    }
}
