/*
 * Supplies the id of the message on screen, read by MessageInfoModule.provideMessageId from the
 * "BUNDLE_MESSAGE_ID" string extra of the MessageInfoActivity's Intent. Each get fetches the
 * activity and reads the extra again. A missing id makes the module throw
 * IllegalArgumentException.
 */
package app.feature.messageinfo.di;

import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

public final class MessageIdFactory implements d.d.c_2<String> {
  public final f.a.a_2<MessageInfoActivity> activityProvider;

  public MessageIdFactory(f.a.a_2<MessageInfoActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(activityProvider);
  }

  public static String provideInstance(f.a.a_2<MessageInfoActivity> activityProvider) {
    return proxyProvideMessageId(activityProvider.get());
  }

  public static MessageIdFactory create(f.a.a_2<MessageInfoActivity> activityProvider) {
    return new MessageIdFactory(activityProvider);
  }

  public static String proxyProvideMessageId(MessageInfoActivity activity) {
    String messageId = MessageInfoModule.provideMessageId(activity);
    d.d.f_2.a(messageId, "Cannot return null from a non-@Nullable @Provides method");
    return messageId;
  }
}
