/*
 * Supplies the Navigator for the send-message screen. get resolves the activity, and
 * SendMessageModule.provideRouter wraps it in a ScreenRouter that maps Screen values to intents
 * for other activities.
 */
package app.sendmessage.di;

import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import d.d.Factory;
import d.d.Preconditions;

import f.a.Provider;

import ru.terrakok.cicerone.Navigator;

public final class NavigatorFactory implements Factory<Navigator> {
    public final Provider<SendMessageActivity> activityProvider;

    public NavigatorFactory(Provider<SendMessageActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static NavigatorFactory create(Provider<SendMessageActivity> activity) {
        return new NavigatorFactory(activity);
    }

    /**
     * The module builds a new ScreenRouter with container id 0 on every call, so navigators are
     * never shared between requests.
     */
    public static Navigator provideNavigator(SendMessageActivity activity) {
        Navigator router = SendMessageModule.provideRouter(activity);
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    public static Navigator proxyProvideNavigator(Provider<SendMessageActivity> activity) {
        return provideNavigator(activity.get());
    }

    @Override
    public Navigator get() {
        return proxyProvideNavigator(activityProvider);
    }
}
