/*
 * Fills five fields of an AnnouncementInfoActivity when injectMembers is called. Four of the
 * fields get values resolved at that moment by calling get() on the stored a_2 objects. The
 * presenter field instead receives the a_2 object itself, leaving the activity to obtain its
 * presenter later. create and the constructor only store the a_2 objects, and each static inject
 * method is a single field assignment that can also be called on its own.
 */
package app.announcementinfo.view;

import app.announcementinfo.presenter.AnnouncementInfoPresenter;
import app.feature.attachments.adapter.AttachmentsAdapter;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util2.ClipboardHelper;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;

import d.b_2;
import f.a.a_2;
import ru.terrakok.cicerone.Navigator;

public final class AnnouncementInfoActivityInjector implements b_2<AnnouncementInfoActivity> {
    private final a_2<SnackbarPresenter> snackbarPresenterProvider;
    private final a_2<ClipboardHelper> clipboardHelperProvider;
    private final a_2<AttachmentsAdapter> attachmentsAdapterProvider;
    private final a_2<AnnouncementInfoPresenter> presenterProvider;
    private final a_2<Navigator> navigatorHolderProvider;

    public AnnouncementInfoActivityInjector(a_2<SnackbarPresenter> snackbarPresenterProvider,
                                            a_2<ClipboardHelper> clipboardHelperProvider,
                                            a_2<AttachmentsAdapter> attachmentsAdapterProvider,
                                            a_2<AnnouncementInfoPresenter> presenterProvider,
                                            a_2<Navigator> navigatorHolderProvider) {
        this.snackbarPresenterProvider = snackbarPresenterProvider;
        this.clipboardHelperProvider = clipboardHelperProvider;
        this.attachmentsAdapterProvider = attachmentsAdapterProvider;
        this.presenterProvider = presenterProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
    }

    public static AnnouncementInfoActivityInjector create(a_2<SnackbarPresenter> snackbarPresenterProvider,
                                                          a_2<ClipboardHelper> clipboardHelperProvider,
                                                          a_2<AttachmentsAdapter> attachmentsAdapterProvider,
                                                          a_2<AnnouncementInfoPresenter> presenterProvider,
                                                          a_2<Navigator> navigatorHolderProvider) {
        return new AnnouncementInfoActivityInjector(snackbarPresenterProvider, clipboardHelperProvider, attachmentsAdapterProvider, presenterProvider, navigatorHolderProvider);
    }

    @Override
    public void injectMembers(AnnouncementInfoActivity instance) {
        // The order is snackbar, clipboard, attachments, presenter a_2, navigator; the setters are
        // independent assignments, so the order only decides the sequence of the get() calls.
        injectSnackbarPresenter(instance, snackbarPresenterProvider.get());
        injectClipboardHelper(instance, clipboardHelperProvider.get());
        injectAttachmentsAdapter(instance, attachmentsAdapterProvider.get());
        // No get() here: the activity keeps the a_2 itself, so this method builds no presenter.
        injectPresenterProvider(instance, presenterProvider);
        injectNavigatorHolder(instance, navigatorHolderProvider.get());
    }

    /**
     * The activity field names differ from the parameter names: snackbarDelegate,
     * clipboardDelegate, fileAdapter, presenterProvider and navigator receive the five values.
     */
    public static void injectSnackbarPresenter(AnnouncementInfoActivity activity, SnackbarPresenter snackbarPresenter) {
        activity.snackbarDelegate = snackbarPresenter;
    }

    public static void injectClipboardHelper(AnnouncementInfoActivity activity, ClipboardHelper clipboardHelper) {
        activity.clipboardDelegate = clipboardHelper;
    }

    public static void injectAttachmentsAdapter(AnnouncementInfoActivity activity, AttachmentsAdapter attachmentsAdapter) {
        activity.fileAdapter = attachmentsAdapter;
    }

    public static void injectPresenterProvider(AnnouncementInfoActivity activity, a_2<AnnouncementInfoPresenter> presenterProvider) {
        activity.presenterProvider = presenterProvider;
    }

    public static void injectNavigatorHolder(AnnouncementInfoActivity activity, Navigator navigatorHolder) {
        activity.navigator = navigatorHolder;
    }
}
