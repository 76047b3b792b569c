/*
 * Unwraps a message-list response to its list of message models and substitutes an empty list when
 * that list is null.
 */
package app.data.repository;

import app.model.MessageList;
import app.model.MessageModel;
import app.api.response.ApiEnvelope;
import app.api.response.ResponseWrapper;
import io.reactivex.functions.Function;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MessageListExtractor implements Function<ResponseWrapper<ApiEnvelope<MessageList>>,
                                                                 List<MessageModel>> {

  public static final MessageListExtractor INSTANCE = new MessageListExtractor();

  public MessageListExtractor() {
  }

  @Override
  public final List<MessageModel> apply(ResponseWrapper<ApiEnvelope<MessageList>> response) {
    // Only the final messages value gets the null default; the response and result on the way are
    // used as returned.
    List<MessageModel> messages = response.getResponse().getResult().getMessages();
    return messages != null ? messages : CollectionsKt.emptyList();
  }
}
