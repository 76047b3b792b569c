/*
 * Fills the fragment's injected fields from five f.a.a_2 holders. injectMembers calls get() on
 * four holders and stores their values. It stores the presenter holder itself, so the presenter is
 * built later when the binding asks for it. Injection must run before onViewCreated, which
 * dereferences layoutManager, adapter and scrollDelegate. Each static inject method assigns one
 * field and can be called on its own.
 */
package app.announcements.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.announcements.list.AnnouncementAdapter;
import app.announcements.presenter.AnnouncementsPresenter;
import app.ui.pagination.EndlessScrollHelper;
import app.ui.snackbar.SnackbarPresenter;

public final class AnnouncementsFragmentMembersInjector implements d.b_2<AnnouncementsFragment> {

    private final f.a.a_2<LinearLayoutManager> layoutManagerProvider;
    private final f.a.a_2<EndlessScrollHelper> scrollDelegateProvider;
    private final f.a.a_2<AnnouncementAdapter> adapterProvider;
    private final f.a.a_2<SnackbarPresenter> snackbarDelegateProvider;
    private final f.a.a_2<AnnouncementsPresenter> providerPresenterProvider;

    /**
     * Keeps the holders; nothing is fetched until injectMembers runs.
     */
    public AnnouncementsFragmentMembersInjector(f.a.a_2<LinearLayoutManager> layoutManagerProvider,
                                                f.a.a_2<EndlessScrollHelper> scrollDelegateProvider,
                                                f.a.a_2<AnnouncementAdapter> adapterProvider,
                                                f.a.a_2<SnackbarPresenter> snackbarDelegateProvider,
                                                f.a.a_2<AnnouncementsPresenter> providerPresenterProvider) {
        this.layoutManagerProvider = layoutManagerProvider;
        this.scrollDelegateProvider = scrollDelegateProvider;
        this.adapterProvider = adapterProvider;
        this.snackbarDelegateProvider = snackbarDelegateProvider;
        this.providerPresenterProvider = providerPresenterProvider;
    }

    public static AnnouncementsFragmentMembersInjector create(f.a.a_2<LinearLayoutManager> layoutManagerProvider,
                                                              f.a.a_2<EndlessScrollHelper> scrollDelegateProvider,
                                                              f.a.a_2<AnnouncementAdapter> adapterProvider,
                                                              f.a.a_2<SnackbarPresenter> snackbarDelegateProvider,
                                                              f.a.a_2<AnnouncementsPresenter> providerPresenterProvider) {
        // Argument order matches the constructor.
        return new AnnouncementsFragmentMembersInjector(layoutManagerProvider, scrollDelegateProvider, adapterProvider, snackbarDelegateProvider, providerPresenterProvider);
    }

    @Override
    public void injectMembers(AnnouncementsFragment instance) {
        // Each get() here runs once per injected fragment, and the fragment keeps whatever value
        // it returns.
        injectLayoutManager(instance, layoutManagerProvider.get());
        injectScrollDelegate(instance, scrollDelegateProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
        // The holder, not its value, is passed, so no presenter is created during injection.
        injectProviderPresenter(instance, providerPresenterProvider);
    }

    public static void injectLayoutManager(AnnouncementsFragment instance, LinearLayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectScrollDelegate(AnnouncementsFragment instance, EndlessScrollHelper scrollDelegate) {
        instance.scrollDelegate = scrollDelegate;
    }

    public static void injectAdapter(AnnouncementsFragment instance, AnnouncementAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectSnackbarDelegate(AnnouncementsFragment instance, SnackbarPresenter snackbarDelegate) {
        instance.snackbarDelegate = snackbarDelegate;
    }

    public static void injectProviderPresenter(AnnouncementsFragment instance, f.a.a_2<AnnouncementsPresenter> providerPresenter) {
        instance.providerPresenter = providerPresenter;
    }
}
