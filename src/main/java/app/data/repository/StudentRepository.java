/*
 * Reads students from the local DAO and converts them to entities with the injected mapper.
 * loadItem wraps a single lookup in a Single, then filters and maps it into a Maybe that completes
 * empty when the student does not exist. loadItems turns the DAO's list source into an Observable
 * and converts each list it emits as a whole.
 */
package app.data.repository;

import app.dao.StudentDao;
import app.data.model.StudentDbModel;
import app.mapper2.AnnouncementMapper;
import app.model2.StudentEntity;
import app.api.ItemApi;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class StudentRepository implements ItemApi {

    public final StudentDao studentDao;
    public final AnnouncementMapper studentMapper;

    public StudentRepository(StudentDao studentDao, AnnouncementMapper studentMapper) {
        Intrinsics.checkNotNullParameter(studentDao, "studentDao");
        Intrinsics.checkNotNullParameter(studentMapper, "studentMapper");
        this.studentDao = studentDao;
        this.studentMapper = studentMapper;
    }

    @Override
    public Maybe<StudentEntity> loadItem(String studentId) {
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        Maybe<StudentEntity> result =
                Single.fromCallable(new Callable<StudentDbModel>() {
                    @Override
                    public final StudentDbModel call() {
                // A missing student becomes a placeholder with a blank id, which the filter drops.
                StudentDbModel student = studentDao.findById(studentId);
                // In RxJava 2, a null returned from fromCallable would end the stream with an
                // error, so the placeholder turns absence into an empty result instead.
                return student == null ? new StudentDbModel("", null, null, null,
                        null, 30, null) : student;
                    }
                }).filter(NonBlankStudentFilter.INSTANCE).map(new Function<StudentDbModel, StudentEntity>() {
                            @Override
                            public final StudentEntity apply(StudentDbModel it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                return studentMapper.toNoticeModel(it);
                            }
                        });
        Intrinsics.checkNotNullExpressionValue(result, "Single.fromCallable { st…tMapper.mapToEntity(it) }");
        return result;
    }

    @Override
    public io.reactivex.Observable<List<StudentEntity>> loadItems() {
        // Emits one entity list for each list the DAO source emits. Whether it keeps emitting
        // after the first list depends on that source.
        io.reactivex.Observable result = studentDao.findAll()
                .toObservable()
                .map(new Function<List<? extends StudentDbModel>, List<? extends StudentEntity>>() {
                    @Override
                    public List<StudentEntity> apply(List<? extends StudentDbModel> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return studentMapper.toNoticeModels((List<StudentDbModel>) it);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(result, "studentDao.getStudentLis…per.mapToEntityList(it) }");
        return result;
    }
}
