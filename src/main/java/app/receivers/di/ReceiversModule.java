/*
 * Supplies the receivers screen's objects: an analytics screen tracker, a snackbar presenter, a
 * navigator and the list adapter. Each static provide method forwards to the one Companion
 * instance, so the factories can call plain static methods. The Companion checks its arguments for
 * null and builds a new object on each call. The navigator turns screens into activity intents
 * only and produces no fragments.
 */
package app.receivers.di;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.analytics.screen.FirebaseScreenTracker;
import app.analytics.screen.ScreenTracker;
import app.model.tree.ItemIndexer;
import app.navigation2.Screen;
import app.navigation2.ScreenNavigator;
import app.receivers.adapter.ReceiverListAdapter;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util.HtmlUtils;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.tornetra.client.feature.receivers.view.ReceiversActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.terrakok.cicerone.Navigator;

public abstract class ReceiversModule {
	/**
	 * Shared instance with no state; all four provide methods go through it.
	 */
	public static final Companion Companion = new Companion(null);



	public static final ScreenTracker provideReceiverAnalytics(FirebaseAnalytics analytics, ReceiversActivity activity) {
		Companion companion = Companion;
		return companion.createAnalytics(analytics, activity);
	}

	public static final SnackbarPresenter provideReceiverPresenter(ReceiversActivity activity) {
		Companion companion = Companion;
		return companion.createPresenter(activity);
	}

	public static final Navigator provideReceiverRouter(ReceiversActivity activity) {
		Companion companion = Companion;
		return companion.createRouter(activity);
	}

	public static final ReceiverListAdapter provideReceiverAdapter(ReceiversActivity activity, ItemIndexer delegate) {
		Companion companion = Companion;
		return companion.createAdapter(activity, delegate);
	}

	public static final class Companion {
		public final ScreenTracker createAnalytics(FirebaseAnalytics analytics, ReceiversActivity activity) {
			Intrinsics.checkParameterIsNotNull(analytics, "analytics");
			Intrinsics.checkParameterIsNotNull(activity, "activity");
			return new FirebaseScreenTracker(analytics, activity);
		}

		public final ReceiverListAdapter createAdapter(ReceiversActivity activity, ItemIndexer receiverAdapterDelegate) {
			Intrinsics.checkParameterIsNotNull(activity, "activity");
			Intrinsics.checkParameterIsNotNull(receiverAdapterDelegate, "receiverAdapterDelegate");
			// The activity is passed as the adapter's ReceiverSelectListener, so taps on user rows
			// in the list reach the activity.
			return new ReceiverListAdapter(receiverAdapterDelegate, activity);
		}

		public final Navigator createRouter(ReceiversActivity activity) {
			Intrinsics.checkParameterIsNotNull(activity, "activity");
			// ScreenNavigator is given the activity and 0; only its intent and fragment factories
			// are overridden here.
			return new ScreenNavigator(activity, 0) {
				@Override
				public Intent createIntent(Context context, Screen screen) {
					Intent intent;
					Intrinsics.checkParameterIsNotNull(screen, "screen");
					// Message details open with the message id and folder type as extras;
					// announcements open with their id.
					if (screen instanceof Screen.MessageDetailScreen) {
						intent = new Intent(context, MessageInfoActivity.class);
						intent.putExtra("BUNDLE_MESSAGE_ID", ((Screen.MessageDetailScreen) screen).getMessageId());
						intent.putExtra("BUNDLE_MESSAGE_FOLDER_TYPE", ((Screen.MessageDetailScreen) screen).getFolderType());
					} else if (screen instanceof Screen.AnnouncementScreen) {
						intent = new Intent(context, AnnouncementInfoActivity.class);
						intent.putExtra("BUNDLE_ANNOUNCEMENT_ID", ((Screen.AnnouncementScreen) screen).getAnnouncementId());
					} else if (!(screen instanceof Screen.UpdatesScreen)) {
						intent = null;
					} else {
						intent = new Intent(context, MainActivity.class);
						intent.putExtra("FLAG_TO_UPDATES", true);
						// NEW_TASK together with CLEAR_TASK drops the current task's activities
						// and starts MainActivity as the new root, with FLAG_TO_UPDATES set to
						// true.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					}
					return intent;
				}

				@Override
				public Fragment createFragment(Screen screen) {
					Intrinsics.checkParameterIsNotNull(screen, "screen");
					// Every screen maps to no fragment, so navigation from here uses activities
					// only.
					return null;
				}
			};
		}

		public final SnackbarPresenter createPresenter(ReceiversActivity activity) {
			Intrinsics.checkParameterIsNotNull(activity, "activity");
			// The presenter receives whatever HtmlUtils.weakReference returns for the activity.
			return new SnackbarPresenter(HtmlUtils.weakReference(activity));
		}

		public Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
