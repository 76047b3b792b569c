/*
 * Robolectric tests of the updates journal, run against a DiaryServer that is started before each
 * test and stopped after it. Each test first sets who has paid with payUpdates, then signs in
 * through MainTest and waits until the updates section shows rows or the pay-wall. Rows are read
 * by scrolling the RecyclerView until the holder exists and joining the visible texts of its
 * views. Paging, pull-to-refresh, switching the student and a server outage are driven through the
 * real list, spinner and refresh listener.
 */
package ru.nso.dnevnik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.nso.dnevnik.AppRun.click;
import static ru.nso.dnevnik.AppRun.waitUntil;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornetra.client.feature.main.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.ids.ViewIds;
import app.ui.updates.UpdatesFragment;
import server.DiaryServer;

/** The updates journal (the main screen's first section) and its pay-wall. */
@RunWith(RobolectricTestRunner.class)
public class UpdatesTest {
    /**
     * A new server for each test. Tests change what it serves with payUpdates, and one test stops
     * it early.
     */
    private DiaryServer server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        // Open screens are closed before the server is stopped.
        AppRun.closeAll();
        server.stop();
    }

    /** Signs in and waits for the updates section to show its first page (or its pay-wall). */
    static RecyclerView updatesSection(MainActivity[] main) {
        // main is a one-element array because the lambdas below need an effectively final variable
        // to read the activity through; the caller also gets the activity back in it.
        main[0] = MainTest.signedIn();
        waitUntil(() -> MainTest.section(main[0]) instanceof UpdatesFragment);
        RecyclerView list = main[0].findViewById(ViewIds.recyclerUpdates);
        // Either outcome ends the wait: rows for a paid journal, or the visible pay-error layout
        // for an unpaid one, whose list stays empty.
        waitUntil(() -> list.getAdapter().getItemCount() > 0
                || main[0].findViewById(ViewIds.layoutPayError).getVisibility() == View.VISIBLE);
        return list;
    }

    /** What the row at the position shows once the list is scrolled to it and laid out. */
    private static String row(RecyclerView list, int position) {
        // A holder exists only once the row has been laid out. Each poll scrolls there again and
        // advances the main looper by 20 ms so that the layout pass can run.
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        waitUntil(() -> {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return (holder[0] = list.findViewHolderForAdapterPosition(position)) != null;
        });
        StringBuilder text = new StringBuilder();
        // Joins the visible texts in view-tree order, each followed by a space, and trim drops the
        // last space, so a row with date, subject and marks reads as "11.12 Математика 3 5".
        texts(holder[0].itemView, text);
        return text.toString().trim();
    }

    private static void texts(View view, StringBuilder into) {
        // Visibility is checked only on TextViews. A ViewGroup is always walked depth-first, so a
        // visible TextView inside a hidden group is still collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Scrolls to the end, as a user does, once the list is ready to page again, and waits for the rows. */
    private static void scrollToEndAndWaitFor(RecyclerView list, int rows) {
        // The 500 ms idle lets the previous page finish before the scroll, so that scrolling to
        // the last row starts a new load. rows is the total expected afterwards: 25 to 45 is one
        // page of 20, and 45 to 50 is a last page of 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> list.getAdapter().getItemCount() == rows);
    }

    /**
     * The user's pull on the list. The layout tells its listener when the spinner's animation ends,
     * and that animation runs only as the screen is drawn, which Robolectric does not do: the
     * listener the fragment set is told directly.
     */
    private static void pullToRefresh(MainActivity main) throws Exception {
        SwipeRefreshLayout layout = main.findViewById(ViewIds.layoutRefresh);
        // mListener is SwipeRefreshLayout's private field holding the listener the fragment set.
        // The test depends on that field name, and getDeclaredField throws NoSuchFieldException if
        // the field is absent.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // Lets whatever the refresh handler posted to the main thread run before the caller checks
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unpaidShowsThePayWallAndPayOpensTheSchoolsPaymentAddressInTheBrowser() throws Exception {
        // Another user's payment leaves this one's journal unpaid.
        server.payUpdates("petrov");
        MainActivity[] main = new MainActivity[1];
        RecyclerView list = updatesSection(main);
        // An unpaid journal loads no rows; the pay button is shown instead.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main[0].findViewById(ViewIds.buttonPay).getVisibility());
        // A device has a browser for web addresses.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        click(main[0], ViewIds.buttonPay);
        Intent opened = AppRun.nextStarted(main[0]);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The expected address is the server base from the dnevnik.server system property, with
        // the school's vendor query appended.
        assertEquals(System.getProperty("dnevnik.server") + "?vendor=school1", opened.getDataString());
        // Fetches the address from the running server and checks that the UTF-8 body names the
        // school.
        try (InputStream page = new URL(opened.getDataString()).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Школа № 1"));
        }
    }

    @Test
    public void paidShowsLatestAndOlderUpdatesUnderTheirTitlesAndPagesBy20AsTheListScrolls() {
        server.payUpdates("ivanova");
        MainActivity[] main = new MainActivity[1];
        RecyclerView list = updatesSection(main);
        // The first load shows 25 rows, which include the title rows Последние at 0 and Ранее at
        // 4.
        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals("Последние", row(list, 0));
        assertEquals("11.12 Математика 3 5", row(list, 1));
        assertEquals("10.12 Физика Не выполнено домашнее задание", row(list, 2));
        assertEquals("09.12 История Опоздание на урок", row(list, 3));
        assertEquals("Ранее", row(list, 4));
        assertEquals("08.12 Русский язык 4", row(list, 5));
        scrollToEndAndWaitFor(list, 45);
        scrollToEndAndWaitFor(list, 50);
        assertEquals("11.09 Английский язык 5", row(list, 49));
    }

    @Test
    public void pullToRefreshReloadsFromTheFirstPage() throws Exception {
        server.payUpdates("ivanova");
        MainActivity[] main = new MainActivity[1];
        RecyclerView list = updatesSection(main);
        scrollToEndAndWaitFor(list, 45);
        // Refreshing after two pages drops the list back to the 25 rows of the first load.
        pullToRefresh(main[0]);
        waitUntil(() -> list.getAdapter().getItemCount() == 25);
        assertEquals("Последние", row(list, 0));
        // Paging starts again from the second page.
        scrollToEndAndWaitFor(list, 45);
        // Row 5 must match the first load after paging again, so the refresh neither duplicated
        // nor shifted any rows.
        assertEquals("08.12 Русский язык 4", row(list, 5));
    }

    @Test
    public void switchingTheStudentReloadsHerUpdates() {
        server.payUpdates("ivanova");
        MainActivity[] main = new MainActivity[1];
        RecyclerView list = updatesSection(main);
        ((Spinner) main[0].findViewById(ViewIds.spStudents)).setSelection(1);
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("10.12 История 5", row(list, 1));
        assertEquals("20.11 Физкультура Нет спортивной формы", row(list, 4));
    }

    @Test
    public void serverDownOnThePageOneShowsTheCachedPageWithTheError() throws Exception {
        server.payUpdates("ivanova");
        MainActivity[] main = new MainActivity[1];
        RecyclerView list = updatesSection(main);
        // Stopping the server before the pull makes the refresh fail, and the failure is read from
        // the snackbar.
        server.stop();
        pullToRefresh(main[0]);
        assertEquals("Нет подключения к интернету", AppRun.snackbar(main[0]));
        // The stored first page, and after it the row that offers to try again.
        waitUntil(() -> list.getAdapter().getItemCount() == 26);
        assertEquals("11.12 Математика 3 5", row(list, 1));
        assertEquals(main[0].getString(R.string.retry), row(list, 25));
    }
}
