package app.base;

/**
 * Marks an activity that is a screen of its own, with a toolbar.
 */
public interface ScreenMarker {
}
