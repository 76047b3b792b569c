package app.announcementinfo.view;

import app.announcementinfo.presenter.AnnouncementInfoPresenter;
import app.feature.attachments.adapter.AttachmentsAdapter;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util2.ClipboardHelper;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;

import d.b_2;
import f.a.a_2;
import l.a.a.d_2;

/**
 * Each method writes straight to an activity field. The activity is in another package, so these
 * fields must stay public.
 */
public final class AnnouncementInfoActivityInjector implements b_2<AnnouncementInfoActivity> {
    public static void injectSnackbarPresenter(AnnouncementInfoActivity activity, SnackbarPresenter snackbarPresenter) {
        activity.snackbarPresenter = snackbarPresenter;
    }

    public static void injectClipboardHelper(AnnouncementInfoActivity activity, ClipboardHelper clipboardHelper) {
        activity.clipboardHelper = clipboardHelper;
    }

    public static void injectAttachmentsAdapter(AnnouncementInfoActivity activity, AttachmentsAdapter attachmentsAdapter) {
        activity.attachmentsAdapter = attachmentsAdapter;
    }

    /**
     * Stores the provider rather than a presenter, so no presenter is created at injection time.
     */
    public static void injectPresenterProvider(AnnouncementInfoActivity activity, a_2<AnnouncementInfoPresenter> presenterProvider) {
        activity.presenterProvider = presenterProvider;
    }

    public static void injectNavigatorHolder(AnnouncementInfoActivity activity, d_2 navigatorHolder) {
        activity.navigatorHolder = navigatorHolder;
    }
}
