/*
 * Drives the announcements section end to end against a fresh server replacement, started before
 * each test and stopped after the test's activities are closed. Helpers open the section from the
 * drawer, scroll rows into view, find the retry footer and open a notice. Each helper waits on the
 * main looper until the list has settled. The tests cover paging and read marks, the detail screen
 * and its links, failure with and without cached data, and the back route from a notice opened
 * from a push.
 */
package ru.nso.dnevnik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.nso.dnevnik.AppRun.click;
import static ru.nso.dnevnik.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.splash.view.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;

import app.announcements.list.AnnouncementAdapter;
import app.announcements.view.AnnouncementsFragment;
import app.ids.ViewIds;
import server.DiaryServer;

/** The announcements section: the school's notice board, paged, and one notice in detail. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementsTest {
    private DiaryServer server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        // Activities are closed first, so their pending work runs out before the server they talk
        // to is gone.
        AppRun.closeAll();
        server.stop();
    }

    /** Opens the section from the drawer and waits for its first rows. */
    private static RecyclerView announcements(MainActivity main) {
        click(main, ViewIds.layoutAnnouncements);
        // The section's fragment can take several loop passes to replace the previous one, so this
        // waits rather than checking once.
        waitUntil(() -> MainTest.section(main) instanceof AnnouncementsFragment);
        RecyclerView list = main.findViewById(ViewIds.recyclerAnnouncements);
        waitUntil(() -> rows(list) > 0);
        return list;
    }

    /** The announcement rows shown (footer rows left out). */
    private static int rows(RecyclerView list) {
        // The list's context is the main activity, which gives the current section. Counting the
        // adapter's items instead of child views also counts rows not yet laid out.
        AnnouncementsFragment fragment = (AnnouncementsFragment) MainTest.section((MainActivity) list.getContext());
        return fragment.adapter.items.size();
    }

    private static View row(RecyclerView list, int position) {
        // A holder exists only for a position on screen, so the list is scrolled there and the
        // wait lasts until layout has placed it.
        list.scrollToPosition(position);
        waitUntil(() -> laidOut(list) && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls to the end, where the next page is asked for; the retry button of the error row once it failed. */
    private static View retryFooter(RecyclerView list) {
        AnnouncementAdapter adapter = ((AnnouncementsFragment) MainTest.section((MainActivity) list.getContext())).adapter;
        // Position rows(list) is one past the last announcement, which is where the footer sits;
        // with 20 rows, that is position 20.
        list.scrollToPosition(rows(list));
        View[] retry = new View[1];
        waitUntil(() -> {
            // While the adapter shows progress, the page request is still running, so any error
            // row has not appeared yet.
            if (!laidOut(list) || adapter.progressVisible) {
                return false;
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildViewHolder(list.getChildAt(i)) instanceof AnnouncementAdapter.ErrorViewHolder) {
                    retry[0] = list.getChildAt(i).findViewById(ViewIds.buttonRetry);
                }
            }
            return retry[0] != null;
        });
        return retry[0];
    }

    /** Lets the list's frames (layout, row animations) run. */
    private static boolean laidOut(RecyclerView list) {
        // Each call moves the main looper's clock by 50 ms, so repeated calls from waitUntil let
        // animations and frames finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return !list.isLayoutRequested();
    }

    /** The server again at the address the app was pointed at. */
    private void restart() throws Exception {
        // The port is read back from the address startServer stored, so the address the app was
        // given reaches the new server.
        server.start(URI.create(System.getProperty("dnevnik.server")).getPort());
    }

    /** Whether one of the snackbars on the screen shows the text (the main screen may show older ones). */
    private static boolean snackbarShows(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches the string's text anywhere in the window, and the id check keeps only snackbar
        // text views.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.getId() == R.id.snackbar_text) {
                return true;
            }
        }
        return false;
    }

    /** The user's pull on the list. */
    private static void pullToRefresh(MainActivity main) throws Exception {
        SwipeRefreshLayout layout = main.findViewById(ViewIds.layoutRefresh);
        // The listener is read from the layout's private field and called directly, as a completed
        // swipe would call it. Idling then runs the work the refresh posts.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A browser on the device that opens the link. */
    private static void browserInstalledFor(String url) {
        // The fake resolve entry answers only an ACTION_VIEW intent for this exact address, so the
        // app finds a browser for it.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    /** Taps a row and opens the detail the app starts, above the main screen. */
    private static AnnouncementInfoActivity open(RecyclerView list, int position) {
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AnnouncementInfoActivity detail = AppRun.follow((MainActivity) list.getContext(), AnnouncementInfoActivity.class);
        // Marked as not the task root, so back returns to the list. A notice opened from a push,
        // as in the last test, instead starts the main screen on back.
        shadowOf(detail).setIsTaskRoot(false);
        return detail;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean bold(View row) {
        Typeface face = ((TextView) row.findViewById(ViewIds.textTitle)).getTypeface();
        // A null typeface counts as not bold.
        return face != null && face.getStyle() == Typeface.BOLD;
    }

    @Test
    public void theListPagesByTwentyAndOpeningOneMarksItReadAndLowersTheBadge() {
        MainActivity main = MainTest.signedIn();
        RecyclerView list = announcements(main);
        // The first page holds 20 rows. Showing row 19 asks for the next page, and the server's
        // data brings the total to 23.
        waitUntil(() -> rows(list) == 20);
        View first = row(list, 0);
        assertEquals("Родительское собрание 15 декабря", text(first, ViewIds.textTitle));
        assertEquals("Соколова Е. В.", text(first, ViewIds.textName));
        assertTrue(bold(first));
        assertEquals("4", text(main.getWindow().getDecorView(), ViewIds.textBadgeAnnouncements));
        row(list, 19);
        waitUntil(() -> rows(list) == 23);

        // Opening the first notice must clear its bold title and drop the badge from 4 to 3.
        AnnouncementInfoActivity detail = open(list, 0);
        waitUntil(() -> "Родительское собрание 15 декабря".equals(text(detail.getWindow().getDecorView(), ViewIds.textTitle)));
        waitUntil(() -> !bold(row(list, 0)));
        waitUntil(() -> "3".equals(text(main.getWindow().getDecorView(), ViewIds.textBadgeAnnouncements)));
    }

    @Test
    public void theDetailShowsTheNoticeAndSendsLinksToTheBrowser() {
        MainActivity main = MainTest.signedIn();
        AnnouncementInfoActivity detail = open(announcements(main), 0);
        View screen = detail.getWindow().getDecorView();
        waitUntil(() -> "Родительское собрание 15 декабря".equals(text(screen, ViewIds.textTitle)));
        assertEquals("Соколова Е. В.", text(screen, ViewIds.textName));
        assertEquals("10.12-15.12", text(screen, ViewIds.textDate));
        WebView body = detail.findViewById(ViewIds.webMessage);
        // The body is loaded with loadDataWithBaseURL, so the last such load holds the notice's
        // HTML.
        String html = shadowOf(body).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("общешкольное родительское собрание") && html.endsWith("</body>"));
        assertEquals(2, ((RecyclerView) detail.findViewById(ViewIds.recyclerFiles)).getAdapter().getItemCount());

        browserInstalledFor("https://school1.example/sobranie");
        // Calls the page's WebView client as a tapped link would. The app is expected to hand the
        // address to the browser as ACTION_VIEW.
        shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, "https://school1.example/sobranie");
        shadowOf(Looper.getMainLooper()).idle();
        Intent browser = AppRun.nextStarted(detail);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://school1.example/sobranie", browser.getDataString());
    }

    @Test
    public void withTheServerDownPageOneComesFromTheCacheWithTheErrorAndRetryGoesOn() throws Exception {
        MainActivity main = MainTest.signedIn();
        RecyclerView list = announcements(main);
        waitUntil(() -> rows(list) == 20);
        // Stopped only after the first page has loaded, so that page is cached.
        server.stop();

        pullToRefresh(main);
        waitUntil(() -> snackbarShows(main, R.string.error_no_internet));
        // The refresh fails with the no-internet snackbar, and the list keeps the 20 cached rows.
        waitUntil(() -> rows(list) == 20);
        assertEquals("Родительское собрание 15 декабря", text(row(list, 0), ViewIds.textTitle));

        AnnouncementInfoActivity detail = open(list, 1);
        waitUntil(() -> "Новогодний концерт".equals(text(detail.getWindow().getDecorView(), ViewIds.textTitle)));
        detail.onBackPressed();
        // Row 1 stays bold after the offline visit.
        assertTrue(bold(row(list, 1)));

        // The next page fails while offline, so the footer turns into the error row. The server
        // comes back before retry is pressed.
        View retry = retryFooter(list);
        restart();
        retry.performClick();
        waitUntil(() -> rows(list) == 23);
    }

    @Test
    public void withNothingCachedTheErrorAndRetryTakeThePlaceOfTheList() throws Exception {
        MainActivity main = MainTest.signedIn();
        // Stopped before the section first loads, so no page was ever cached.
        server.stop();
        click(main, ViewIds.layoutAnnouncements);
        waitUntil(() -> main.findViewById(ViewIds.textError) != null && main.findViewById(ViewIds.textError).isShown());
        assertTrue(main.findViewById(ViewIds.buttonRetry).isShown());

        restart();
        click(main, ViewIds.buttonRetry);
        RecyclerView list = main.findViewById(ViewIds.recyclerAnnouncements);
        waitUntil(() -> rows(list) == 20);
        assertFalse(main.findViewById(ViewIds.textError).isShown());
    }

    @Test
    public void backFromANoticeOpenedFromAPushRebuildsTheStackOnTheAnnouncements() {
        MainTest.signedIn();
        // A launcher intent with an announcementid extra makes the splash open that notice
        // directly.
        SplashActivity splash = AppRun.open(AppRun.launcherIntent().putExtra("announcementid", "n2"));
        AnnouncementInfoActivity detail = AppRun.follow(splash, AnnouncementInfoActivity.class);
        waitUntil(() -> "Новогодний концерт".equals(text(detail.getWindow().getDecorView(), ViewIds.textTitle)));
        detail.onBackPressed();
        Intent route = AppRun.expectStarted(detail, MainActivity.class);
        // MainActivity turns this flag into its start section, so the rebuilt stack opens on the
        // announcements.
        assertTrue(route.getBooleanExtra("FLAG_TO_ANNOUNCEMENTS", false));
        MainActivity main = AppRun.open(route);
        waitUntil(() -> MainTest.section(main) instanceof AnnouncementsFragment);
    }
}
