/*
 * Provides the main screen's activity-bound objects to Dagger: the default Display and its pixel
 * size, a FirebaseScreenTracker, a MainRouter given the activity and R.id.mainFragmentsContainer,
 * and a SnackbarPresenter. Each static @Provides method forwards to the one shared Companion
 * instance, which holds the construction logic, so factories can call the static methods without
 * an instance of this abstract class. Every call builds a fresh object except provideDisplay,
 * which returns whatever the window manager hands back.
 */
package app.feature.main.di;

import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import app.analytics.screen.FirebaseScreenTracker;
import app.analytics.screen.ScreenTracker;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util.HtmlUtils;
import app.main.routing.MainRouter;

import com.tornetra.client.feature.main.view.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Module;
import dagger.Provides;

import ru.terrakok.cicerone.Navigator;

import ru.nso.dnevnik.R;

@Module
public abstract class MainModule {

  public static final Companion companion = new Companion();

  @Provides
  public static final Point provideDisplaySize(Display display) {
    return companion.provideDisplaySize(display);
  }

  @Provides
  public static final ScreenTracker provideAnalyticsLogger(FirebaseAnalytics analytics,
                                                    MainActivity activity) {
    return companion.provideAnalyticsLogger(analytics, activity);
  }

  @Provides
  public static final Navigator provideNavigatorHolder(MainActivity activity) {
    return companion.provideNavigatorHolder(activity);
  }

  @Provides
  public static final SnackbarPresenter provideNavigationHolder(MainActivity activity) {
    return companion.provideNavigationHolder(activity);
  }

  @Provides
  public static final Display provideDisplay(MainActivity activity) {
    return companion.provideDisplay(activity);
  }

  public static final class Companion {
    public Companion() {
    }

    /**
     * Display.getSize writes the width and height in pixels into the Point it is given, so an
     * empty Point is created first and then filled.
     */
    public final Point provideDisplaySize(Display display) {
      Point displaySize = new Point();
      display.getSize(displaySize);
      return displaySize;
    }

    public final ScreenTracker provideAnalyticsLogger(FirebaseAnalytics analytics,
                                               MainActivity activity) {
      return new FirebaseScreenTracker(analytics, activity);
    }

    public final Navigator provideNavigatorHolder(MainActivity activity) {
      return new MainRouter(activity, R.id.mainFragmentsContainer);
    }

    public final SnackbarPresenter provideNavigationHolder(MainActivity activity) {
      return new SnackbarPresenter(HtmlUtils.weakReference(activity));
    }

    public final Display provideDisplay(MainActivity activity) {
      WindowManager windowManager = activity.getWindowManager();
      Display defaultDisplay = windowManager.getDefaultDisplay();
      return defaultDisplay;
    }
  }
}
