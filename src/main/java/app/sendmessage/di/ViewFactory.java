/*
 * Supplies an UploadedFilesAdapter for the send-message screen. get resolves the activity from its
 * provider, and SendMessageModule.provideView builds a new adapter around it. The result is
 * checked against null before return, and each get call creates another adapter.
 */
package app.sendmessage.di;

import app.uploads.adapter.UploadedFilesAdapter;

import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import d.d.Factory;
import d.d.Preconditions;

import f.a.Provider;

public final class ViewFactory implements Factory<UploadedFilesAdapter> {
    public final Provider<SendMessageActivity> activityProvider;

    public ViewFactory(Provider<SendMessageActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static UploadedFilesAdapter provideView(SendMessageActivity activity) {
        UploadedFilesAdapter view = SendMessageModule.provideView(activity);
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    public static ViewFactory create(Provider<SendMessageActivity> activity) {
        return new ViewFactory(activity);
    }

    /**
     * The provider is read on every call, so the adapter is always bound to the activity the
     * provider currently returns.
     */
    public static UploadedFilesAdapter proxyProvideView(Provider<SendMessageActivity> activity) {
        return provideView(activity.get());
    }

    @Override
    public UploadedFilesAdapter get() {
        return proxyProvideView(activityProvider);
    }
}
