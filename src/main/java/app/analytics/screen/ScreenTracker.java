package app.analytics.screen;

/**
 * Reports the current screen to analytics, identified by a ScreenInfo constant.
 */
public interface ScreenTracker {
    void trackScreen(ScreenInfo screenInfo);

    /** trackScreen under the name the screens call. */
    default void logScreen(ScreenInfo screenInfo) {
        trackScreen(screenInfo);
    }
}
