/*
 * Robolectric tests that run the real app against a local DiaryServer and check what happens when
 * a user taps an attached file. A file's bottom sheet is reached from three places: a homework
 * chip in the diary, a message detail and an announcement detail. The tests then tap "copy link"
 * or "open" and check the clipboard, the started view intent, or the download dialog and the
 * requests queued in the shadow DownloadManager. Almost every step is followed by idling the main
 * looper or by a waitUntil poll, because loads, dialogs and fragment transactions finish
 * asynchronously. Order matters: openInBrowser registers a resolving app before it taps "open",
 * while the download tests tap "open" with none registered and so reach the download dialog.
 */
package ru.nso.dnevnik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.nso.dnevnik.AppRun.click;
import static ru.nso.dnevnik.AppRun.open;
import static ru.nso.dnevnik.AppRun.waitUntil;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.diary.view.DiaryFragment;
import app.feature.download.view.DownloadDialogFragment;
import app.ids.ViewIds;
import app.model.message.MessageFolderType;
import diary.view.DiaryPageFragment;
import server.DiaryServer;

/** Files: the attachment sheet (copy link, open), the download dialog, the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {
    /**
     * Assigned before each test and stopped after it, so every test starts with a running server
     * it may stop or clear.
     */
    private DiaryServer server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        // The app's screens are closed first, then the server is stopped.
        AppRun.closeAll();
        server.stop();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so work posted by a click, such as a dismiss
        // or a fragment transaction, is done before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The detail of message 1025, whose files are programma.pdf and spisok.docx. */
    private static MessageInfoActivity message(MainActivity main) {
        // The extras carry the id and folder that MessageInfoActivity loads; tapFile later relies
        // on this message having two file rows.
        MessageInfoActivity detail = open(new Intent(main, MessageInfoActivity.class)
                .putExtra("BUNDLE_MESSAGE_ID", "1025").putExtra("BUNDLE_MESSAGE_FOLDER_TYPE", MessageFolderType.INCOME));
        RecyclerView files = detail.findViewById(ViewIds.recyclerFiles);
        // Counts laid-out children rather than adapter items, because tapFile reads rows with
        // getChildAt.
        waitUntil(() -> files.getChildCount() == 2);
        return detail;
    }

    /** The detail of notice n1, whose file is programma.pdf and whose resource is a page. */
    private static AnnouncementInfoActivity announcement(MainActivity main) {
        AnnouncementInfoActivity detail = open(new Intent(main, AnnouncementInfoActivity.class)
                .putExtra("BUNDLE_ANNOUNCEMENT_ID", "n1"));
        RecyclerView files = detail.findViewById(ViewIds.recyclerFiles);
        // Counts adapter items here, then measures and lays the list out by hand at 1080 by 1000
        // px so that both rows exist as children for tapFile.
        waitUntil(() -> files.getAdapter().getItemCount() == 2);
        files.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        files.layout(0, 0, 1080, 1000);
        return detail;
    }

    /** Taps the attachment row of a detail screen. */
    private static void tapFile(Activity detail, int position) {
        ((RecyclerView) detail.findViewById(ViewIds.recyclerFiles)).getChildAt(position).performClick();
        // Lets the sheet that the row opens get added and shown before a caller looks for it.
        idle();
    }

    /** Opens the diary from the drawer and taps the homework's file chip once its week shows it. */
    private static void tapDiaryFile(MainActivity main, String name) {
        // Each call opens the journal section again, so the method also works after a sheet was
        // used and dismissed.
        click(main, ViewIds.layoutJournal);
        // A one-element array lets the polling lambda hand the found view out, since a captured
        // local must be effectively final.
        View[] chip = new View[1];
        waitUntil(() -> {
            Fragment diary = MainTest.section(main);
            // Until the section is a DiaryFragment the loop runs over an empty list, so the poll
            // returns false and is retried.
            for (Fragment page : diary instanceof DiaryFragment ? diary.getChildFragmentManager().getFragments()
                    : java.util.Collections.<Fragment>emptyList()) {
                if (page instanceof DiaryPageFragment && page.getView() != null) {
                    View list = page.getView().findViewById(ViewIds.recyclerDiary);
                    // On each poll the page's list is made 20000 px tall, so every row of the week
                    // gets a view and find can reach the chip wherever it sits.
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 1080, 20000);
                    if ((chip[0] = find(list, name)) != null) {
                        return true;
                    }
                }
            }
            return false;
        });
        View view = chip[0];
        // The match is the TextView that carries the file name, and the click listener may sit on
        // it or on an ancestor, so the loop climbs parents until it reaches one that has
        // listeners.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * TextView whose whole text equals the given one, or null. A view that is not a ViewGroup
     * never enters the loop, because the instanceof test is part of the loop condition.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The dialog fragment under the tag, once it shows, in the screen or any of its fragments. */
    private static DialogFragment shown(FragmentActivity screen, String tag) {
        DialogFragment[] dialog = new DialogFragment[1];
        // Finding the fragment is not enough: its dialog must also exist and be showing, or later
        // getDialog calls and button lookups would act on nothing.
        waitUntil(() -> (dialog[0] = (DialogFragment) findFragment(screen.getSupportFragmentManager(), tag)) != null
                && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing());
        return dialog[0];
    }

    /**
     * Looks up the tag in this manager and, while nothing is found, recurses into each fragment's
     * child manager in order, so dialogs that a nested fragment adds are found too. The result is
     * null when no manager at any depth has the tag, which the cancel test uses to prove the
     * dialog was removed.
     */
    private static Fragment findFragment(FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        for (int i = 0; found == null && i < manager.getFragments().size(); i++) {
            found = findFragment(manager.getFragments().get(i).getChildFragmentManager(), tag);
        }
        return found;
    }

    private static void tapInSheet(DialogFragment sheet, int id) {
        sheet.getDialog().findViewById(id).performClick();
        idle();
        // Every button in the sheet must close it: the check passes when the dialog is gone or no
        // longer showing.
        assertFalse(sheet.getDialog() != null && sheet.getDialog().isShowing());
    }

    /** Waits for a snackbar of the screen with the text. */
    private static void snackbar(Activity screen, String text) {
        waitUntil(() -> {
            // The text is matched first and the id checked afterwards, so an ordinary label with
            // the same words does not count as the snackbar.
            View view = find(screen.getWindow().getDecorView(), text);
            return view != null && view.getId() == ViewIds.snackbar_text;
        });
    }

    /** A browser on the device that opens the link. */
    private static void browserInstalledFor(String url) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        // The resolver is registered only for ACTION_VIEW on this exact Uri, so any other link
        // still has no app to open it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    /** The sheet of the file just tapped: "copy link" puts it on the clipboard with the copied snackbar. */
    private static void copyLink(FragmentActivity screen, String link) {
        tapInSheet(shown(screen, "FileBottomSheetDialog"), ViewIds.copy_url_button);
        // The expected text is the "copied" format string with the file-link label as its
        // argument.
        snackbar(screen, screen.getString(R.string.copied, screen.getString(R.string.file_link)));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Compares the text of the first item of the primary clip.
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The sheet of the file just tapped: "open" hands the link to the browser. */
    private static void openInBrowser(FragmentActivity screen, String link) {
        browserInstalledFor(link);
        tapInSheet(shown(screen, "FileBottomSheetDialog"), ViewIds.open_button);
        // The intent the sheet's "open" started must be a view action that carries the same link
        // as its data.
        Intent browser = AppRun.nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(link, browser.getDataString());
    }

    /** The download dialog the screen shows for a link no app can open. */
    private static AlertDialog downloadDialog(FragmentActivity screen) {
        // The shown dialog fragment's dialog is cast to the androidx AlertDialog so that its
        // buttons can be fetched by DialogInterface constants in the tests.
        AlertDialog dialog = (AlertDialog) shown(screen, "DownloadDialog").getDialog();
        assertEquals(screen.getString(R.string.download_file_question),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    /**
     * Through shadowOf, the service records enqueued requests instead of downloading, which lets
     * the tests count and inspect them.
     */
    private static DownloadManager downloads() {
        return (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    // Job 1: the attachment sheet

    @Test
    public void theAttachmentSheetCopiesTheLinkAndOpensItInTheBrowser() {
        MainActivity main = MainTest.signedIn();
        // The sheet is dismissed after each action, so the chip is tapped again before the second
        // one.
        tapDiaryFile(main, "drobi.pdf");
        copyLink(main, "https://example.org/files/drobi.pdf");
        tapDiaryFile(main, "drobi.pdf");
        openInBrowser(main, "https://example.org/files/drobi.pdf");

        MessageInfoActivity message = message(main);
        // Row 1 of this message is the second file, the .docx one.
        tapFile(message, 1);
        copyLink(message, "https://diary.example/files/spisok.docx");
        tapFile(message, 1);
        openInBrowser(message, "https://diary.example/files/spisok.docx");

        AnnouncementInfoActivity notice = announcement(main);
        // Row 0 of the announcement is its file; the other item is the page resource.
        tapFile(notice, 0);
        copyLink(notice, "https://school1.example/files/programma.pdf");
        tapFile(notice, 0);
        openInBrowser(notice, "https://school1.example/files/programma.pdf");
    }

    // Job 2: the download dialog

    @Test
    public void withNoAppForTheLinkOpenOffersTheDownloadAndOkEnqueuesIt() {
        MainActivity main = MainTest.signedIn();
        MessageInfoActivity message = message(main);
        // No resolver is registered in this test, so "open" on row 0 finds no app for the link.
        tapFile(message, 0);
        tapInSheet(shown(message, "FileBottomSheetDialog"), ViewIds.open_button);
        // The instanceof check also fails when no fragment with that tag was added.
        assertTrue(findFragment(message.getSupportFragmentManager(), "DownloadDialog") instanceof DownloadDialogFragment);
        AlertDialog dialog = downloadDialog(message);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Exactly one request is queued, for the tapped file's link, with a notification that
        // stays after completion.
        assertEquals(1, shadowOf(downloads()).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads()).getRequest(0);
        assertNotNull(request);
        assertEquals("https://diary.example/files/programma.pdf", shadowOf(request).getUri().toString());
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, shadowOf(request).getNotificationVisibility());
        // The network is up here, so no no-internet message may appear anywhere in the window.
        assertTrue(find(message.getWindow().getDecorView(), message.getString(R.string.error_no_internet)) == null);
    }

    @Test
    public void offlineTheDownloadShowsTheNoInternetError() {
        MainActivity main = MainTest.signedIn();
        AnnouncementInfoActivity notice = announcement(main);
        ConnectivityManager connectivity = (ConnectivityManager) notice.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline; the dialog still opens, but OK must
        // show the error snackbar and queue nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tapFile(notice, 0);
        tapInSheet(shown(notice, "FileBottomSheetDialog"), ViewIds.open_button);
        AlertDialog dialog = downloadDialog(notice);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        snackbar(notice, notice.getString(R.string.error_no_internet));
        assertEquals(0, shadowOf(downloads()).getRequestCount());
    }

    @Test
    public void cancelClosesTheDownloadDialogWithoutADownload() {
        MainActivity main = MainTest.signedIn();
        tapDiaryFile(main, "drobi.pdf");
        tapInSheet(shown(main, "FileBottomSheetDialog"), ViewIds.open_button);
        AlertDialog dialog = downloadDialog(main);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Cancel must remove the fragment as well as close its dialog, and must queue no download.
        assertEquals(null, findFragment(main.getSupportFragmentManager(), "DownloadDialog"));
        assertEquals(0, shadowOf(downloads()).getRequestCount());
    }
}
