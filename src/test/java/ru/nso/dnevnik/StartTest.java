/*
 * Robolectric tests of how the app starts. Each test resolves the manifest's launcher intent,
 * builds SplashActivity from it, and checks where the splash sends the user. Routing runs after
 * setup returns, so the helpers wait for it: nextStarted polls the activity's shadow until an
 * intent appears, and playServicesDialog drains the main looper before looking up the dialog
 * fragment. The first test checks the wiring, the second the Play services dialog path, and the
 * third the notification extras that open a screen directly.
 */
package ru.nso.dnevnik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.tornetra.client.feature.splash.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.feature.splash.dialog.GooglePlayServicesDialogFragment;
import app.ids.ViewIds;

/** The start of the program: application, launcher, splash routes. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Kept as a local name so these tests wait the same way as the other test classes, through
     * AppRun.
     */
    static void waitUntil(BooleanSupplier condition) {
        AppRun.waitUntil(condition);
    }

    private static Intent launcherIntent() {
        TorneTraApp app = (TorneTraApp) RuntimeEnvironment.getApplication();
        // Asks the package manager for the launch intent of the app's own package, so the tests
        // follow whichever activity the manifest marks as launcher instead of naming one; a null
        // result means none is declared.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", intent);
        return intent;
    }

    private static Intent nextStarted(SplashActivity activity) {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep what it polled: getNextStartedActivity
        // removes the intent it returns from the shadow's queue, so the intent has to be captured
        // on the same call that finds it non-null.
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    private static GooglePlayServicesDialogFragment playServicesDialog(SplashActivity activity) {
        // Runs the pending main-looper tasks first, so that a dialog fragment committed after
        // setup has been added before the lookup. The tag is the fragment's class name, and the
        // result is null when the dialog was never shown.
        shadowOf(Looper.getMainLooper()).idle();
        return (GooglePlayServicesDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(GooglePlayServicesDialogFragment.class.getName());
    }

    @Test
    public void appStartsOnSplashWithItsPresenter() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof TorneTraApp);
        Intent intent = launcherIntent();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // presenter binding and the first screen are in place before the checks.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertNotNull(activity.presenter);
        assertNotNull(activity.getEventLogger());
        assertNotNull(activity.findViewById(android.R.id.content));
    }

    @Test
    public void withoutPlayServicesTheDialogAsksAndOkRoutesToLoginWithoutSession() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        GooglePlayServicesDialogFragment fragment = playServicesDialog(activity);
        assertNotNull("Robolectric has no Google Play services, so the dialog is shown", fragment);
        Dialog dialog = fragment.getDialog();
        TextView version = dialog.findViewById(ViewIds.textVersion);
        // The version view must show the app's version string formatted with this value.
        assertEquals(activity.getString(R.string.version, "1.0.4"), version.getText().toString());
        // Nothing is started while the dialog waits for the user.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();

        // The click routes asynchronously, so the started intent is polled. The CLEAR_TASK flag
        // means the login screen replaces the task instead of being stacked on the splash.
        Intent started = nextStarted(activity);
        assertEquals(AuthorizationActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void notificationExtrasOpenTheirScreens() {
        // Each case builds a new splash with a single notification extra, then checks the target
        // screen and the extra key under which the id is passed on: messageid 17 arrives at
        // MessageInfoActivity as BUNDLE_MESSAGE_ID.
        Intent message = launcherIntent().putExtra("messageid", "17");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, message).setup().get();
        Intent started = nextStarted(activity);
        assertEquals(MessageInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("17", started.getStringExtra("BUNDLE_MESSAGE_ID"));

        Intent announcement = launcherIntent().putExtra("announcementid", "5");
        activity = Robolectric.buildActivity(SplashActivity.class, announcement).setup().get();
        started = nextStarted(activity);
        assertEquals(AnnouncementInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("5", started.getStringExtra("BUNDLE_ANNOUNCEMENT_ID"));

        Intent update = launcherIntent().putExtra("type", "update");
        activity = Robolectric.buildActivity(SplashActivity.class, update).setup().get();
        started = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // An update notification carries no id. The default of false means a missing
        // FLAG_TO_UPDATES extra fails the check.
        assertTrue(started.getBooleanExtra("FLAG_TO_UPDATES", false));
    }
}
