package app.ui.about;

import app.analytics.screen.ScreenTracker;

import dagger.MembersInjector;

public final class AboutAppDialog_MembersInjector implements MembersInjector<AboutAppDialog> {

    /**
     * Assigns the field directly, so eventLogger must stay non-private.
     */
    public static void injectEventLogger(AboutAppDialog instance, ScreenTracker eventLogger) {
        instance.eventLogger = eventLogger;
    }
}
