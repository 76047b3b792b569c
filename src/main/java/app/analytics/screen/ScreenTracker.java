package app.analytics.screen;

/**
 * Reports the current screen to analytics, identified by a ScreenInfo constant.
 */
public interface ScreenTracker {
    void trackScreen(ScreenInfo screenInfo);
}
