/*
 * Wraps one message entity the way MessageListWrapper wraps lists, with null where the fallback
 * types put the error; the shared INSTANCE holds no state.
 */
package app.data.repository;

import app.model2.DataWithException;
import app.model.message.MessageEntity;
import io.reactivex.functions.Function;

public final class MessageResultWrapper implements Function<MessageEntity,
                                                             DataWithException<MessageEntity>> {

  public static final MessageResultWrapper INSTANCE = new MessageResultWrapper();

  public MessageResultWrapper() {
  }

  @Override
  public final DataWithException<MessageEntity> apply(MessageEntity messageEntity) {
    return new DataWithException<>(messageEntity, null, 2, null);
  }
}
