/*
 * Gives tests the user's view of the app: it starts the server replacement, opens activities the
 * way the system would, follows the intents they start, and waits on the main looper until
 * conditions hold. Opened activities are tracked in two collections: the one on top, paused when
 * the next opens, and every one opened, destroyed newest first by closeAll. startServer resets
 * both, and each test is expected to call closeAll when done.
 */
package ru.nso.dnevnik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.tornetra.client.feature.splash.view.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java.io.FileReader;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.feature.splash.dialog.GooglePlayServicesDialogFragment;
import server.DiaryServer;

/** Runs the app the way a user does: from its launcher, against the server replacement. */
final class AppRun {
    private AppRun() {
    }

    /** The server replacement on this machine, with the shipped data file; the app is pointed at it. */
    static DiaryServer startServer() throws IOException {
        // Cleared first, so controllers left by an earlier test are neither paused nor closed by
        // this one.
        OPENED.clear();
        CONTROLLERS.clear();
        DiaryServer server;
        // The path is relative to the working directory the tests run in.
        try (FileReader reader = new FileReader("stubs/server/school.json")) {
            server = new DiaryServer(reader);
        }
        // Started with port 0, and the returned address is kept in the dnevnik.server property,
        // which the tests later read for the port.
        System.setProperty("dnevnik.server", server.start(0));
        return server;
    }

    /** Runs the main looper until the condition holds (the io scheduler works beside it). */
    static void waitUntil(BooleanSupplier condition) {
        // The deadline is ten seconds from now. The condition is checked, then the looper is idled
        // and the thread paused 10 ms, so a condition that is true on the third check returns
        // after about 20 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The next activity the given one starts. */
    static Intent nextStarted(Activity activity) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the assignment inside the
        // condition is what keeps it.
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Holds only the activity on top: open pauses and then clears these before adding the new one.
     */
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();
    /**
     * Every controller opened since startServer, in opening order, for closeAll.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /**
     * Destroys every activity the test opened, newest first, so no work of this test reaches the
     * next one's main looper.
     */
    static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = OPENED.get(i);
            // Each step is tried on its own, so an activity that was already stopped is still
            // destroyed.
            for (Runnable step : new Runnable[]{controller::pause, controller::stop, controller::destroy}) {
                try {
                    step.run();
                } catch (RuntimeException alreadyPast) {
                    // the activity had already left that state
                }
            }
        }
        OPENED.clear();
        CONTROLLERS.clear();
        // Runs the work the destroyed activities posted before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the intent names, as the system would, pausing the one on top. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        for (ActivityController<?> controller : CONTROLLERS.values()) {
            controller.pause();
        }
        CONTROLLERS.clear();
        try {
            // The intent must name a component, and its class name is loaded to build the
            // activity.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup drives the activity through create, start and resume until it is visible.
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            CONTROLLERS.put(controller.get(), controller);
            OPENED.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the given one starts, checked to be of the expected class. */
    static Intent expectStarted(Activity from, Class<? extends Activity> expected) {
        Intent intent = nextStarted(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the next activity the given one starts, and checks its class. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return open(expectStarted(from, expected));
    }

    /** The launcher's splash, past the Google Play services dialog (Robolectric has none). */
    static SplashActivity splashPastPlayServices(Intent intent) {
        SplashActivity splash = open(intent);
        // The dialog is shown by work on the main looper, so idling comes before looking it up.
        shadowOf(Looper.getMainLooper()).idle();
        GooglePlayServicesDialogFragment dialog = (GooglePlayServicesDialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag(GooglePlayServicesDialogFragment.class.getName());
        ((AlertDialog) dialog.getDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        return splash;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's click; the app lets a button through once per 300 ms. */
    static void click(Activity activity, int id) {
        try {
            // Sleeping 350 ms before every click, a little over that window, lets two clicks in a
            // row both pass.
            Thread.sleep(350);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the snackbar the activity shows and returns its text. */
    static String snackbar(FragmentActivity activity) {
        View[] found = new View[1];
        // Waits until a view with the snackbar's text id exists anywhere in the window.
        waitUntil(() -> (found[0] = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text)) != null);
        return ((TextView) found[0]).getText().toString();
    }
}
