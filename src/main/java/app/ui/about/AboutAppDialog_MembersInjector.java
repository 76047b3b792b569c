/*
 * Assigns the ScreenTracker to AboutAppDialog.eventLogger. injectMembers takes one value from
 * eventLoggerProvider.get() on each call and passes it to injectEventLogger, which writes the
 * public field directly. Injecting the same dialog twice replaces the earlier tracker.
 */
package app.ui.about;

import app.analytics.screen.ScreenTracker;

import dagger.MembersInjector;

public final class AboutAppDialog_MembersInjector implements MembersInjector<AboutAppDialog> {

    private final f.a.a_2<ScreenTracker> eventLoggerProvider;

    public AboutAppDialog_MembersInjector(f.a.a_2<ScreenTracker> eventLoggerProvider) {
        this.eventLoggerProvider = eventLoggerProvider;
    }

    public static AboutAppDialog_MembersInjector create(f.a.a_2<ScreenTracker> eventLoggerProvider) {
        return new AboutAppDialog_MembersInjector(eventLoggerProvider);
    }

    @Override
    public void injectMembers(AboutAppDialog instance) {
        injectEventLogger(instance, eventLoggerProvider.get());
    }

    public static void injectEventLogger(AboutAppDialog instance, ScreenTracker eventLogger) {
        instance.eventLogger = eventLogger;
    }
}
