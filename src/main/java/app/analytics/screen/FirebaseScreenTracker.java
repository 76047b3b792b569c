/*
 * Reports a screen view to Firebase Analytics for the activity given at construction, using the
 * ScreenInfo constant as the screen name.
 */
package app.analytics.screen;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseScreenTracker implements ScreenTracker {
    public final FirebaseAnalytics analytics;
    public final Activity activity;

    public FirebaseScreenTracker(FirebaseAnalytics firebaseAnalytics, Activity activity) {
        analytics = firebaseAnalytics;
        this.activity = activity;
    }

    @Override
    public void trackScreen(ScreenInfo screenInfo) {
        // name() is the constant's declared name, so DIARY is sent as "DIARY" for both screen name
        // and class.
        analytics.setCurrentScreen(activity, screenInfo.name(), screenInfo.name());
    }
}
