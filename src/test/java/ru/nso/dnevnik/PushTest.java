/*
 * Drives the app under Robolectric against a local diary server to check push handling, push-token
 * registration, screen analytics and crash reporting. Each test starts the server in startServer
 * and ends in stopServer, which closes the app's screens, stops the server and puts the instance
 * token back to the value the token test expects. Pushes are fed straight into a service built by
 * pushService, and their effects are read back from the posted notifications, the counters in
 * preferences and the main screen's badges. Analytics screens and recorded exceptions are read as
 * lists and compared only from the size they had when the test began, so entries left by earlier
 * tests don't matter.
 */
package ru.nso.dnevnik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.nso.dnevnik.AppRun.click;
import static ru.nso.dnevnik.AppRun.expectStarted;
import static ru.nso.dnevnik.AppRun.follow;
import static ru.nso.dnevnik.AppRun.launcherIntent;
import static ru.nso.dnevnik.AppRun.open;
import static ru.nso.dnevnik.AppRun.snackbar;
import static ru.nso.dnevnik.AppRun.splashPastPlayServices;
import static ru.nso.dnevnik.AppRun.type;
import static ru.nso.dnevnik.AppRun.waitUntil;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.stream.MalformedJsonException;
import com.sun.net.httpserver.HttpServer;
import com.tornetra.client.background.notification.FirebaseMsgService;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.splash.view.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.ids.ViewIds;
import server.DiaryServer;

