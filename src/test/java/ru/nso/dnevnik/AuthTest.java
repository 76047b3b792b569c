/*
 * Runs the app's sign-in flows under Robolectric against a local diary server that starts before
 * and stops after every test. Each test launches the app through the splash screen to the login
 * form, drives its views by id through the AppRun helpers, and checks which activity the app
 * starts next. signIn completes a real login, so later tests can relaunch the app and see how it
 * handles a stored session. The Gosuslugi test plays the browser's part: it asks the server for
 * the redirect itself and hands the resulting URL to the WebView's client.
 */
package ru.nso.dnevnik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.nso.dnevnik.AppRun.click;
import static ru.nso.dnevnik.AppRun.expectStarted;
import static ru.nso.dnevnik.AppRun.follow;
import static ru.nso.dnevnik.AppRun.launcherIntent;
import static ru.nso.dnevnik.AppRun.snackbar;
import static ru.nso.dnevnik.AppRun.splashPastPlayServices;
import static ru.nso.dnevnik.AppRun.type;
import static ru.nso.dnevnik.AppRun.waitUntil;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.schools.view.SchoolsActivity;
import com.tornetra.client.feature.solretix.view.SolreTixActivity;
import com.tornetra.client.feature.splash.view.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

import app.ids.ViewIds;
import server.DiaryServer;

