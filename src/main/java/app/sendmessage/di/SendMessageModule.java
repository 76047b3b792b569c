/*
 * Holds the construction logic for the send-message screen's dependencies. Each static provide
 * method forwards to the single Companion instance, which builds the object, and the per-type
 * factory classes call these static methods. provideErrorPresenter wires an ErrorMessageHandler
 * into the ErrorHandler, so a RetryableException becomes one error message built from resolved
 * strings. provideRouter returns a ScreenRouter that turns Screen values into intents, and
 * provideMessageType reads the message type from the launching intent. No state is kept beyond the
 * Companion instance.
 */
package app.sendmessage.di;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics.screen.FirebaseScreenTracker;
import app.analytics.screen.ScreenTracker;
import app.network.errors.ErrorBodyParser;
import app.network.errors.ErrorHandler;
import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util.HtmlUtils;
import app.ui.contract.ElementClickListener;
import app.ui.contract.SheetActions;
import app.ui.model.MessageContent;
import app.navigation2.Screen;
import app.navigation2.ScreenNavigator;
import app.uploads.adapter.UploadedFilesAdapter;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.tornetra.client.feature.receivers.view.ReceiversActivity;
import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.api.StringResolver;
import app.error.RetryableException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import g.r.d.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.terrakok.cicerone.Navigator;

import java.io.Serializable;
import java.lang.ref.WeakReference;

import ru.nso.dnevnik.R;

public abstract class SendMessageModule {

    /**
     * Single shared instance; all static provide methods of this class delegate to it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Callback registered for RetryableException. As a Function1 it receives the throwable and
     * always returns Unit, with the work done in showError.
     */
    private static class ErrorMessageHandler extends Lambda implements Function1 {
        private final StringResolver resourceRepository;
        private final ErrorHandler errorHandler;

        public ErrorMessageHandler(ErrorHandler errorHandler, StringResolver resourceRepository) {
            super(1);
            this.errorHandler = errorHandler;
            this.resourceRepository = resourceRepository;
        }

        @Override
        public Object invoke(Object throwable) {
            showError((Throwable) throwable);
            return Unit.INSTANCE;
        }

        /**
         * Any throwable other than RetryableException returns without showing anything. Example:
         * with isSilent and isCached true and isRetryable false, the text is empty_user, a comma
         * and space, then empty_text, shown after arg_exception and a space. With no flag set,
         * only arg_exception followed by a space is shown.
         */
        public final void showError(Throwable throwable) {
            Intrinsics.c(throwable, "throwable");
            if (throwable instanceof RetryableException) {
                // Collects the names of the missing fields, separated by commas
                StringBuilder message = new StringBuilder();
                if (((RetryableException) throwable).isSilent()) {
                    message.append(resourceRepository.resolveString(R.string.empty_user));
                }
                if (((RetryableException) throwable).isRetryable()) {
                    // A separator is added only after earlier text, so the message never starts
                    // with a comma.
                    message.append(message.length() > 0 ? ", " : "");
                    message.append(resourceRepository.resolveString(R.string.empty_subject));
                }
                if (((RetryableException) throwable).isCached()) {
                    message.append(message.length() > 0 ? ", " : "");
                    message.append(resourceRepository.resolveString(R.string.empty_text));
                }

                ElementClickListener view;
                // The view is held weakly; if the reference is null or already cleared, the built
                // message is dropped without showing anything.
                WeakReference<SheetActions> reference = errorHandler.getView();
                if (reference != null && (view = reference.get()) != null) {
                    view.onItemClick(MessageType.ERROR, resourceRepository.resolveString(R.string.arg_exception) + " " + message);
                }
            }
        }
    }

    public static final ErrorHandler provideErrorPresenter(ErrorBodyParser httpErrorCodeParser, StringResolver resourceRepository) {
        return Companion.provideErrorPresenter(httpErrorCodeParser, resourceRepository);
    }

    public static final ScreenTracker provideAnalytics(FirebaseAnalytics analytics, SendMessageActivity activity) {
        return Companion.provideAnalytics(analytics, activity);
    }

    public static final UploadedFilesAdapter provideView(SendMessageActivity activity) {
        return Companion.provideView(activity);
    }

    /**
     * Navigator for this screen: Screen values become intents for other activities, and no screen
     * becomes a fragment.
     */
    private static class ScreenRouter extends ScreenNavigator {

