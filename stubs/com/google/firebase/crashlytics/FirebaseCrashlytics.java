// Stand-in for Firebase Crashlytics (a crash-reporting service, not served here): it sends
// nothing anywhere and keeps the recorded exceptions in memory, in the order they came.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> recordedExceptions = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable != null) {
            recordedExceptions.add(throwable);
        }
    }

    /** What recordException was given so far (a copy). */
    public synchronized List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(recordedExceptions);
    }
}