/** Sign-in: login form, school search, Gosuslugi, stored session, forbidden token. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    /**
     * A new server for every test, so sign-ins and sessions from one test never reach another.
     */
    private DiaryServer server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        // Activities go first and the server after them, the reverse of the order in which they
        // came up.
        AppRun.closeAll();
        server.stop();
    }

    /**
     * Starts the app as the launcher would and expects the splash, once through
     * splashPastPlayServices, to open the login form.
     */
    private static AuthorizationActivity loginForm() {
        return follow(splashPastPlayServices(launcherIntent()), AuthorizationActivity.class);
    }

    /**
     * Types into the three fields in the form's order: school, then login, then password.
     */
    private static void fill(AuthorizationActivity form, String school, String login, String password) {
        type(form, ViewIds.schoolField, school);
        type(form, ViewIds.loginField, login);
        type(form, ViewIds.passwordField, password);
    }

    /**
     * A complete sign-in with the server's seeded account, which leaves a stored session behind
     * for tests that launch the app again.
     */
    private static void signIn() {
        AuthorizationActivity form = loginForm();
        fill(form, "school1", "ivanova", "parol1");
        click(form, ViewIds.login);
        expectStarted(form, MainActivity.class);
    }

    @Test
    public void logInWithSchoolLoginAndPassword() {
        AuthorizationActivity form = loginForm();
        fill(form, "school1", "ivanova", "");
        // With the password empty the button stays disabled, so nothing is sent to the server.
        assertFalse("no password, no login", form.findViewById(ViewIds.login).isEnabled());

        // A wrong password enables the button, but the server rejects it: an error snackbar
        // appears and no activity starts.
        type(form, ViewIds.passwordField, "wrong");
        assertTrue(form.findViewById(ViewIds.login).isEnabled());
        click(form, ViewIds.login);
        assertEquals("Неверный логин или пароль", snackbar(form));
        assertNull(shadowOf(form).getNextStartedActivity());

        // Only the password is retyped; the school and login typed earlier stay in place.
        type(form, ViewIds.passwordField, "parol1");
        click(form, ViewIds.login);
        expectStarted(form, MainActivity.class);
    }

    @Test
    public void theFormRestoresTheLastSchoolAndLogin() {
        AuthorizationActivity form = loginForm();
        fill(form, "school1", "ivanova", "wrong");
        click(form, ViewIds.login);
        // Even a failed attempt is enough for the form to remember the school and login, as the
        // next launch shows.
        snackbar(form);

        AuthorizationActivity again = loginForm();
        // The login is restored asynchronously, so the test waits for it; by then the school is
        // already filled in.
        waitUntil(() -> "ivanova".equals(((TextView) again.findViewById(ViewIds.loginField)).getText().toString()));
        assertEquals("school1", ((TextView) again.findViewById(ViewIds.schoolField)).getText().toString());

        // Choosing another school keeps the login.
        click(again, ViewIds.schoolContainer);
        SchoolsActivity schools = follow(again, SchoolsActivity.class);
        type(schools, ViewIds.editSearch, "гимн");
        RecyclerView list = schools.findViewById(ViewIds.recyclerSchools);
        // This search fragment matches exactly one school, so a single row appears.
        waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        AuthorizationActivity chosen = follow(schools, AuthorizationActivity.class);
        waitUntil(() -> "gymnasium2".equals(((TextView) chosen.findViewById(ViewIds.schoolField)).getText().toString()));
        assertEquals("ivanova", ((TextView) chosen.findViewById(ViewIds.loginField)).getText().toString());
    }

    @Test
    public void findAndChooseASchool() {
        AuthorizationActivity form = loginForm();
        click(form, ViewIds.schoolContainer);
        SchoolsActivity schools = follow(form, SchoolsActivity.class);

        type(schools, ViewIds.editSearch, "нет такой");
        // A query that matches nothing shows the not-found text instead of rows.
        waitUntil(() -> schools.findViewById(ViewIds.textNotFound).getVisibility() == android.view.View.VISIBLE);

        type(schools, ViewIds.editSearch, "гимн");
        RecyclerView list = schools.findViewById(ViewIds.recyclerSchools);
        // Waits for both the adapter's count and the laid-out rows, so that getChildAt(0) returns
        // a real row.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        AuthorizationActivity back = follow(schools, AuthorizationActivity.class);
        waitUntil(() -> "gymnasium2".equals(((TextView) back.findViewById(ViewIds.schoolField)).getText().toString()));

        click(back, ViewIds.schoolContainer);
        SchoolsActivity again = follow(back, SchoolsActivity.class);
        type(again, ViewIds.editSearch, "лиц");
        // The clear button empties the search field.
        click(again, ViewIds.imageClear);
        assertEquals("", ((TextView) again.findViewById(ViewIds.editSearch)).getText().toString());
    }

    @Test
    public void signInThroughGosuslugi() throws Exception {
        AuthorizationActivity form = loginForm();
        click(form, ViewIds.loginViaGosuslugi);
        SolreTixActivity gosuslugi = follow(form, SolreTixActivity.class);
        WebView web = gosuslugi.findViewById(ViewIds.web_view);
        // The WebView's first page is the server's gosuslugi path.
        String start = shadowOf(web).getLastLoadedUrl();
        assertEquals(System.getProperty("dnevnik.server") + "gosuslugi", start);

        // The sign-in page itself carries no token: it is ignored.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, start);
        // Runs anything the client posted to the main thread before checking that no activity was
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(gosuslugi).getNextStartedActivity());

        // What the page redirects to once the user signs in there.
        HttpURLConnection page = (HttpURLConnection) new URL(start + "?login=petrov&password=parol2").openConnection();
        page.setInstanceFollowRedirects(false);
        assertEquals(302, page.getResponseCode());
        // The Location may be relative, so it is resolved against the start URL.
        String done = new URL(new URL(start), page.getHeaderField("Location")).toString();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, done);
        expectStarted(gosuslugi, MainActivity.class);
    }

    @Test
    public void storedSessionLoadsTheProfileAndOpensMain() {
        // Because a session is stored, the second launch goes from the splash straight to the main
        // screen.
        signIn();
        SplashActivity splash = splashPastPlayServices(launcherIntent());
        expectStarted(splash, MainActivity.class);
        // Opens the app's own database read-only to check the profile loaded at start: two
        // students, the first with id s1.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("el_jur_db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor students = db.rawQuery("SELECT id FROM student ORDER BY id", null)) {
            assertEquals(2, students.getCount());
            students.moveToFirst();
            assertEquals("s1", students.getString(0));
        } finally {
            db.close();
        }
    }

    @Test
    public void aForbiddenTokenClearsTheSessionAndGoesBackToLogin() {
        signIn();
        // The server invalidates every token, so the splash's next request is refused and the app
        // returns to login.
        server.signOutEveryone();
        SplashActivity splash = splashPastPlayServices(launcherIntent());
        follow(splash, AuthorizationActivity.class);
        // A second launch also lands on login, which shows the session was cleared rather than
        // skipped once.
        SplashActivity again = splashPastPlayServices(launcherIntent());
        follow(again, AuthorizationActivity.class);
    }
}