/** Pushes, the push token, screen analytics and the crash log. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Started fresh before each test and stopped after it; the token tests read the registered
     * push tokens back from it.
     */
    private DiaryServer server;

    /** A device with Google Play services (Robolectric has none): the test's own device setup. */
    @Implements(GoogleApiAvailability.class)
    public static class ShadowPlayServices {
        /**
         * Replaces the library method, so the app's availability check sees a working device; only
         * tests whose Config names this shadow get it.
         */
        @Implementation
        public int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        AppRun.closeAll();
        server.stop();
        // Tests such as the failing-fetch one set the token to null, so it is restored here to
        // keep the next sign-in registering the token that the token test asserts.
        FirebaseInstanceId.getInstance().setToken("local-push-token");
    }

    /** The push service as the system starts it. */
    private static FirebaseMsgService pushService() {
        // Builds the service through its create step, so each call yields a new instance; tokens
        // and messages handed to it run through the service's own handlers.
        return Robolectric.buildService(FirebaseMsgService.class).create().get();
    }

    private static List<Notification> notifications() {
        Context app = RuntimeEnvironment.getApplication();
        // Returns every notification posted so far in this test, including those from earlier
        // pushes, so callers compare sizes rather than expect one.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static int counter(String key) {
        // Counters live in the app's TorneTraApp preferences under the push type's name; a missing
        // key reads as zero, so the first push of a type turns 0 into 1.
        return RuntimeEnvironment.getApplication().getSharedPreferences("TorneTraApp", 0).getInt(key, 0);
    }

    /** Signs in on a device with Play services: the splash shows no dialog. */
    private static MainActivity signedInWithPlayServices() {
        // Without the Play services shadow this sign-in would meet the splash's dialog, as the
        // analytics test shows after MainTest.signedIn; with it the launcher leads straight to the
        // form.
        AuthorizationActivity form = follow(open(launcherIntent()), AuthorizationActivity.class);
        type(form, ViewIds.schoolField, "school1");
        type(form, ViewIds.loginField, "ivanova");
        type(form, ViewIds.passwordField, "parol1");
        click(form, ViewIds.login);
        // Returns the main screen that the successful login starts.
        return follow(form, MainActivity.class);
    }

    @Test
    public void aPushRaisesItsCounterPostsANotificationThatOpensSplashAndShowsItsTextOnTheOpenScreen() {
        MainActivity main = MainTest.signedIn();
        // Waits until the profile name is shown, so the main screen has loaded before any push
        // arrives.
        waitUntil(() -> "Иванова Мария Петровна".equals(((TextView) main.findViewById(ViewIds.userName)).getText().toString()));
        FirebaseMsgService service = pushService();
        // A message carrying none of the recognised keys goes first; the final count check proves
        // it posted no notification.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("other", "1"), "Ничего"));
        // Each row holds the data key, its value, the preference counter's name and the badge view
        // id; for example, announcementid=5 must raise ANNOUNCEMENT by one and show the new count
        // on textBadgeAnnouncements.
        Object[][] pushes = {
                {"announcementid", "5", "ANNOUNCEMENT", ViewIds.textBadgeAnnouncements},
                {"type", "update", "UPDATE", ViewIds.textBadgeUpdates},
                {"messageid", "17", "MESSAGE", ViewIds.textBadgeMessages}};
        for (Object[] push : pushes) {
            int before = counter((String) push[2]);
            // Notifications accumulate, so the expected size is one more than the number posted
            // before this push.
            int posted = notifications().size();
            Map<String, String> data = Collections.singletonMap((String) push[0], (String) push[1]);
            service.onMessageReceived(new RemoteMessage(data, "Текст"));
            waitUntil(() -> notifications().size() == posted + 1);
            assertEquals(before + 1, counter((String) push[2]));
            TextView badge = main.findViewById((Integer) push[3]);
            // The badge shows the counter's new value: a counter that stood at 0 must show "1".
            waitUntil(() -> String.valueOf(before + 1).equals(badge.getText().toString()));
            assertEquals(View.VISIBLE, badge.getVisibility());

            Notification notification = notifications().stream()
                    .filter(it -> shadowOf(it.contentIntent).getSavedIntent().hasExtra((String) push[0])).findFirst().get();
            assertEquals("Текст", shadowOf(notification).getContentText().toString());
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            // Tapping opens the splash screen with the push's key and value carried as an extra.
            assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
            assertEquals(push[1], tap.getStringExtra((String) push[0]));
        }
        // Three keyed pushes leave exactly three notifications, so the keyless message added none.
        assertEquals("a push with none of the keys posts nothing", pushes.length, notifications().size());
        // The pushed text also appears as a snackbar on the open main screen.
        waitUntil(() -> "Текст".equals(snackbar(main)));
    }

    @Test
    @Config(shadows = ShadowPlayServices.class)
    public void signInRegistersTheTokenANewOneIsSentAndLogoutDeactivatesIt() {
        MainActivity main = signedInWithPlayServices();
        // Sign-in registers the token the instance id holds at that moment, the one stopServer
        // restores.
        assertEquals(Collections.singletonList("local-push-token"), server.pushTokens("ivanova"));
        pushService().onNewToken("new-push-token");
        // The refreshed token reaches the server in the background, so the check waits instead of
        // asserting at once.
        waitUntil(() -> server.pushTokens("ivanova").contains("new-push-token"));

        click(main, ViewIds.layoutLogout);
        expectStarted(main, AuthorizationActivity.class);
        // After logout the server lists only new-push-token; the token it replaced no longer
        // appears.
        assertEquals(Collections.singletonList("new-push-token"), server.pushTokens("ivanova"));
        pushService().onNewToken("logged-out-token");
        // A token refreshed while signed out is not sent: the server's list stays as it was.
        assertEquals(Collections.singletonList("new-push-token"), server.pushTokens("ivanova"));
    }

    @Test
    @Config(shadows = ShadowPlayServices.class)
    public void aFailingTokenFetchHoldsUpNeitherSignInNorLogout() {
        // A null token makes the token fetch fail; stopServer restores it after the test.
        FirebaseInstanceId.getInstance().setToken(null);
        MainActivity main = signedInWithPlayServices();
        // Sign-in still completes, with no token registered for the user.
        assertTrue(server.pushTokens("ivanova").isEmpty());
        click(main, ViewIds.layoutLogout);
        expectStarted(main, AuthorizationActivity.class);
        // Logout still removes the stored auth entry from the app's preferences despite the failed
        // fetch.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("TorneTraApp", 0).contains("app.model2.AuthEntity"));
    }

    @Test
    public void screensReportThemselvesToAnalytics() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        // Only screens logged from this index on are compared, since the list still holds entries
        // from earlier tests.
        int before = analytics.getScreens().size();
        MainActivity main = MainTest.signedIn();
        // Waits until UPDATES is logged at or past the starting index, so it comes from this
        // sign-in and not an earlier one.
        waitUntil(() -> analytics.getScreens().lastIndexOf("UPDATES") >= before);
        click(main, ViewIds.aboutApp);
        List<String> screens = analytics.getScreens();
        // Without the Play services shadow the splash logs its dialog between SPLASH and the
        // sign-in form; the about-app dialog opened by the click comes last.
        assertEquals(Arrays.asList("SPLASH", "GOOGLE_PLAY_SERVICES_DIALOG", "AUTH_COMMON", "UPDATES", "ABOUT_APP_DIALOG"),
                screens.subList(before, screens.size()));
    }

    @Test
    public void anAnswerThatIsNotTheApisGoesToTheCrashLog() throws Exception {
        // A network that answers every address with its own page (as a Wi-Fi sign-in page does).
        HttpServer portal = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path answers 200 with an HTML page, so the app gets a successful response whose
        // body is not JSON.
        portal.createContext("/", exchange -> {
            byte[] page = "<html><body>Войдите в сеть</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        portal.start();
        try {
            // Points the app at the page server; the port is the one the system picked when port 0
            // was bound.
            System.setProperty("dnevnik.server", "http://127.0.0.1:" + portal.getAddress().getPort() + "/");
            int before = FirebaseCrashlytics.getInstance().getRecordedExceptions().size();
            AuthorizationActivity form = follow(splashPastPlayServices(launcherIntent()), AuthorizationActivity.class);
            type(form, ViewIds.schoolField, "school1");
            type(form, ViewIds.loginField, "ivanova");
            type(form, ViewIds.passwordField, "parol1");
            click(form, ViewIds.login);
            // The failed parse reaches the user only as the generic unknown-error snackbar.
            assertEquals(form.getString(R.string.error_unknown), snackbar(form));
            List<Throwable> recorded = FirebaseCrashlytics.getInstance().getRecordedExceptions();
            assertEquals(before + 1, recorded.size());
            // Exactly one exception was recorded for this sign-in, and it is the JSON reader's
            // malformed-input error rather than a network failure.
            assertTrue(recorded.get(before) instanceof MalformedJsonException);
        } finally {
            // Stopped in finally, so a failed assertion never leaves the page server running.
            portal.stop(0);
        }
    }
}