        public ScreenRouter(SendMessageActivity activity, FragmentActivity fragmentActivity, int containerId) {
            super(fragmentActivity, containerId);
        }

        @Override
        public Intent createIntent(Context context, Screen screen) {
            Intrinsics.c(screen, "screen");
            Intent intent = null;
            // A Screen matched by none of the branches leaves the intent null.
            if (screen instanceof Screen.ReceiversScreen) {
                intent = new Intent(context, ReceiversActivity.class);
            } else if (screen instanceof Screen.MessageDetailScreen) {
                intent = new Intent(context, MessageInfoActivity.class);
                // The message id and folder type travel as extras under these fixed string keys.
                intent.putExtra("BUNDLE_MESSAGE_ID", ((Screen.MessageDetailScreen) screen).getMessageId());
                intent.putExtra("BUNDLE_MESSAGE_FOLDER_TYPE", ((Screen.MessageDetailScreen) screen).getFolderType());
            } else if (screen instanceof Screen.AnnouncementScreen) {
                intent = new Intent(context, AnnouncementInfoActivity.class);
                intent.putExtra("BUNDLE_ANNOUNCEMENT_ID", ((Screen.AnnouncementScreen) screen).getAnnouncementId());
            } else if (screen instanceof Screen.MessagesScreen) {
                intent = new Intent(context, MainActivity.class);
            } else if (screen instanceof Screen.UpdatesScreen) {
                // Unlike MessagesScreen, this opens MainActivity with FLAG_TO_UPDATES set. It
                // starts a new task that clears the existing one, so the current back stack, this
                // screen included, is discarded.
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("FLAG_TO_UPDATES", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            return intent;
        }

        @Override
        public Fragment createFragment(Screen screen) {
            // Returns null for every screen.
            Intrinsics.c(screen, "screen");
            return null;
        }
    }

    public static final Navigator provideRouter(SendMessageActivity activity) {
        return Companion.provideRouter(activity);
    }

    public static final MessageContent provideMessageType(SendMessageActivity activity) {
        return Companion.provideMessageType(activity);
    }

    public static final SnackbarPresenter provideViewState(SendMessageActivity activity) {
        return Companion.provideViewState(activity);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a fresh ErrorHandler and registers the callback for RetryableException. The
         * callback receives that same ErrorHandler so it can reach the handler's view when showing
         * the message.
         */
        public final ErrorHandler provideErrorPresenter(ErrorBodyParser httpErrorCodeParser, StringResolver resourceRepository) {
            ErrorHandler errorHandler = new ErrorHandler(httpErrorCodeParser, resourceRepository);
            errorHandler.registerHandler(RetryableException.class, new ErrorMessageHandler(errorHandler, resourceRepository));
            return errorHandler;
        }

        public final ScreenTracker provideAnalytics(FirebaseAnalytics analytics, SendMessageActivity activity) {
            return new FirebaseScreenTracker(analytics, activity);
        }

        public final UploadedFilesAdapter provideView(SendMessageActivity activity) {
            return new UploadedFilesAdapter(activity);
        }

        public final Navigator provideRouter(SendMessageActivity activity) {
            // The activity is passed both as the screen's activity and as the FragmentActivity
            // host, with container id 0.
            return new ScreenRouter(activity, activity, 0);
        }

        public final MessageContent provideMessageType(SendMessageActivity activity) {
            Intrinsics.c(activity, "activity");
            Serializable extr = null;
            Intent intent = activity.getIntent();
            // A missing intent, missing extras, an absent key or a value of another type all end
            // in MessageContent.Empty.INSTANCE, so this never returns null.
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if(extras != null) {
                   extr = extras.getSerializable("BUNDLE_SEND_MESSAGE_TYPE");
                }
            }

            // A value of another Serializable type is treated as absent, so the cast can never
            // throw ClassCastException.
            MessageContent extra = (MessageContent) (extr instanceof MessageContent ? extr : null);
            MessageContent messageType = extra == null ? MessageContent.Empty.INSTANCE : extra;

            return messageType;
        }

        public final SnackbarPresenter provideViewState(SendMessageActivity activity) {
            Intrinsics.c(activity, "activity");
            // The presenter gets the activity through HtmlUtils.weakReference instead of a direct
            // reference.
            return new SnackbarPresenter(HtmlUtils.weakReference(activity));
        }
    }

}
