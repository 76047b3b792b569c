/*
 * Receives push messages and token refreshes from Firebase Cloud Messaging and passes each one to
 * an injected collaborator. The work runs on the IO scheduler and its errors are swallowed.
 * Incoming data is reduced to a notification type plus an id, checked in a fixed order: message
 * id, then announcement id, then an "update" type. Anything else is dropped. Fields are filled by
 * Dagger in onCreate, so the callbacks rely on onCreate having run first.
 */
package com.tornetra.client.background.notification;

import app.model2.NotificationType;
import app.push.PushTokenManager;
import app.rx2.SchedulerProvider;
import app.usecase.base.CompletableUseCase;
import app.notification.SendNotificationUseCase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

import io.reactivex.Completable;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseMsgService extends FirebaseMessagingService {
    @Inject
    public SendNotificationUseCase newNotificationUseCase;

    @Inject
    public SchedulerProvider schedulers;

    @Inject
    public PushTokenManager pushTokenManager;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkParameterIsNotNull(remoteMessage, "remoteMessage");
        Pair<NotificationType, String> notification;
        // A message id wins over an announcement id when both keys are present. A key that is
        // present with a null value still takes its branch, with an empty id.
        if (remoteMessage.getData().containsKey("messageid")) {
            String messageId = (String) remoteMessage.getData().get("messageid");
            notification = new Pair<>(NotificationType.MESSAGE, messageId == null ? "" : messageId);
        } else if (remoteMessage.getData().containsKey("announcementid")) {
            String announcementId = (String) remoteMessage.getData().get("announcementid");
            notification = new Pair<>(NotificationType.ANNOUNCEMENT, announcementId == null ? "" : announcementId);
        } else if (Intrinsics.areEqual(remoteMessage.getData().get("type"), "update")) {
            notification = new Pair<>(NotificationType.UPDATE, "");
        } else {
            // Messages that match none of the keys produce no notification, and nothing is sent.
            notification = null;
        }
        if (notification != null) {
            CompletableUseCase notificationUseCase = this.newNotificationUseCase;
            // If injection in onCreate did not run, this throws
            // UninitializedPropertyAccessException here rather than failing later inside execute.
            if (notificationUseCase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newNotificationUseCase");
            }

            NotificationType type = notification.component1();
            String id = notification.component2();
            RemoteMessage.Notification remoteNotification = remoteMessage.getNotification();
            String msgText;
            // The body text comes from the notification payload, not the data map. A data-only
            // message, or a notification without a body, therefore sends empty text.
            if (remoteNotification == null || (msgText = remoteNotification.getBody()) == null) {
                msgText = "";
            }

            Intrinsics.checkExpressionValueIsNotNull(msgText, "remoteMessage.notification?.body ?: \"\"");
            Completable completable = notificationUseCase.execute(new SendNotificationUseCase.Params(type, id, msgText));
            SchedulerProvider schedulerProvider = this.schedulers;
            if (schedulerProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("schedulers");
            }

            // subscribeOn runs the use case's work on the IO scheduler instead of the thread that
            // delivered the callback.
            completable = completable.subscribeOn(schedulerProvider.io());
            Intrinsics.checkExpressionValueIsNotNull(completable, "newNotificationUseCase.e\u2026scribeOn(schedulers.io())");
            // Errors are ignored
            SubscribersKt.subscribeBy(completable, (Function1<Throwable, Unit>) it -> {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return Unit.INSTANCE;
            }, () -> Unit.INSTANCE);
        }
    }

    @Override
    public void onNewToken(String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        super.onNewToken(token);
        PushTokenManager tokenManager = this.pushTokenManager;
        if (tokenManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pushTokenManager");
        }

        // The refreshed token goes to activate, whose Completable does the registration. As with
        // messages, it runs on IO and its errors are discarded.
        Completable completable = tokenManager.activate(token);
        SchedulerProvider schedulerProvider = this.schedulers;
        if (schedulerProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schedulers");
        }

        completable = completable.subscribeOn(schedulerProvider.io());
        Intrinsics.checkExpressionValueIsNotNull(completable, "pushTokenManager.activat\u2026scribeOn(schedulers.io())");
        // Errors are ignored
        SubscribersKt.subscribeBy(completable, (Function1<Throwable, Unit>) it -> {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
    }

    @Override
    public void onCreate() {
        // Injection happens before super.onCreate so that every @Inject field is set before the
        // service can get any callback.
        AndroidInjection.inject(this);
        super.onCreate();
    }

}
