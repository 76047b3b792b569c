/*
 * Function for flatMap over cached message entities; the error given to the constructor is reused
 * in both outcomes of apply.
 */
package app.data.repository;

import app.model2.DataWithException;
import app.model.message.MessageEntity;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import java.util.List;

/**
 * Returns cached messages together with the network error, or the error alone when nothing is cached.
 */
public final class MessageListFallback implements Function<List<MessageEntity>,
                                                              SingleSource<? extends DataWithException<List<MessageEntity>>>> {

  public final Throwable throwable;

  public MessageListFallback(Throwable th) {
    this.throwable = th;
  }

  @Override
  public final SingleSource<? extends DataWithException<List<MessageEntity>>> apply(List<MessageEntity> list) {
    // An empty list counts as no cache, so this never yields an empty success; for example, two
    // cached messages give a result holding both plus the error.
    return list.isEmpty()
                   ? Single.error(this.throwable)
                   : Single.just(new DataWithException<>(list, this.throwable));
  }
}
