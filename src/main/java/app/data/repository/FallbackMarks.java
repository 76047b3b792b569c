/*
 * Turns the cache read that follows a failed network load into the final marks result;
 * MarksRepository.loadCachedMarks passes each cached entity list through apply with flatMap,
 * carrying along the error given to the constructor.
 */
package app.data.repository;

import app.model2.DataWithException;
import app.school.model.marks.LessonMarksEntity;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import java.util.List;

/**
 * Returns cached marks together with the network error, or the error alone when nothing is cached.
 */
public final class FallbackMarks implements Function<List<LessonMarksEntity>,
                                                      SingleSource<? extends DataWithException<List<LessonMarksEntity>>>> {

  public final Throwable throwable;

  public FallbackMarks(Throwable th) {
    this.throwable = th;
  }

  @Override
  public final SingleSource<? extends DataWithException<List<LessonMarksEntity>>> apply(List<LessonMarksEntity> list) {
    // An empty list counts as nothing cached, so the subscriber gets the failure rather than an
    // empty success.
    return list.isEmpty()
                   ? Single.error(this.throwable)
                   : Single.just(new DataWithException<>(list, this.throwable));
  }
}
