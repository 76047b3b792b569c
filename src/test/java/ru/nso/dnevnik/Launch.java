/*
 * Starts the server replacement from a data file, then walks the app from its launch intent
 * through at most five screens, printing what each one shows. Each round builds the activity the
 * current intent names and prints its window and any showing dialog fragments. It then idles the
 * main looper until that activity starts another. The intent it started drives the next round, and
 * the walk ends when none comes. The server's address must be set as a property before the first
 * activity is built.
 */
package ru.nso.dnevnik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;

import server.DiaryServer;

/**
 * The start command (see README): starts the server replacement with its data file (the
 * "dnevnik.data" setting, stubs/server/school.json by default), then the app from its launcher
 * activity, and prints what each screen shows, following the screens the app opens by itself. Not
 * part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        DiaryServer server;
        // The reader closes as soon as the constructor returns, so DiaryServer has to take in the
        // whole file there. A missing file ends the run before anything starts.
        try (FileReader reader = new FileReader(System.getProperty("dnevnik.data", "stubs/server/school.json"))) {
            server = new DiaryServer(reader);
        }
        System.setProperty("dnevnik.server", server.start(0));
        System.out.println("server: " + System.getProperty("dnevnik.server"));
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The cap stops an app that keeps starting activities from looping forever. A null intent
        // ends the walk earlier.
        for (int screen = 0; screen < 5 && intent != null; screen++) {
            Activity activity = Robolectric.buildActivity(resolve(intent), intent).setup().get();
            StartTest.waitUntil(() -> true);
            print(activity);
            Intent next = null;
            long end = System.currentTimeMillis() + 3000;
            // This polls repeatedly instead of idling once, since a later looper pass may start
            // the next screen. After three seconds without a start, next stays null and the walk
            // ends.
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            intent = next;
        }
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> resolve(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Dialogs live in windows of their own, which the decor view walk never reaches, so each
     * showing DialogFragment dialog is dumped separately.
     */
    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        dump(activity.getWindow().getDecorView(), "  ");
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("  [dialog]");
                    dump(dialog.getWindow().getDecorView(), "    ");
                }
            }
        }
    }

    /**
     * This walks depth first with one indent at every level, so the output is flat. A view that is
     * not VISIBLE hides its whole subtree. Only TextViews with non-empty text print, and buttons
     * and edit fields count as TextViews.
     */
    private static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent);
            }
        }
    }
}
