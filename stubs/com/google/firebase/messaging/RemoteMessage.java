// Stand-in for Firebase Cloud Messaging's push message (a push service, not served here): the data
// map and the optional notification body, as given to the constructor.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    /** A push with the given data; a null body means the push carries no notification part. */
    public RemoteMessage(Map<String, String> data, String notificationBody) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
        this.notification = notificationBody != null ? new Notification(notificationBody) : null;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    /**
     * Holds only a body, where Firebase's Notification also carries a title, an icon and other
     * fields.
     */
    public static final class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
