// Stand-in for Firebase Crashlytics (a crash-reporting service, not served here): it sends
// nothing anywhere and keeps in memory the recorded exceptions, in the order they came, and the
// user id and custom keys last set (a blank value is how a caller clears one).
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> recordedExceptions = new ArrayList<>();
    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private String userId = "";

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable != null) {
            // Kept in memory only; Firebase Crashlytics would send it to its service as a
            // non-fatal event.
            recordedExceptions.add(throwable);
        }
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized String getCustomKey(String key) {
        return customKeys.get(key);
    }

    /** What recordException was given so far (a copy). */
    public synchronized List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(recordedExceptions);
    }
}
