// Stand-in for Firebase Instance ID (a push service, not rebuilt): hands out the push token set
// here, or fails when none is set, through a play-services Task as the real service does.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private volatile String token = "local-push-token";

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The token later getInstanceId calls hand out; null makes them fail. */
    public void setToken(String token) {
        this.token = token;
    }

    public Task<InstanceIdResult> getInstanceId() {
        TaskCompletionSource<InstanceIdResult> source = new TaskCompletionSource<>();
        final String current = token;
        if (current != null) {
            // The task completes at once with the set token, where Firebase fetches a token from
            // its service asynchronously.
            source.setResult(() -> current);
        } else {
            source.setException(new IllegalStateException("No push token"));
        }
        return source.getTask();
    }
}
