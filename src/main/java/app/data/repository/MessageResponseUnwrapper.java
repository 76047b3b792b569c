/*
 * Extracts the single message model from a wrapped response by following response, then result,
 * then message. Unlike the empty list in MessageListExtractor, no default is substituted, so
 * whatever the result holds is returned.
 */
package app.data.repository;

import app.model.MessageModel;
import app.model.MessageSingle;
import app.api.response.ApiEnvelope;
import app.api.response.ResponseWrapper;
import io.reactivex.functions.Function;

public final class MessageResponseUnwrapper implements Function<ResponseWrapper<ApiEnvelope<MessageSingle>>,
                                                                MessageModel> {

  public static final MessageResponseUnwrapper INSTANCE = new MessageResponseUnwrapper();

  public MessageResponseUnwrapper() {
  }

  @Override
  public final MessageModel apply(ResponseWrapper<ApiEnvelope<MessageSingle>> response) {
    return response.getResponse().getResult().getMessage();
  }
}
