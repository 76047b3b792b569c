package app.data.repository;

import app.model2.DataWithException;
import app.model.message.MessageEntity;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Only androidx.room.EmptyResultSetException errors are swapped for the network error. Every other cache error passes through
 * unchanged, so callers may see either one.
 */
public final class MessageErrorMapper implements Function<Throwable,
                                                            SingleSource<? extends DataWithException<MessageEntity>>> {

  public final Throwable throwable;

  public MessageErrorMapper(Throwable th) {
    this.throwable = th;
  }

  @Override
  public final SingleSource<? extends DataWithException<MessageEntity>> apply(Throwable th) {
    // a missing cached message reports the original error instead
    if (th instanceof androidx.room.EmptyResultSetException) {
      th = this.throwable;
    }
    return Single.error(th);
  }
}
