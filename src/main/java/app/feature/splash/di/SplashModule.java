/*
 * Builds the splash screen's objects from its activity: a FirebaseScreenTracker wrapping the given
 * analytics and activity, and a ScreenNavigator for the activity. Both methods create a new object
 * on each call, and each first passes its arguments, with their names, to i_2.c.
 */
package app.feature.splash.di;

import com.tornetra.client.feature.splash.view.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.screen.FirebaseScreenTracker;
import app.analytics.screen.ScreenTracker;
import app.feature.splash.navigation.ScreenNavigator;

import g.r.d.i_2;

import ru.terrakok.cicerone.Navigator;

public final class SplashModule
{
    /**
     * SplashAnalyticsTrackerFactory calls this on each get, so every resolution yields a separate
     * tracker.
     */
    public final ScreenTracker provideAnalyticsTracker(final FirebaseAnalytics firebaseAnalytics, final SplashActivity splashActivity) {
        i_2.c(firebaseAnalytics, "analytics");
        i_2.c(splashActivity, "activity");
        return new FirebaseScreenTracker(firebaseAnalytics, splashActivity);
    }
    
    public final Navigator provideRouter(final SplashActivity splashActivity) {
        i_2.c(splashActivity, "activity");
        return new ScreenNavigator(splashActivity, 0);
    }
}
