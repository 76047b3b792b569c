/*
 * Drives the signed-in main screen against the server replacement. Each test signs in through the
 * real splash and login forms, then checks the drawer sections, the about dialog, notification
 * routes, logging out, and how the app reacts when the server ends the session. A fresh server
 * starts before each test. After each test, every activity is closed before the server stops.
 * signedIn and section are shared with the other screen tests in this package.
 */
package ru.nso.dnevnik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.nso.dnevnik.AppRun.click;
import static ru.nso.dnevnik.AppRun.expectStarted;
import static ru.nso.dnevnik.AppRun.follow;
import static ru.nso.dnevnik.AppRun.launcherIntent;
import static ru.nso.dnevnik.AppRun.open;
import static ru.nso.dnevnik.AppRun.splashPastPlayServices;
import static ru.nso.dnevnik.AppRun.type;
import static ru.nso.dnevnik.AppRun.waitUntil;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.splash.view.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ids.ViewIds;
import app.ui.about.AboutAppDialog;
import app.ui.updates.UpdatesFragment;
import server.DiaryServer;

/** The main screen: sections, user name, about dialog, notification routes, log out. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * It is started anew for each test. Tests call signOutEveryone on it so the session the app
     * saved stops being accepted.
     */
    private DiaryServer server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        AppRun.closeAll();
        server.stop();
    }

    /** Signs in through the app's forms and opens the main screen it starts. */
    static MainActivity signedIn() {
        // Robolectric starts each test with empty preferences, so the splash leads to the login
        // form here rather than to the main screen.
        AuthorizationActivity form = follow(splashPastPlayServices(launcherIntent()), AuthorizationActivity.class);
        type(form, ViewIds.schoolField, "school1");
        type(form, ViewIds.loginField, "ivanova");
        type(form, ViewIds.passwordField, "parol1");
        click(form, ViewIds.login);
        // The main screen is reached only through the intent the form starts after the login
        // click.
        return follow(form, MainActivity.class);
    }

    static Fragment section(MainActivity main) {
        // Idling first commits pending fragment transactions, so the container no longer holds the
        // previous section. This returns null while the container is empty.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(ViewIds.mainFragmentsContainer);
    }

    @Test
    public void afterSignInTheMainScreenShowsTheFirstSectionAndTheUserName() {
        MainActivity main = signedIn();
        waitUntil(() -> "Иванова Мария Петровна".equals(((TextView) main.findViewById(ViewIds.userName)).getText().toString()));
        waitUntil(() -> section(main) instanceof UpdatesFragment);
        assertTrue(main.findViewById(ViewIds.layoutUpdates).isSelected());
    }

    @Test
    public void eachDrawerSectionReplacesTheFragment() {
        MainActivity main = signedIn();
        waitUntil(() -> section(main) instanceof UpdatesFragment);
        // rows and fragments are parallel arrays: clicking rows[i] must bring fragments[i]. Ending
        // on the updates row checks switching back to the first section.
        int[] rows = {ViewIds.layoutGrades, ViewIds.layoutFinalGrades, ViewIds.layoutSchedule, ViewIds.layoutJournal,
                ViewIds.layoutAnnouncements, ViewIds.layoutMessages, ViewIds.layoutUpdates};
        Class<?>[] fragments = {app.marks.view.MarksFragment.class, app.view.commands.FinalGradesFragment.class,
                app.schedule.view.ScheduleFragment.class, app.diary.view.DiaryFragment.class,
                app.announcements.view.AnnouncementsFragment.class, app.messages.view.MessagesFragment.class,
                UpdatesFragment.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            Class<?> expected = fragments[i];
            waitUntil(() -> expected.isInstance(section(main)));
            // After every switch exactly one fragment sits in the container, so sections replace
            // each other instead of stacking.
            assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.getId() == ViewIds.mainFragmentsContainer).count());
        }
    }

    @Test
    public void aboutShowsTheVersion() {
        MainActivity main = signedIn();
        click(main, ViewIds.aboutApp);
        // The dialog is found by its class name used as the tag. Null means the click showed
        // nothing.
        DialogFragment about = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(AboutAppDialog.class.getName());
        assertNotNull(about);
        Dialog dialog = about.getDialog();
        // The expected text is built from the version string resource, so the check follows that
        // resource's wording.
        assertEquals(main.getString(R.string.version, "1.0.4"),
                ((TextView) dialog.findViewById(ViewIds.textVersion)).getText().toString());
    }

    @Test
    public void anUpdateNotificationOpensTheUpdatesSection() {
        // Signing in first saves a session, so the launch below routes past the login form.
        MainTest.signedIn();
        // This is a launch intent with type set to update, as a notification would bring it.
        SplashActivity splash = open(launcherIntent().putExtra("type", "update"));
        Intent route = expectStarted(splash, MainActivity.class);
        // The route must carry the updates flag, and the main screen opened from it must land on
        // the updates section.
        assertTrue(route.getBooleanExtra("FLAG_TO_UPDATES", false));
        MainActivity main = open(route);
        waitUntil(() -> section(main) instanceof UpdatesFragment);
    }

    @Test
    public void logOutClearsTheSessionAndTheCrashReportersUserAndOpensTheLoginForm() {
        MainActivity main = signedIn();
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // The user id may be set only after sign-in finishes, hence the wait. Logging out must
        // reset both it and the userName key to empty strings.
        waitUntil(() -> "u1".equals(crashlytics.getUserId()));
        assertEquals("Иванова Мария Петровна", crashlytics.getCustomKey("userName"));
        click(main, ViewIds.layoutLogout);
        expectStarted(main, AuthorizationActivity.class);
        // The saved session is a key in the app's preference file, named after the AuthEntity
        // class. Its absence means the session was dropped.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("TorneTraApp", 0).contains("app.model2.AuthEntity"));
        assertEquals("", crashlytics.getUserId());
        assertEquals("", crashlytics.getCustomKey("userName"));
    }

    @Test
    public void aForbiddenAnswerOnTheMainScreenRestartsAtSplash() {
        MainActivity main = signedIn();
        server.signOutEveryone();
        // A new main screen makes fresh requests. Their forbidden answer must send it to the
        // splash screen, with the saved session removed.
        MainActivity again = open(new Intent(main, MainActivity.class));
        expectStarted(again, SplashActivity.class);
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("TorneTraApp", 0).contains("app.model2.AuthEntity"));
    }

    @Test
    public void aForbiddenAnswerInASectionRestartsAtSplashThenTheLoginForm() {
        // updatesSection fills this one-element holder with the main screen it opens.
        MainActivity[] main = new MainActivity[1];
        UpdatesTest.updatesSection(main);
        // The main screen's own requests (profile, first updates) are answered before the session ends.
        waitUntil(() -> "Иванова Мария Петровна".equals(((TextView) main[0].findViewById(ViewIds.userName)).getText().toString()));
        server.signOutEveryone();
        click(main[0], ViewIds.layoutAnnouncements);
        Intent splash = expectStarted(main[0], SplashActivity.class);
        // Both bits must be set, so the splash starts a new task with the old screens cleared. The
        // mask ignores any other flags. With no session left, the splash then leads to the login
        // form.
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clearTask, splash.getFlags() & clearTask);
        follow(splashPastPlayServices(splash), AuthorizationActivity.class);
    }
}
