/*
 * Handles one incoming push in two steps, which run when the returned Completable is subscribed:
 * the push becomes a NotificationEntity passed to ProfileStore.updateProfile, and then
 * showNotification posts a system notification. The push's type picks both the extra put on the
 * SplashActivity intent and the title string. Type and id together give one integer, used as both
 * the PendingIntent request code and the notification id.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import javax.inject.Inject;

import app.api.ProfileStore;
import app.model2.NotificationEntity;
import app.model2.NotificationType;
import app.usecase.base.CompletableUseCase;

import com.tornetra.client.feature.splash.view.SplashActivity;

import io.reactivex.Completable;

import ru.nso.dnevnik.R;

/**
 * Counts an incoming push (the badges and the in-app stream follow) and shows it as a system
 * notification whose tap opens SplashActivity with the push's own extras.
 */
public final class SendNotificationUseCase extends CompletableUseCase<SendNotificationUseCase.Params> {
    private static final String CHANNEL_ID = "notifications";

    public static final class Params {
        public final NotificationType type;
        public final String id;
        public final String text;

        public Params(NotificationType type, String id, String text) {
            this.type = type;
            this.id = id;
            this.text = text;
        }
    }

    private final ProfileStore notificationRepository;
    private final Context context;

    @Inject
    public SendNotificationUseCase(ProfileStore notificationRepository, Context context) {
        this.notificationRepository = notificationRepository;
        this.context = context;
    }

    @Override
    public Completable buildCompletable(Params parameters) {
        // fromAction defers both steps to subscription; if updateProfile throws, no notification
        // is shown and the Completable ends with that error.
        return Completable.fromAction(() -> {
            notificationRepository.updateProfile(new NotificationEntity(parameters.type, parameters.id, parameters.text));
            showNotification(parameters);
        });
    }

    private void showNotification(Params parameters) {
        Intent intent = new Intent(context, SplashActivity.class);
        int title;
        // Any type other than MESSAGE and ANNOUNCEMENT takes the updates branch and carries no id
        // extra; type must be non-null, since name() is called on it below.
        if (parameters.type == NotificationType.MESSAGE) {
            intent.putExtra("messageid", parameters.id);
            title = R.string.message;
        } else if (parameters.type == NotificationType.ANNOUNCEMENT) {
            intent.putExtra("announcementid", parameters.id);
            title = R.string.announcement;
        } else {
            intent.putExtra("type", "update");
            title = R.string.updates;
        }
        // NEW_TASK is needed to start an activity from a non-activity Context, and CLEAR_TASK
        // makes SplashActivity the root of a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // one notification per message/announcement; a second push for the same one replaces it
        int notificationId = (parameters.type.name() + parameters.id).hashCode();
        // Using the same number as the request code keeps each push's PendingIntent apart, since
        // extras alone don't tell two intents apart, and FLAG_UPDATE_CURRENT puts the newest
        // extras into an existing one. Example: MESSAGE with id "42" keys on the hash of
        // "MESSAGE42".
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // Notifications need a channel from API 26 on; calling this again with the same id
            // adds no second channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(notificationId, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(title))
                .setContentText(parameters.text)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build());
    }
}
