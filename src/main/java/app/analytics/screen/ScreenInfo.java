/*
 * Names the screens and dialogs a ScreenTracker can report; FirebaseScreenTracker sends each
 * constant's name(), so renaming a constant changes what analytics records.
 */
package app.analytics.screen;

public enum ScreenInfo {
    SPLASH,
    AUTH_COMMON,
    SCHOOL_SEARCH,
    AUTH_GOSUSLUGI,
    UPDATES,
    DIARY,
    GRADES,
    FINAL_GRADES,
    SCHEDULE,
    MESSAGES,
    ANNOUNCEMENTS,
    SEND_MESSAGE,
    RECEIVERS,
    MESSAGE_INFO,
    ANNOUNCEMENT_INFO,
    ABOUT_APP_DIALOG,
    GOOGLE_PLAY_SERVICES_DIALOG,
    DOWNLOAD_FILE_DIALOG
}
