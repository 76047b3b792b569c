/*
 * Drives the diary section of the signed-in app under Robolectric against a local DiaryServer that
 * each test starts fresh and stops afterwards. The helpers open the section, wait for its week
 * list, find the pager page of the selected week and flatten its list into the visible texts, so
 * most checks compare plain strings. Spinner picks, row clicks and pull-to-refresh act as a user
 * would and then drain the main looper. Other checks go straight to the app's database to see what
 * the background syncs stored. Results arrive asynchronously, so every read that depends on them
 * goes through waitUntil.
 */
package ru.nso.dnevnik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.nso.dnevnik.AppRun.click;
import static ru.nso.dnevnik.AppRun.waitUntil;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.viewpager.widget.ViewPager;


import com.tornetra.client.feature.main.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.diary.homework.adapter.HomeworkPagerAdapter;
import app.diary.view.DiaryFragment;
import app.ids.ViewIds;
import app.ui.bottomsheet.FileBottomSheet;
import app.ui.model.SpinnerStudentViewModel;
import diary.view.DiaryPageFragment;
import server.DiaryRoutes;
import server.DiaryServer;

/** The diary: students and weeks, a week's lessons, the homework sheet, mark chips, periods and ads sync. */
@RunWith(RobolectricTestRunner.class)
public class DiaryTest {
    /**
     * Started fresh before each test and stopped after it. Tests that stop it mid-run leave the
     * stop in stopServer to run a second time.
     */
    private DiaryServer server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        // Closes the app's screens before the server stops, so no screen is left running against a
        // server that is gone.
        AppRun.closeAll();
        server.stop();
    }

    /** Opens the diary from the drawer, once it lists the weeks. */
    private static DiaryFragment diary(MainActivity main) {
        click(main, ViewIds.layoutJournal);
        waitUntil(() -> MainTest.section(main) instanceof DiaryFragment);
        DiaryFragment diary = (DiaryFragment) MainTest.section(main);
        // An empty week spinner means the periods have not been read yet, and every helper below
        // needs the weeks.
        waitUntil(() -> spinner(diary, ViewIds.spPeriods).getCount() > 0);
        return diary;
    }

    private static Spinner spinner(DiaryFragment diary, int id) {
        return (Spinner) diary.getView().findViewById(id);
    }

    private static ViewPager pager(DiaryFragment diary) {
        return (ViewPager) diary.getView().findViewById(ViewIds.pagerJournal);
    }

    /** The page of the pager's current week, once its view exists; else null. */
    private static DiaryPageFragment currentPage(DiaryFragment diary) {
        // Returns null, and page polls again, while the adapter has no weeks or the current week's
        // fragment has no view yet.
        ViewPager pager = pager(diary);
        HomeworkPagerAdapter adapter = (HomeworkPagerAdapter) pager.getAdapter();
        if (adapter.getCount() == 0) {
            return null;
        }
        String week = adapter.items.get(pager.getCurrentItem());
        // ViewPager also keeps the pages next to the current one alive. Taking the first
        // DiaryPageFragment could return a neighbour, so the page is matched on its week argument
        // against the adapter's label at the current index.
        for (Fragment fragment : diary.getChildFragmentManager().getFragments()) {
            if (fragment instanceof DiaryPageFragment && fragment.getView() != null
                    && week.equals(fragment.requireArguments().getString("BUNDLE_WEEK_PERIOD"))) {
                return (DiaryPageFragment) fragment;
            }
        }
        return null;
    }

    /** The page the pager shows, once its list has rows. */
    private static DiaryPageFragment page(DiaryFragment diary) {
        // A lambda cannot assign a local variable, so the one-element array carries the page out
        // of the polled condition.
        DiaryPageFragment[] page = new DiaryPageFragment[1];
        // Both parts must hold: the current page exists and its adapter has rows. A page that is
        // shown but still loading counts as not ready.
        waitUntil(() -> (page[0] = currentPage(diary)) != null && page[0].adapter.getItemCount() > 0);
        return page[0];
    }

    /** The texts of the rows the page's list shows. */
    private static List<String> rows(DiaryPageFragment page) {
        // A RecyclerView only creates child views for rows that fit its height. Laying it out
        // 20000 pixels tall turns every row of a week into a child, so the texts come from all
        // rows and not just the first screenful.
        RecyclerView list = page.getView().findViewById(ViewIds.recyclerDiary);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Visibility is checked on each TextView alone. A hidden or empty label is skipped, but a
        // container is searched no matter how its own visibility is set. Texts come out in
        // depth-first order, which is the order the week tests compare against.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Picks an item of a spinner as a user does. */
    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Runs the selection callbacks that setSelection posted, so the pager and the page react
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int indexOf(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (label.equals(spinner.getItemAtPosition(i))) {
                return i;
            }
        }
        // Fails with the missing label. Some tests call indexOf only for this throw, as a check
        // that a week exists.
        throw new AssertionError("no item " + label);
    }

    /** The page the pager shows once it lists the given text. */
    private static DiaryPageFragment pageShowing(DiaryFragment diary, String text) {
        DiaryPageFragment[] page = new DiaryPageFragment[1];
        // Fetches the page again on every poll, because a spinner pick or a reload can switch the
        // current page while the test waits.
        waitUntil(() -> rows(page[0] = page(diary)).contains(text));
        return page[0];
    }

    /** Clicks the row (or chip) showing the text. */
    private static void clickRow(DiaryPageFragment page, String text) {
        // Lays the list out first, so the row holding the text exists as a view before find looks
        // for it. The text must be shown, or find returns null.
        rows(page);
        View view = find(page.getView().findViewById(ViewIds.recyclerDiary), text);
        // The matched TextView is often a label inside the clickable row or chip, so the loop
        // climbs to the nearest ancestor that has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first TextView, in depth-first order, whose whole text equals the given one.
     * Partial matches do not count.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A pull on the list, as the user's swipe ends. */
    private static void pullToRefresh(DiaryPageFragment page) throws Exception {
        SwipeRefreshLayout layout = page.getView().findViewById(ViewIds.layoutRefresh);
        // setRefreshing does not call the refresh listener. Reading the private mListener field
        // and invoking it is the only way to start the same reload that a swipe gesture starts.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The values of a column of the app's database. */
    private static List<String> column(String sql) {
        // Opens its own read-only connection to the app's database file. Only the first column of
        // each row is read, as a string, and try-with-resources closes both the cursor and the
        // database.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("el_jur_db");
        List<String> values = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }

    /** Waits for a snackbar with the text (another section's may still show beside it). */
    private static void snackbar(MainActivity main, String text) {
        waitUntil(() -> {
            View view = find(main.getWindow().getDecorView(), text);
            // Requires the snackbar's own text id, so the same text showing in a diary row does
            // not satisfy the wait.
            return view != null && view.getId() == ViewIds.snackbar_text;
        });
    }

    private static DialogFragment sheet(MainActivity main, String tag) {
        DialogFragment[] sheet = new DialogFragment[1];
        // The sheet counts as found only when its fragment exists and its dialog is showing. A
        // fragment that was added but has not shown its dialog yet is still waited for.
        waitUntil(() -> (sheet[0] = (DialogFragment) findFragment(main.getSupportFragmentManager(), tag)) != null
                && sheet[0].getDialog() != null && sheet[0].getDialog().isShowing());
        return sheet[0];
    }

    private static Fragment findFragment(FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        // A sheet may be shown from a child fragment's manager. When the top manager has no
        // fragment under the tag, each fragment's child manager is searched depth-first, and the
        // search stops at the first match.
        for (int i = 0; found == null && i < manager.getFragments().size(); i++) {
            found = findFragment(manager.getFragments().get(i).getChildFragmentManager(), tag);
        }
        return found;
    }

    // Job 1: students and weeks

    @Test
    public void theWeekSpinnerAndThePagerFollowEachOther() {
        MainActivity main = MainTest.signedIn();
        DiaryFragment diary = diary(main);
        Spinner weeks = spinner(diary, ViewIds.spPeriods);
        Spinner students = spinner(diary, ViewIds.spStudents);
        assertEquals("Пётр", ((SpinnerStudentViewModel) students.getSelectedItem()).getFirstName());
        assertEquals("14.12-20.12", weeks.getSelectedItem());
        // The spinner and the pager share one order of weeks, so the selected index and the pager
        // index must be the same.
        assertEquals(weeks.getSelectedItemPosition(), pager(diary).getCurrentItem());
        pageShowing(diary, "Понедельник, 14 декабря");

        select(weeks, indexOf(weeks, "07.12-13.12"));
        assertEquals(weeks.getSelectedItemPosition(), pager(diary).getCurrentItem());
        pageShowing(diary, "Обыкновенные дроби");

        // Moving the pager one page forward from the week picked above must land on the default
        // week again. This shows the weeks are in order with no gap, and that a swipe updates the
        // spinner too.
        pager(diary).setCurrentItem(pager(diary).getCurrentItem() + 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("14.12-20.12", weeks.getSelectedItem());
    }

    @Test
    public void anotherStudentShowsThatStudentsDiaryAndTheChoiceSurvivesRotation() {
        MainActivity main = MainTest.signedIn();
        DiaryFragment diary = diary(main);
        // Index 1 is the second student. The default, first student is checked by name in the test
        // above.
        select(spinner(diary, ViewIds.spStudents), 1);
        pageShowing(diary, "Площадь трапеции");
        Spinner weeks = spinner(diary, ViewIds.spPeriods);
        select(weeks, indexOf(weeks, "07.12-13.12"));
        pageShowing(diary, "Понедельник, 7 декабря");

        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate creates a new MainActivity instance, so the test looks it up as the resumed
        // activity. assertNotSame proves it really is new.
        MainActivity again = (MainActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).iterator().next();
        assertNotSame(main, again);
        waitUntil(() -> MainTest.section(again) instanceof DiaryFragment);
        DiaryFragment restored = (DiaryFragment) MainTest.section(again);
        waitUntil(() -> spinner(restored, ViewIds.spPeriods).getCount() > 0);
        // Both the student and the week must come back from the saved state after the restart, and
        // the restored page must show that week's lessons.
        assertEquals("Анна", ((SpinnerStudentViewModel) spinner(restored, ViewIds.spStudents).getSelectedItem()).getFirstName());
        assertEquals("07.12-13.12", spinner(restored, ViewIds.spPeriods).getSelectedItem());
        assertTrue(rows(pageShowing(restored, "Понедельник, 7 декабря")).contains("Алгебра"));
    }

    // Job 2: a week of lessons

    @Test
    public void aWeekShowsItsDaysLessonsTopicsHomeworkAndMarks() {
        DiaryFragment diary = diary(MainTest.signedIn());
        List<String> rows = rows(pageShowing(diary, "Понедельник, 14 декабря"));
        // The first fourteen texts give the order a day's rows follow. The day header comes first.
        // Each lesson then shows its number, subject, time, topic, homework text, file chip and
        // mark chips, and each later lesson repeats that pattern.
        assertEquals(Arrays.asList("Понедельник, 14 декабря", "1", "Математика", "08:30—09:15", "Сложение дробей",
                "№ 245, 247. Разбор задач: https://example.org/drobi", "drobi.pdf", "5 × 1", "4 × 2",
                "2", "Русский язык", "09:25—10:10", "Безударные гласные", "Упражнение 112"), rows.subList(0, 14));
        assertTrue(rows.contains("Пятница, 18 декабря"));
        // A day with no lessons gets no header, so the week's list ends at Friday.
        assertFalse(rows.contains("Суббота, 19 декабря"));
    }

    @Test
    public void holidaysAndVacationShowTheirRows() {
        DiaryFragment diary = diary(MainTest.signedIn());
        Spinner weeks = spinner(diary, ViewIds.spPeriods);
        select(weeks, indexOf(weeks, "03.11-08.11"));
        List<String> rows = rows(pageShowing(diary, "День народного единства"));
        // The holiday row sits right after its day's header, in place of that day's lessons.
        assertEquals("Среда, 4 ноября", rows.get(rows.indexOf("День народного единства") - 1));
        select(weeks, indexOf(weeks, "28.12-29.12"));
        rows = rows(pageShowing(diary, "Понедельник, 28 декабря"));
        // In a vacation week each day shows only its header and the vacation stub. Comparing the
        // whole list shows that nothing else appears.
        assertEquals(Arrays.asList("Понедельник, 28 декабря", diary.getString(R.string.vacation_stub),
                "Вторник, 29 декабря", diary.getString(R.string.vacation_stub)), rows);
    }

    @Test
    public void pullToRefreshShowsWhatTheServerHasNow() throws Exception {
        DiaryFragment diary = diary(MainTest.signedIn());
        DiaryPageFragment page = pageShowing(diary, "Понедельник, 14 декабря");
        assertFalse(rows(page).contains("Контурная карта"));
        // The homework is added on the server after the week has loaded. Seeing it after the pull
        // proves the page asked the server again rather than reusing the rows it already had.
        DiaryRoutes.giveHomework(server, "s1", "20261217", "4", "Реки Евразии", "Контурная карта");
        pullToRefresh(page);
        waitUntil(() -> rows(page).contains("Контурная карта"));
        assertTrue(rows(page).contains("Реки Евразии"));
    }

    @Test
    public void withTheServerDownTheCachedWeekShowsWithTheError() throws Exception {
        MainActivity main = MainTest.signedIn();
        DiaryFragment diary = diary(main);
        DiaryPageFragment page = pageShowing(diary, "Понедельник, 14 декабря");
        server.stop();
        pullToRefresh(page);
        snackbar(main, main.getString(R.string.error_no_internet));
        // The spinner must stop even when the reload fails. The cached rows stay, and the error
        // block stays hidden because there is data to show.
        waitUntil(() -> !((SwipeRefreshLayout) page.getView().findViewById(ViewIds.layoutRefresh)).isRefreshing());
        assertTrue(rows(page).contains("Сложение дробей"));
        assertNotEquals(View.VISIBLE, page.getView().findViewById(ViewIds.layoutError).getVisibility());
    }

    @Test
    public void withNoCacheTheErrorBlockShowsAndItsButtonReloads() throws Exception {
        MainActivity main = MainTest.signedIn();
        // Waits for the period sync to finish before the server goes down. The week list can then
        // come from the database, while the week's lessons have never been fetched, so the page
        // has nothing cached.
        waitUntil(() -> column("SELECT studentId FROM period").size() == 8);
        String url = System.getProperty("dnevnik.server");
        server.stop();
        click(main, ViewIds.layoutJournal);
        waitUntil(() -> MainTest.section(main) instanceof DiaryFragment);
        DiaryFragment diary = (DiaryFragment) MainTest.section(main);
        DiaryPageFragment[] page = new DiaryPageFragment[1];
        waitUntil(() -> (page[0] = currentPage(diary)) != null
                && page[0].getView().findViewById(ViewIds.layoutError).getVisibility() == View.VISIBLE);
        // An empty list under a visible error block is the state the refresh button must recover
        // from.
        assertEquals(0, page[0].adapter.getItemCount());

        // Restarts the server on the port taken from the URL the app uses, so the app reaches it
        // again unchanged. For example, a URL ending in ":8765/" gives 8765. The pattern needs the
        // trailing slash: without it the URL stays whole and parseInt throws.
        server.start(Integer.parseInt(url.replaceAll(".*:(\\d+)/$", "$1")));
        Thread.sleep(350);
        page[0].getView().findViewById(ViewIds.buttonRefresh).performClick();
        waitUntil(() -> page[0].adapter.getItemCount() > 0);
        assertNotEquals(View.VISIBLE, page[0].getView().findViewById(ViewIds.layoutError).getVisibility());
        assertTrue(rows(page[0]).contains("Сложение дробей"));
    }

    // Job 3: the homework sheet

    @Test
    public void theHomeworkSheetShowsTheTextAndCopiesIt() {
        MainActivity main = MainTest.signedIn();
        DiaryPageFragment page = pageShowing(diary(main), "Упражнение 112");
        clickRow(page, "Упражнение 112");
        // Clicking the homework row opens the sheet under this tag. sheet waits until its dialog
        // is actually showing.
        DialogFragment sheet = sheet(main, "HomeworkBottomSheetDialog");
        assertEquals("Упражнение 112", ((TextView) sheet.getDialog().findViewById(ViewIds.homework_text)).getText().toString());
        sheet.getDialog().findViewById(ViewIds.copy_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        snackbar(main, main.getString(R.string.copied, main.getString(R.string.homework)));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the homework text, not the snackbar's message.
        assertEquals("Упражнение 112", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aLinkInTheHomeworkOpensTheBrowserAndAFileChipOpensTheFileSheet() {
        MainActivity main = MainTest.signedIn();
        String text = "№ 245, 247. Разбор задач: https://example.org/drobi";
        DiaryPageFragment page = pageShowing(diary(main), text);
        clickRow(page, text);
        DialogFragment sheet = sheet(main, "HomeworkBottomSheetDialog");
        RecyclerView links = sheet.getDialog().findViewById(ViewIds.recyclerFilesAndResources);
        // Lays out the sheet's list of links and files, so its first row exists as a child view
        // for getChildAt.
        links.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        links.layout(0, 0, 1080, 1000);
        assertEquals("https://example.org/drobi",
                ((TextView) links.getChildAt(0).findViewById(ViewIds.textAttachment)).getText().toString());
        // Robolectric's package manager resolves no intent on its own. This registers a handler
        // for exactly this VIEW intent, so the link goes to the browser instead of the no-app
        // path.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/drobi")), browser);
        links.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = AppRun.nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/drobi", opened.getDataString());
        // Following a link closes the homework sheet. The test waits for that before tapping the
        // page behind it.
        waitUntil(() -> sheet.getDialog() == null || !sheet.getDialog().isShowing());

        // The file chip on the diary row opens the file sheet directly, not the homework sheet.
        clickRow(page, "drobi.pdf");
        DialogFragment files = sheet(main, "FileBottomSheetDialog");
        assertTrue(files instanceof FileBottomSheet);
    }

    // Job 4: mark chips

    @Test
    public void aMarkChipShowsItsTooltip() {
        MainActivity main = MainTest.signedIn();
        DiaryPageFragment page = pageShowing(diary(main), "4 × 2");
        clickRow(page, "4 × 2");
        // Takes the most recent popup window the whole application created. The check assumes the
        // tooltip is the only popup opened since the click.
        PopupWindow tooltip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tooltip.isShowing());
        String text = ((TextView) tooltip.getContentView()).getText().toString();
        // The tooltip joins several parts of the mark into one text, so only those parts are
        // checked, not the full string.
        assertTrue(text, text.contains("Самостоятельная работа") && text.contains("Ошибка в задаче 3"));
    }

    // Job 5: periods and weeks sync

    @Test
    public void thePeriodsSyncFillsThePeriodTableAndTheDiaryReadsItsWeeks() {
        MainActivity main = MainTest.signedIn();
        // Waits for the period sync to finish, so the spinner below lists the weeks read from the
        // period table and not a partial list.
        waitUntil(() -> column("SELECT studentId FROM period").size() == 8);
        DiaryFragment diary = diary(main);
        Spinner weeks = spinner(diary, ViewIds.spPeriods);
        assertEquals("01.09-06.09", weeks.getItemAtPosition(0));
        assertEquals("31.05-31.05", weeks.getItemAtPosition(weeks.getCount() - 1));
        // indexOf throws when a week is missing, so these two lines assert that both weeks appear
        // in the list.
        indexOf(weeks, "19.10-25.10");
        indexOf(weeks, "03.11-08.11");
    }

    // Job 6: ads sync

    @Test
    public void theAdsSyncStoresTheSchoolsDiarySections() {
        MainActivity main = MainTest.signedIn();
        pageShowing(diary(main), "Понедельник, 14 декабря");
        // The ad sync stores one row per section type, in this order. Showing the week's page
        // first makes sure the diary has loaded before the table is read.
        assertEquals(Arrays.asList("DIARY_TOP", "DIARY_TODAY"), column("SELECT adType FROM ad"));
    }
}
