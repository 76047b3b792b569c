package app.sendmessage.di;

import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import d.d.Factory;
import d.d.Preconditions;

import f.a.Provider;

import l.a.a.d_2;

/**
 * Supplies the router for the send-message screen. Each get() builds a new ScreenRouter over the
 * activity, and no instance is shared.
 */
public final class NavigatorFactory implements Factory<d_2> {
    public final Provider<SendMessageActivity> activityProvider;

    public NavigatorFactory(Provider<SendMessageActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static NavigatorFactory create(Provider<SendMessageActivity> activity) {
        return new NavigatorFactory(activity);
    }

    public static d_2 provideNavigator(SendMessageActivity activity) {
        d_2 router = SendMessageModule.provideRouter(activity);
        // Rejects a null router with this message before it can be injected.
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    public static d_2 proxyProvideNavigator(Provider<SendMessageActivity> activity) {
        return provideNavigator(activity.get());
    }

    @Override
    public d_2 get() {
        return proxyProvideNavigator(activityProvider);
    }
}
