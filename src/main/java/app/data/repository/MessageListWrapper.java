/*
 * Wraps message entities into a result with null where MessageListFallback passes the error; the
 * shared INSTANCE holds no state and serves as an Rx map function.
 */
package app.data.repository;

import app.model2.DataWithException;
import app.model.message.MessageEntity;
import io.reactivex.functions.Function;
import java.util.List;

public final class MessageListWrapper implements Function<List<MessageEntity>,
                                                              DataWithException<List<MessageEntity>>> {

  public static final MessageListWrapper INSTANCE = new MessageListWrapper();

  public MessageListWrapper() {
  }

  @Override
  public final DataWithException<List<MessageEntity>> apply(List<MessageEntity> list) {
    return new DataWithException<>(list, null, 2, null);
  }
}
