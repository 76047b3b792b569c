// Stand-in for Firebase Analytics (an analytics service, not rebuilt): keeps the screens it is
// told about, in order, so the app's screen reports can run without Google's service.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<String> screens = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        synchronized (screens) {
            // Keeps only the screen name, in memory, and ignores the activity and class override,
            // where Firebase Analytics reports the screen to its service.
            screens.add(screenName);
        }
    }

    /** The screens reported so far, oldest first. */
    public List<String> getScreens() {
        synchronized (screens) {
            return new ArrayList<>(screens);
        }
    }
}
