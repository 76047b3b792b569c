/*
 * Robolectric tests of the main screen's marks section and its final grades table, run against a
 * local DiaryServer. Helpers turn what is laid out into plain strings: lessons gives one "name
 * average: date mark, ..." line per lesson row of a period page, and table gives "periods |
 * subjects | grades". The tall h900dp qualifier matters because both read only child views that
 * the lists have laid out. Tests choose students and periods through the spinners, then poll with
 * waitUntil until the strings match, since every load is asynchronous. Several tests stop the
 * server and start it again on the same port to check cached data, error blocks, snackbars and
 * recovery.
 */
package ru.nso.dnevnik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.nso.dnevnik.AppRun.click;
import static ru.nso.dnevnik.AppRun.waitUntil;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornetra.client.feature.main.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ids.ViewIds;
import app.marks.view.MarksFragment;
import app.view.commands.FinalGradesFragment;
import server.DiaryServer;

/** The marks of a period (GRADES) and the final grades table (FINAL_GRADES) of the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class MarksTest {
    /**
     * Period keys in "start-end" form, matched against each page fragment's BUNDLE_PERIOD_NAME
     * argument.
     */
    private static final String AUTUMN = "20260901-20261025";
    private static final String WINTER = "20261103-20261229";

    private DiaryServer server;
    /**
     * Base address of the server, kept so that a restart can reuse its port.
     */
    private String url;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
        // Read only once the server has started.
        url = System.getProperty("dnevnik.server");
    }

    @After
    public void stopServer() {
        AppRun.closeAll();
        server.stop();
    }

    @Test
    public void aStudentAndAPeriodArePicked() {
        MainActivity main = grades(MainTest.signedIn());
        Spinner students = main.findViewById(ViewIds.spinnerStudents);
        Spinner periods = main.findViewById(ViewIds.spinnerPeriods);
        // Entries are read from the drop-down views, the texts a user sees in the opened list.
        assertEquals(Arrays.asList("Пётр, 5А", "Анна, 8Б"), entries(students));
        assertEquals(Arrays.asList("4 четверть", "3 четверть", "2 четверть", "1 четверть"), entries(periods));
        // The preselected period is not the first entry, so the section opens on the WINTER page.
        assertEquals("2 четверть", texts(periods.getSelectedView()));
        waitUntil(() -> lessons(main, WINTER).size() == 3);

        // Position 3 is the last entry, whose page has the AUTUMN key.
        select(periods, 3);
        // A lesson with no marks shows an empty average, so its line ends in a bare colon.
        waitUntil(() -> lessons(main, AUTUMN).equals(Arrays.asList("Математика 4.33: 10.09 5, 02.10 4 × 2",
                "Русский язык :", "Литература 5.00: 21.09 5")));

        select(students, 1);
        // Changing the student keeps the chosen period and reloads its page.
        waitUntil(() -> lessons(main, AUTUMN).equals(Arrays.asList("Физика :", "Химия :")));
        select(periods, 2);
        // Position 2 returns to the WINTER page, now for the second student.
        waitUntil(() -> lessons(main, WINTER).equals(Arrays.asList("Физика 3.00: 18.11 2, 02.12 4", "Химия 5.00: 25.11 5 × 2")));
    }

    @Test
    public void aPeriodShowsEachLessonWithItsAverageAndDatedMarksAndAMarkExplainsItself() {
        MainActivity main = grades(MainTest.signedIn());
        waitUntil(() -> lessons(main, WINTER).equals(Arrays.asList("Математика 3.75: 12.11 3 × 2, 20.11 5, 03.12 4",
                "Русский язык 4.33: 16.11 4 × 2, 01.12 5", "Литература :")));

        // The first lesson row holds its own list of marks; tapping that list's first mark must
        // open the tooltip read below.
        RecyclerView marks = ((RecyclerView) page(main, WINTER).requireView().findViewById(ViewIds.recyclerLessonsMarks))
                .getChildAt(0).findViewById(ViewIds.recyclerMarks);
        marks.getChildAt(0).performClick();
        assertEquals("Контрольная работа\n\nДроби\nОшибки в решении задач", tooltip());
    }

    @Test
    public void whenTheServerIsDownAPullShowsTheCachedMarksWithTheError() throws Exception {
        MainActivity main = grades(MainTest.signedIn());
        List<String> fresh = Arrays.asList("Математика 3.75: 12.11 3 × 2, 20.11 5, 03.12 4",
                "Русский язык 4.33: 16.11 4 × 2, 01.12 5", "Литература :");
        waitUntil(() -> lessons(main, WINTER).equals(fresh));
        server.stop();

        // Pulls to refresh while the server is down, so the load fails and the page falls back to
        // what it stored.
        pull(page(main, WINTER).requireView().findViewById(ViewIds.layoutRefresh));
        snackbarShows(main, main.getString(R.string.error_no_internet));
        // the cache keeps the lessons by name
        List<String> cached = new ArrayList<>(fresh);
        // Natural String order sorts by lesson name, because each line starts with the name.
        Collections.sort(cached);
        waitUntil(() -> lessons(main, WINTER).equals(cached));
        // A page that has stored data shows it and keeps the error block hidden.
        assertFalse(page(main, WINTER).requireView().findViewById(ViewIds.layoutError).isShown());

        // The same port as before is used, so the app's configured address reaches the new server.
        server.start(URI.create(url).getPort());
        pull(page(main, WINTER).requireView().findViewById(ViewIds.layoutRefresh));
        waitUntil(() -> lessons(main, WINTER).equals(fresh));

        // the school removes the marks; a pull shows the empty text alone
        server.clear("marks");
        pull(page(main, WINTER).requireView().findViewById(ViewIds.layoutRefresh));
        // Once the marks are cleared, the page must show the empty text with no rows at all.
        waitUntil(() -> page(main, WINTER).requireView().findViewById(ViewIds.textEmpty).getVisibility() == View.VISIBLE);
        assertEquals(List.of(), lessons(main, WINTER));
    }

    @Test
    public void aPeriodNeverLoadedShowsTheErrorUntilItIsRefreshed() throws Exception {
        MainActivity main = grades(MainTest.signedIn());
        waitUntil(() -> lessons(main, WINTER).size() == 3);
        server.stop();
        // The second student's marks have never loaded, and the server is down, so the page can
        // only show its error block.
        select(main.findViewById(ViewIds.spinnerStudents), 1);
        // The page fragment may not exist yet, so the null check comes before requireView.
        waitUntil(() -> page(main, WINTER) != null
                && page(main, WINTER).requireView().findViewById(ViewIds.layoutError).getVisibility() == View.VISIBLE);
        snackbarShows(main, main.getString(R.string.error_no_internet));

        server.start(URI.create(url).getPort());
        // The refresh button of the error block retries the load once the server is back.
        click(main, ViewIds.buttonRefresh);
        waitUntil(() -> lessons(main, WINTER).equals(Arrays.asList("Физика 3.00: 18.11 2, 02.12 4", "Химия 5.00: 25.11 5 × 2")));
        assertFalse(page(main, WINTER).requireView().findViewById(ViewIds.layoutError).isShown());
    }

    @Test
    public void finalGradesShowATablePerStudentAndAGradeExplainsItself() {
        MainActivity main = finalGrades(MainTest.signedIn());
        // Grades are read cell by cell, and a cell with empty text adds an empty part, so three
        // grades, a blank and two more read "4, 5, 4, , 5, 5".
        waitUntil(() -> table(main).equals("1 четверть, 2 четверть | Математика, Русский язык, Литература | 4, 5, 4, , 5, 5"));
        RecyclerView periods = main.findViewById(ViewIds.rvPeriods);
        // The item decoration puts a divider to the right of each period except the last.
        assertTrue("a divider after the first period", periods.getLayoutManager().getRightDecorationWidth(periods.getChildAt(0)) > 0);
        assertEquals("none after the last", 0, periods.getLayoutManager().getRightDecorationWidth(periods.getChildAt(1)));

        RecyclerView grades = main.findViewById(ViewIds.rvGrades);
        // Child 1 of the grades list is the second cell.
        grades.getChildAt(1).performClick();
        assertEquals("Четвертная оценка\n\nОтличная работа в четверти", tooltip());

        select(main.findViewById(ViewIds.spStudents), 1);
        waitUntil(() -> table(main).equals("1 четверть | Физика, Химия | 3, 5"));
    }

    @Test
    public void aStudentWithoutFinalGradesGetsNoTable() {
        MainActivity main = finalGrades(signedIn("gymnasium2", "petrov", "parol2"));
        Spinner students = main.findViewById(ViewIds.spStudents);
        // A user with a single student and no final grades; the table view fades to alpha 0.
        waitUntil(() -> students.getCount() == 1 && main.findViewById(ViewIds.finalGradesTableView).getAlpha() == 0f);
        // With no children in any of the three lists, each part is empty and the joins give " |  |
        // ".
        assertEquals(" |  | ", table(main));
        // The empty-list container stays hidden as well.
        assertFalse(main.findViewById(ViewIds.emptyListContainer).isShown());
    }

    @Test
    public void whenTheServerIsDownFinalGradesShowTheCachedTableWithTheError() {
        MainActivity main = finalGrades(MainTest.signedIn());
        String shown = "1 четверть, 2 четверть | Математика, Русский язык, Литература | 4, 5, 4, , 5, 5";
        waitUntil(() -> table(main).equals(shown));
        server.stop();

        // Leaving for the marks section and coming back reopens final grades with the server down,
        // which forces a failing reload.
        click(main, ViewIds.layoutGrades);
        finalGrades(main);
        snackbarShows(main, main.getString(R.string.error_no_internet));
        // The stored table is shown again alongside the error.
        waitUntil(() -> table(main).equals(shown));
    }

    /**
     * Goes through the launcher intent, the splash screen and the authorization form with other
     * credentials, then follows on to the main screen.
     */
    private static MainActivity signedIn(String school, String login, String password) {
        com.tornetra.client.feature.authorization.view.AuthorizationActivity form = AppRun.follow(
                AppRun.splashPastPlayServices(AppRun.launcherIntent()),
                com.tornetra.client.feature.authorization.view.AuthorizationActivity.class);
        AppRun.type(form, ViewIds.schoolField, school);
        AppRun.type(form, ViewIds.loginField, login);
        AppRun.type(form, ViewIds.passwordField, password);
        click(form, ViewIds.login);
        return AppRun.follow(form, MainActivity.class);
    }

    private static MainActivity grades(MainActivity main) {
        click(main, ViewIds.layoutGrades);
        waitUntil(() -> MainTest.section(main) instanceof MarksFragment);
        Spinner periods = main.findViewById(ViewIds.spinnerPeriods);
        // The period spinner fills asynchronously, so callers may select from it only once it has
        // entries.
        waitUntil(() -> periods.getCount() > 0);
        return main;
    }

    private static MainActivity finalGrades(MainActivity main) {
        click(main, ViewIds.layoutFinalGrades);
        waitUntil(() -> MainTest.section(main) instanceof FinalGradesFragment);
        return main;
    }

    /** A user's choice in a spinner's list. */
    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Running the looper delivers the selection listener and the reload it starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's pull on the list, as the layout reports it. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // The private mListener field holds the layout's refresh listener; calling its onRefresh
        // after setRefreshing(true) acts like a finished swipe, without any gesture.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a snackbar with the text. */
    private static void snackbarShows(MainActivity main, String text) {
        waitUntil(() -> {
            List<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches views whose text contains the given one, ignoring case,
            // so the match is then narrowed to a shown snackbar text view.
            main.getWindow().getDecorView().findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
            return found.stream().anyMatch(view -> view.getId() == R.id.snackbar_text && view.isShown());
        });
    }

    /** The entries of a spinner's list, as its drop-down shows them. */
    private static List<String> entries(Spinner spinner) {
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            // A null convertView makes the adapter build a fresh drop-down view for each position.
            entries.add(texts(spinner.getAdapter().getDropDownView(i, null, spinner)));
        }
        return entries;
    }

    /** The text of the tooltip on screen. */
    private static String tooltip() {
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow application keeps the latest popup window, which is where a mark's or grade's
        // explanation is shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return ((TextView) popup.getContentView()).getText().toString();
    }

    /** The period page with the given "start-end" key, once it shows. */
    private static Fragment page(MainActivity main, String period) {
        // Returns the first child page that has a view and the given period key, or null while
        // none is created yet.
        for (Fragment page : MainTest.section(main).getChildFragmentManager().getFragments()) {
            if (page.getView() != null && period.equals(page.requireArguments().getString("BUNDLE_PERIOD_NAME"))) {
                return page;
            }
        }
        return null;
    }

    /** What a period page shows: per lesson "name average: date mark, ...". */
    private static List<String> lessons(MainActivity main, String period) {
        List<String> rows = new ArrayList<>();
        Fragment page = page(main, period);
        // No page yet reads as no rows, so polls simply retry.
        if (page == null) {
            return rows;
        }
        RecyclerView list = page.requireView().findViewById(ViewIds.recyclerLessonsMarks);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            StringBuilder text = new StringBuilder()
                    .append(((TextView) row.findViewById(ViewIds.textLessonName)).getText()).append(' ')
                    .append(((TextView) row.findViewById(ViewIds.textAverage)).getText()).append(':');
            RecyclerView marks = row.findViewById(ViewIds.recyclerMarks);
            for (int j = 0; j < marks.getChildCount(); j++) {
                View mark = marks.getChildAt(j);
                // The first mark follows the colon after a space, the next ones after ", ": two
                // marks give ": 21.09 5, 03.12 4".
                text.append(j == 0 ? " " : ", ").append(((TextView) mark.findViewById(ViewIds.textDate)).getText())
                        .append(' ').append(((TextView) mark.findViewById(ViewIds.textMark)).getText());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    /** What the final grades table shows: "periods | subjects | grades". */
    private static String table(MainActivity main) {
        List<String> parts = new ArrayList<>();
        // The three lists are always read in this order: periods, subjects, grades.
        for (int id : new int[] {ViewIds.rvPeriods, ViewIds.rvSubjects, ViewIds.rvGrades}) {
            RecyclerView list = main.findViewById(id);
            List<String> cells = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                cells.add(texts(list.getChildAt(i)));
            }
            parts.add(String.join(", ", cells));
        }
        return String.join(" | ", parts);
    }

    /**
     * A TextView gives its own text even when it is empty; a ViewGroup joins the non-empty texts
     * of its children with ", ", which flattens nested layouts; any other view gives "".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        List<String> texts = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = texts(group.getChildAt(i));
                if (!text.isEmpty()) {
                    texts.add(text);
                }
            }
        }
        return String.join(", ", texts);
    }
}
