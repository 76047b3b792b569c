/*
 * Robolectric tests of the schedule section: picking a student and a week, reading a week's days
 * and lessons, opening extra lessons, signing up for them and cancelling, pulling to refresh, and
 * showing stored weeks when the server is down. The weeks live in a ViewPager whose current item
 * follows the week spinner; page() gets the shown page, and rows() lays its list out in full so
 * that shown() can turn each row into the list of its visible texts. row() then finds a row by its
 * first text and scrolls it into view before it is tapped. otherPhoneSignsUp changes server state
 * outside the app through plain HTTP calls, so a pull has something new to show.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;

import com.tornetra.client.feature.main.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ids.ViewIds;
import app.schedule.view.ScheduleFragment;
import server.DiaryServer;

/** The schedule section: students and weeks, a week's lessons, extra-lesson sign-up. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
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

    /** Opens the SCHEDULE section from the main screen's drawer, once its weeks are offered. */
    private static ScheduleFragment schedule(MainActivity main) {
        // The weeks spinner fills asynchronously, so pick may only run once it has entries.
        click(main, ViewIds.layoutSchedule);
        waitUntil(() -> MainTest.section(main) instanceof ScheduleFragment
                && ((Spinner) main.findViewById(ViewIds.spPeriods)).getCount() > 0);
        return (ScheduleFragment) MainTest.section(main);
    }

    /** Picks the item of the spinner whose text is the given one, as a user does. */
    private static void pick(MainActivity main, int spinnerId, String text) {
        Spinner spinner = main.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Uses the spinner's own item view and a contains match, so part of an entry's text,
            // such as a name, is enough; the first match wins, and an AssertionError is thrown
            // when nothing matches.
            View item = spinner.getAdapter().getView(i, null, spinner);
            if (texts(item).contains(text)) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(text + " not offered");
    }

    /** The texts of the shown views inside a view. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE is skipped together with its subtree, so the collapsed
        // details of a row give no text. Only each view's own visibility is checked.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            // Unlike in the marks tests, a TextView's text is added even when empty; texts come in
            // pre-order, parent before children.
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The shown page of the week pager. */
    private static View page(ScheduleFragment schedule) {
        ViewPager pager = schedule.requireView().findViewById(ViewIds.pagerSchedule);
        // instantiateItem returns the page fragment made for the current position, so page()
        // always reads the week the pager shows.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.requireView();
    }

    /** Every row of the shown week, laid out at once. */
    private static List<View> rows(ScheduleFragment schedule) {
        RecyclerView recycler = page(schedule).findViewById(ViewIds.recyclerSchedule);
        // A 100000 px height lets every row of the week get a view at once.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 100_000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(recycler.getChildAt(i));
        }
        return rows;
    }

    /** The texts each row of the shown week shows. */
    private static List<List<String>> shown(ScheduleFragment schedule) {
        List<List<String>> shown = new ArrayList<>();
        for (View row : rows(schedule)) {
            shown.add(texts(row));
        }
        return shown;
    }

    /** The row whose first shown text is the given one, scrolled into view as a user does. */
    private static View row(ScheduleFragment schedule, String first) {
        List<List<String>> shown = shown(schedule);
        for (int i = 0; i < shown.size(); i++) {
            if (!shown.get(i).isEmpty() && shown.get(i).get(0).equals(first)) {
                RecyclerView recycler = page(schedule).findViewById(ViewIds.recyclerSchedule);
                // Asks for a new layout pass after the manual one, so the scroll below is applied
                // when the looper runs.
                recycler.requestLayout();
                recycler.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                // The row is returned by its adapter position, and the view holder is attached
                // after the scroll and the idle.
                return recycler.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError(first + " not shown");
    }

    /** A user's tap on a view of the list. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the shown week down, as a user does to refresh it. */
    private static void pull(ScheduleFragment schedule) throws Exception {
        SwipeRefreshLayout layout = page(schedule).findViewById(ViewIds.layoutRefresh);
        // The private mListener field holds the refresh listener; calling it after
        // setRefreshing(true) acts like a finished swipe.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a snackbar with the text among those the activity shows. */
    private static void waitForSnackbar(MainActivity main, String text) {
        waitUntil(() -> snackbars(main.getWindow().getDecorView()).contains(text));
    }

    /** Taps the view and waits for one more snackbar with the text. */
    private static void tapThenSnackbar(MainActivity main, View view, String text) {
        // Counts the snackbars already carrying this text, so a repeat of the same message is
        // still seen as a new one.
        int shown = Collections.frequency(snackbars(main.getWindow().getDecorView()), text);
        tap(view);
        waitUntil(() -> Collections.frequency(snackbars(main.getWindow().getDecorView()), text) > shown);
    }

    /**
     * Collects the text of every view with the snackbar text id, in tree order, shown or not.
     */
    private static List<String> snackbars(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getId() == R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(snackbars(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void pickAStudentAndAWeek() {
        MainActivity main = MainTest.signedIn();
        ScheduleFragment schedule = schedule(main);
        assertEquals(2, ((Spinner) main.findViewById(ViewIds.spStudents)).getCount());
        pick(main, ViewIds.spPeriods, "07.12-13.12");
        waitUntil(() -> shown(schedule).size() > 1 && shown(schedule).get(0).equals(List.of("Понедельник, 7 декабря")));
        ViewPager pager = schedule.requireView().findViewById(ViewIds.pagerSchedule);
        Spinner weeks = main.findViewById(ViewIds.spPeriods);
        // Each pager page matches one spinner entry at the same index.
        assertEquals(weeks.getSelectedItemPosition(), pager.getCurrentItem());
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Swiping the pager forward moves the spinner to the next week.
        assertEquals(List.of("14.12-20.12"), texts(weeks.getSelectedView()));
        waitUntil(() -> shown(schedule).size() > 1 && shown(schedule).get(0).equals(List.of("Понедельник, 14 декабря")));

        pick(main, ViewIds.spStudents, "Анна");
        // The week stays after the student changes, and the second student's lessons appear.
        waitUntil(() -> shown(schedule).contains(List.of("1", "Алгебра", "08:30—09:15", "30", "Фёдорова Л. Н.")));
    }

    @Test
    public void aWeekShowsItsDaysLessonsAndExtraLessonsAndAPullReloadsIt() throws Exception {
        MainActivity main = MainTest.signedIn();
        ScheduleFragment schedule = schedule(main);
        pick(main, ViewIds.spPeriods, "14.12-20.12");
        waitUntil(() -> shown(schedule).size() > 1 && shown(schedule).get(0).equals(List.of("Понедельник, 14 декабря")));
        List<List<String>> rows = shown(schedule);
        // Row 0 is the day header; a lesson row can also show its topic as a last text.
        assertEquals(List.of("1", "Математика", "08:30—09:15", "21", "Смирнова Е. В.", "Сложение десятичных дробей"), rows.get(1));
        // two groups at the same time: the number is shown once
        assertEquals(List.of("3", "Английский язык", "10:30—11:15", "32", "1 гр., Морозова А. С."), rows.get(3));
        // The second group of the same lesson gives no number text.
        assertEquals(List.of("Английский язык", "10:30—11:15", "33", "2 гр., Орлов Д. Н."), rows.get(4));
        assertEquals(List.of("4", "Литература", "11:35—12:20", "14", "Кузнецова О. И."), rows.get(5));
        assertEquals(List.of("Вторник, 15 декабря"), rows.get(6));
        assertEquals(List.of("1", "Русский язык", "08:30—09:15", "14", "Кузнецова О. И."), rows.get(7));

        // An extra lesson is collapsed at first; one tap shows its description and button, and a
        // second tap hides them again.
        View robotics = row(schedule, "Робототехника");
        assertEquals(List.of("Робототехника", "14:00—14:45"), texts(robotics));
        tap(robotics);
        assertEquals(List.of("Робототехника", "14:00—14:45", "Собираем и программируем роботов. Группа до 12 человек.",
                "Записаться"), texts(robotics));
        assertTrue(robotics.findViewById(ViewIds.additionalAppointment).isEnabled());
        tap(robotics);
        assertEquals(List.of("Робототехника", "14:00—14:45"), texts(robotics));
        // registered earlier; the sign-up is closed, so the button cannot cancel it
        View chess = row(schedule, "Шахматы");
        tap(chess);
        // Index 3 is the button text once the row is expanded.
        assertEquals("Отменить запись", texts(chess).get(3));
        assertFalse(chess.findViewById(ViewIds.additionalAppointment).isEnabled());

        // the user's other phone signs the student up; a pull shows it here
        otherPhoneSignsUp("s1", "ext-5a-robotics");
        pull(schedule);
        waitUntil(() -> "Отменить запись".equals(((TextView) row(schedule, "Робототехника")
                .findViewById(ViewIds.additionalAppointment)).getText().toString()));
        // The refresh indicator must be off once the reload has finished.
        assertFalse(((SwipeRefreshLayout) page(schedule).findViewById(ViewIds.layoutRefresh)).isRefreshing());

        // the school cancels the week's lessons; a pull shows the empty text alone
        server.clear("scheduleLessons");
        server.clear("extraLessons");
        pull(schedule);
        // With lessons and extra lessons cleared, the page must show the empty text and no rows.
        waitUntil(() -> page(schedule).findViewById(ViewIds.textEmpty).getVisibility() == View.VISIBLE);
        assertEquals(List.of(), shown(schedule));
    }

    @Test
    public void withTheServerDownAnUnseenWeekShowsTheErrorBlockAndASeenOneItsCachedRowsWithTheError() {
        MainActivity main = MainTest.signedIn();
        ScheduleFragment schedule = schedule(main);
        pick(main, ViewIds.spPeriods, "14.12-20.12");
        waitUntil(() -> shown(schedule).size() > 1 && shown(schedule).get(0).equals(List.of("Понедельник, 14 декабря")));
        List<List<String>> seen = shown(schedule);
        server.stop();

        pick(main, ViewIds.spPeriods, "01.02-07.02");
        waitUntil(() -> page(schedule).findViewById(ViewIds.layoutError).getVisibility() == View.VISIBLE);
        // A week that was never loaded shows the error block and no rows.
        assertTrue(shown(schedule).isEmpty());
        waitForSnackbar(main, "Нет подключения к интернету");

        // the week's page is made anew and loads again
        int errors = Collections.frequency(snackbars(main.getWindow().getDecorView()), "Нет подключения к интернету");
        pick(main, ViewIds.spPeriods, "14.12-20.12");
        waitUntil(() -> shown(schedule).equals(seen));
        waitUntil(() -> Collections.frequency(snackbars(main.getWindow().getDecorView()), "Нет подключения к интернету") > errors);
        // Stored rows are shown with the error snackbar but without the error block.
        assertTrue(page(schedule).findViewById(ViewIds.layoutError).getVisibility() != View.VISIBLE);
    }

    @Test
    public void signUpForAnOpenExtraLessonAndCancelIt() {
        MainActivity main = MainTest.signedIn();
        ScheduleFragment schedule = schedule(main);
        pick(main, ViewIds.spPeriods, "14.12-20.12");
        waitUntil(() -> shown(schedule).size() > 1 && shown(schedule).get(0).equals(List.of("Понедельник, 14 декабря")));
        tap(row(schedule, "Робототехника"));
        // The row is tapped first to open it, because its button is hidden while the row is
        // collapsed.
        tapThenSnackbar(main, row(schedule, "Робототехника").findViewById(ViewIds.additionalAppointment), "Вы записаны на занятие");
        assertEquals("Отменить запись", texts(row(schedule, "Робототехника")).get(3));

        tapThenSnackbar(main, row(schedule, "Робототехника").findViewById(ViewIds.additionalAppointment), "Запись отменена");
        assertEquals("Записаться", texts(row(schedule, "Робототехника")).get(3));

        tapThenSnackbar(main, row(schedule, "Робототехника").findViewById(ViewIds.additionalAppointment), "Вы записаны на занятие");
        // the stored week follows: with the server down it shows the sign-up
        server.stop();
        // Leaving for another section and calling schedule() again creates a new schedule
        // fragment, which must read the stored week while the server is down.
        click(main, ViewIds.layoutUpdates);
        ScheduleFragment again = schedule(main);
        waitUntil(() -> shown(again).contains(List.of("Робототехника", "14:00—14:45")));
        View robotics = row(again, "Робототехника");
        tap(robotics);
        // The stored sign-up shows as the cancel text on the row's button.
        assertEquals("Отменить запись", texts(robotics).get(3));
    }

    /** Signs the student up from another phone of the same user, straight through the server's API. */
    private static void otherPhoneSignsUp(String student, String registerId) throws Exception {
        // The server's base address plus the API path, the same one the app calls.
        String base = System.getProperty("dnevnik.server") + "apiv3/";
        // A GET to the auth endpoint with the signed-in user's credentials returns JSON whose
        // response.result.token is used for the next call.
        String token = JsonParser.parseString(call(new URL(base + "auth?devkey=YOUR_DEV_KEY&login=ivanova&password=parol1"), null))
                .getAsJsonObject().getAsJsonObject("response").getAsJsonObject("result").get("token").getAsString();
        // A form POST signs the student up for the extra lesson with the given register id.
        call(new URL(base + "postscheduleextday?devkey=YOUR_DEV_KEY&auth_token=" + token),
                "student=" + student + "&register_id=" + registerId);
    }

    private static String call(URL url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // A null form means a plain GET; otherwise the body is written as a URL-encoded UTF-8
        // form, which makes the request a POST.
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Fails unless the server answered 200, before the body is read as UTF-8 and returned.
        assertEquals(200, connection.getResponseCode());
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
