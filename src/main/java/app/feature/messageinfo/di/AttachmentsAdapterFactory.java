/*
 * Builds an AttachmentsAdapter for the message info screen. It takes the MessageInfoActivity from
 * activityProvider and hands it to MessageInfoModule.provideAttachmentsAdapter. Each get fetches
 * the activity again, and the module constructs a new adapter on every call, so two get calls
 * yield two separate adapters.
 */
package app.feature.messageinfo.di;

import app.feature.attachments.adapter.AttachmentsAdapter;

import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

public final class AttachmentsAdapterFactory implements d.d.c_2<AttachmentsAdapter> {
  public final f.a.a_2<MessageInfoActivity> activityProvider;

  public AttachmentsAdapterFactory(f.a.a_2<MessageInfoActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AttachmentsAdapter get() {
    return provideInstance(activityProvider);
  }

  public static AttachmentsAdapter provideInstance(f.a.a_2<MessageInfoActivity> activityProvider) {
    return proxyProvideAttachmentsAdapter(activityProvider.get());
  }

  /**
   * Only stores the provider; no activity is fetched and no adapter is built until get is called.
   */
  public static AttachmentsAdapterFactory create(f.a.a_2<MessageInfoActivity> activityProvider) {
    return new AttachmentsAdapterFactory(activityProvider);
  }

  public static AttachmentsAdapter proxyProvideAttachmentsAdapter(MessageInfoActivity activity) {
    AttachmentsAdapter adapter = MessageInfoModule.provideAttachmentsAdapter(activity);
    d.d.f_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
