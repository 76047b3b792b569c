/*
 * Builds the per-screen objects for the announcement details activity: a Firebase screen tracker,
 * the announcement id from the launch intent, an attachments adapter, an AnnouncementNavigator and
 * a snackbar presenter. Each static provide method forwards to the matching method on one shared,
 * stateless Companion instance. The factory classes in this package call these static methods.
 * Every object is built anew on each call, and the id is read from the intent again each time.
 */
package app.feature.announcement.di;

import android.content.Intent;
import android.os.Bundle;

import app.analytics.screen.FirebaseScreenTracker;
import app.analytics.screen.ScreenTracker;
import app.feature.attachments.adapter.AttachmentsAdapter;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util.HtmlUtils;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.terrakok.cicerone.Navigator;

/**
 * Модуль для внедрения зависимостей
 */
public abstract class AnnouncementInfoModule {

    /**
     * The single Companion that all provide methods use. The null marker is ignored, because that
     * constructor only chains to the no-argument one.
     */
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);

    public static final ScreenTracker provideEventLogger(FirebaseAnalytics analytics, AnnouncementInfoActivity activity) {
        return companion.createEventLogger(analytics, activity);
    }

    public static final String provideAnnouncementId(AnnouncementInfoActivity activity) {
        return companion.extractAnnouncementId(activity);
    }

    public static final AttachmentsAdapter provideAnnouncementPresenter(AnnouncementInfoActivity activity) {
        return companion.createPresenter(activity);
    }

    public static final Navigator provideRouter(AnnouncementInfoActivity activity) {
        return companion.createRouter(activity);
    }

    public static final SnackbarPresenter provideScreenHelper(AnnouncementInfoActivity activity) {
        return companion.createScreenHelper(activity);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final ScreenTracker createEventLogger(FirebaseAnalytics analytics, AnnouncementInfoActivity activity) {
            return new FirebaseScreenTracker(analytics, activity);
        }

        /**
         * Walks from the intent to its extras to the BUNDLE_ANNOUNCEMENT_ID string, and a null at
         * any step falls through to the exception. For example, an activity started without extras
         * fails here instead of returning null.
         */
        public final String extractAnnouncementId(AnnouncementInfoActivity activity) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    String announcementId = extras.getString("BUNDLE_ANNOUNCEMENT_ID");
                    if (announcementId != null) {
                        return announcementId;
                    }
                }
            }

            throw new IllegalArgumentException("AnnouncementViewModel.id not found");
        }

        public final AttachmentsAdapter createPresenter(AnnouncementInfoActivity activity) {
            return new AttachmentsAdapter(activity);
        }

        public final Navigator createRouter(AnnouncementInfoActivity activity) {
            // The activity fills both the announcement-activity and FragmentActivity constructor
            // slots, with container id 0.
            Navigator result = new AnnouncementNavigator(activity, activity, 0);
            return result;
        }

        public final SnackbarPresenter createScreenHelper(AnnouncementInfoActivity activity) {
            // The presenter receives the activity wrapped by HtmlUtils.weakReference, not the
            // activity itself.
            return new SnackbarPresenter(HtmlUtils.weakReference(activity));
        }
    }
}
