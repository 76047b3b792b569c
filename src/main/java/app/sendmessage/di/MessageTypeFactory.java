/*
 * Supplies the MessageContent the send-message screen was opened with. get takes the activity from
 * its provider, and SendMessageModule reads the BUNDLE_SEND_MESSAGE_TYPE extra from that
 * activity's current intent.
 */
package app.sendmessage.di;

import app.ui.model.MessageContent;

import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import d.d.Factory;
import d.d.Preconditions;

import f.a.Provider;

public final class MessageTypeFactory implements Factory<MessageContent> {
    public final Provider<SendMessageActivity> activityProvider;

    public MessageTypeFactory(Provider<SendMessageActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static MessageTypeFactory create(Provider<SendMessageActivity> activity) {
        return new MessageTypeFactory(activity);
    }

    public static MessageContent provideMessageType(SendMessageActivity activity) {
        MessageContent messageType = SendMessageModule.provideMessageType(activity);
        // A missing extra never fails here, because the module falls back to
        // MessageContent.Empty.INSTANCE.
        Preconditions.checkNotNull(messageType, "Cannot return null from a non-@Nullable @Provides method");
        return messageType;
    }

    /**
     * The activity is fetched at each call, so whichever intent the activity holds at that moment
     * decides the result.
     */
    public static MessageContent proxyProvideMessageType(Provider<SendMessageActivity> activity) {
        return provideMessageType(activity.get());
    }

    @Override
    public MessageContent get() {
        return proxyProvideMessageType(activityProvider);
    }
}
