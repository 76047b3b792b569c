/*
 * Fills the dependency fields of a MessageInfoActivity. injectMembers calls get() on four of the
 * stored fields and writes the results through the static inject methods. It hands the presenter
 * field over unresolved, so no presenter is built during injection and the activity decides when
 * to obtain one. Each inject method overwrites the field it targets, so a repeated injection
 * replaces the earlier values.
 */
package feature.messageinfo.view;

import app.feature.attachments.adapter.AttachmentsAdapter;
import feature.messageinfo.presenter.MessageInfoPresenter;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util2.ClipboardHelper;

import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

public final class MessageInfoActivityMembersInjector implements d.b_2<MessageInfoActivity> {
    private final f.a.a_2<SnackbarPresenter> snackbarDelegateProvider;
    private final f.a.a_2<ClipboardHelper> clipboardDelegateProvider;
    private final f.a.a_2<AttachmentsAdapter> fileAdapterProvider;
    private final f.a.a_2<MessageInfoPresenter> presenterProvider;
    private final f.a.a_2<ru.terrakok.cicerone.Navigator> navigatorProvider;

    /**
     * Stores the five fields; nothing is resolved until injectMembers runs.
     */
    public MessageInfoActivityMembersInjector(f.a.a_2<SnackbarPresenter> snackbarDelegateProvider,
                                              f.a.a_2<ClipboardHelper> clipboardDelegateProvider,
                                              f.a.a_2<AttachmentsAdapter> fileAdapterProvider,
                                              f.a.a_2<MessageInfoPresenter> presenterProvider,
                                              f.a.a_2<ru.terrakok.cicerone.Navigator> navigatorProvider) {
        this.snackbarDelegateProvider = snackbarDelegateProvider;
        this.clipboardDelegateProvider = clipboardDelegateProvider;
        this.fileAdapterProvider = fileAdapterProvider;
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MessageInfoActivityMembersInjector create(f.a.a_2<SnackbarPresenter> snackbarDelegateProvider,
                                                            f.a.a_2<ClipboardHelper> clipboardDelegateProvider,
                                                            f.a.a_2<AttachmentsAdapter> fileAdapterProvider,
                                                            f.a.a_2<MessageInfoPresenter> presenterProvider,
                                                            f.a.a_2<ru.terrakok.cicerone.Navigator> navigatorProvider) {
        return new MessageInfoActivityMembersInjector(snackbarDelegateProvider, clipboardDelegateProvider, fileAdapterProvider, presenterProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(MessageInfoActivity instance) {
        // Each injection calls get() anew, so two injected activities get distinct snackbar,
        // clipboard, adapter and navigator objects whenever get() returns new ones.
        injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
        injectClipboardDelegate(instance, clipboardDelegateProvider.get());
        injectFileAdapter(instance, fileAdapterProvider.get());
        // Passed without get(), so injecting creates no presenter; one is created only when get()
        // is later called on this field.
        injectPresenterProvider(instance, presenterProvider);
        injectNavigator(instance, navigatorProvider.get());
    }

    /**
     * The static inject methods write the activity's fields directly, and since the activity sits
     * in another package those fields must be public.
     */
    public static void injectSnackbarDelegate(MessageInfoActivity instance, SnackbarPresenter snackbarDelegate) {
        instance.snackbarDelegate = snackbarDelegate;
    }

    public static void injectClipboardDelegate(MessageInfoActivity instance, ClipboardHelper clipboardDelegate) {
        instance.clipboardDelegate = clipboardDelegate;
    }

    public static void injectFileAdapter(MessageInfoActivity instance, AttachmentsAdapter fileAdapter) {
        instance.fileAdapter = fileAdapter;
    }

    /**
     * Stores the field object itself, so the activity holds a way to obtain a presenter rather
     * than a presenter.
     */
    public static void injectPresenterProvider(MessageInfoActivity instance, f.a.a_2<MessageInfoPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

    public static void injectNavigator(MessageInfoActivity instance, ru.terrakok.cicerone.Navigator navigator) {
        instance.navigator = navigator;
    }
}
