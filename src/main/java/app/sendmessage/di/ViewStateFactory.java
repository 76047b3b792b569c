/*
 * Supplies a SnackbarPresenter for the send-message screen. get resolves the activity, and
 * SendMessageModule.provideViewState builds a presenter that holds the activity through
 * HtmlUtils.weakReference. The result is checked against null before return, and each get call
 * creates a new presenter.
 */
package app.sendmessage.di;

import app.ui.snackbar.SnackbarPresenter;

import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import d.d.Factory;
import d.d.Preconditions;

import f.a.Provider;

public final class ViewStateFactory implements Factory<SnackbarPresenter> {
    public final Provider<SendMessageActivity> activityProvider;

    public ViewStateFactory(Provider<SendMessageActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static SnackbarPresenter provideViewState(SendMessageActivity activity) {
        SnackbarPresenter viewState = SendMessageModule.provideViewState(activity);
        Preconditions.checkNotNull(viewState, "Cannot return null from a non-@Nullable @Provides method");
        return viewState;
    }

    public static ViewStateFactory create(Provider<SendMessageActivity> activity) {
        return new ViewStateFactory(activity);
    }

    /**
     * The activity provider is read at each call, and the presenter is built from that instance.
     */
    public static SnackbarPresenter proxyProvideViewState(Provider<SendMessageActivity> activity) {
        return provideViewState(activity.get());
    }

    @Override
    public SnackbarPresenter get() {
        return proxyProvideViewState(activityProvider);
    }
}
