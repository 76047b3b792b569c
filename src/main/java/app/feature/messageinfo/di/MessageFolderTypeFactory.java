/*
 * Supplies the MessageFolderType of the message on screen. It reads the type from the activity's
 * launch Intent through MessageInfoModule.provideMessageFolderType. The activity is fetched from
 * activityProvider on every get. The module throws IllegalArgumentException when the extra is
 * absent or holds another type, so get fails rather than returning no value.
 */
package app.feature.messageinfo.di;

import app.model.message.MessageFolderType;

import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

public final class MessageFolderTypeFactory implements d.d.c_2<MessageFolderType> {
  public final f.a.a_2<MessageInfoActivity> activityProvider;

  public MessageFolderTypeFactory(f.a.a_2<MessageInfoActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MessageFolderType get() {
    return provideInstance(activityProvider);
  }

  public static MessageFolderType provideInstance(f.a.a_2<MessageInfoActivity> activityProvider) {
    return proxyProvideMessageFolderType(activityProvider.get());
  }

  public static MessageFolderTypeFactory create(f.a.a_2<MessageInfoActivity> activityProvider) {
    return new MessageFolderTypeFactory(activityProvider);
  }

  public static MessageFolderType proxyProvideMessageFolderType(MessageInfoActivity activity) {
    MessageFolderType folderType = MessageInfoModule.provideMessageFolderType(activity);
    d.d.f_2.a(folderType, "Cannot return null from a non-@Nullable @Provides method");
    return folderType;
  }
}
