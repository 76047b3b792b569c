// Stand-in for Firebase Cloud Messaging's service (a push service, not served here): a plain
// Service with the two callbacks the app overrides; whoever delivers a push or a new token (a test)
// calls them directly. Nothing is received from anywhere.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** A push arrived. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** The device got a new push token. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
