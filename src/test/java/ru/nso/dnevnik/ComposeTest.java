/*
 * Tests composing messages under Robolectric: the compose checks, replies, the recipients' picker
 * and file attachments, all against a local diary server. The activities opened over the main
 * screen are driven by hand: open, push and pop move ActivityControllers on a stack and pause and
 * resume them in the order the system would. Snackbar texts are recorded per activity through a
 * hierarchy listener on the content view, because a snackbar is visible only for a while. The
 * Documents provider and choose play the chooser's part by handing the app a content URI.
 * Assertions check both the screens and what the server stored, through sentMessages.
 */
package ru.nso.dnevnik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.nso.dnevnik.AppRun.click;
import static ru.nso.dnevnik.AppRun.expectStarted;
import static ru.nso.dnevnik.AppRun.type;
import static ru.nso.dnevnik.AppRun.waitUntil;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.tornetra.client.feature.receivers.view.ReceiversActivity;
import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;
import com.tornetra.client.model.UploadedFileViewModel;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.feature.messagelist.presenter.MessageListFragment;
import app.ids.ViewIds;
import app.messages.view.MessagesFragment;
import app.model.message.MessageFolderType;
import server.DiaryServer;

/** Writing messages: compose, its checks, reply, the recipients' picker, attachments. */
@RunWith(RobolectricTestRunner.class)
public class ComposeTest {
    /**
     * A new server for every test; some tests stop it and restart it on the same port.
     */
    private DiaryServer server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The messages section of the main screen. */
    private static MessagesFragment messages(MainActivity main) {
        // Tapping the tab swaps the section asynchronously, hence the wait before casting it.
        click(main, ViewIds.layoutMessages);
        waitUntil(() -> MainTest.section(main) instanceof MessagesFragment);
        return (MessagesFragment) MainTest.section(main);
    }

    /** The activities this test opened over the main screen, the top first. */
    private final Deque<ActivityController<?>> stack = new ArrayDeque<>();

    /** Opens the activity the intent names, as the system does: over the top one, which pauses. */
    private <T extends Activity> T open(Intent intent) {
        // The current top is paused before the new activity is created, which matches the system's
        // order.
        if (!stack.isEmpty()) {
            stack.peek().pause();
        }
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).create();
            // The snackbar listener is set after create, when the content view exists, and before
            // start and resume, so snackbars shown there are still caught. Putting the list in the
            // map makes later snackbars(activity) calls return this same list.
            snackbars.put(controller.get(), snackbars(controller.get()));
            controller.start().postCreate(null).resume().visible();
            stack.push(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the next activity the given one starts, checked to be of the expected class. */
    private <T extends Activity> T push(Activity from, Class<T> expected) {
        // expectStarted returns the started intent, and open then builds that activity.
        return open(expectStarted(from, expected));
    }

    /** The top activity, which finished itself, goes; the one below it comes back. */
    private void pop() {
        ActivityController<?> top = stack.pop();
        // Waits until the top activity has called finish itself, then runs it down and resumes the
        // one below it. Idling the looper delivers whatever the resumed activity posted.
        waitUntil(() -> top.get().isFinishing());
        top.pause().stop().destroy();
        if (!stack.isEmpty()) {
            stack.peek().resume();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Compose, opened with the messages section's write button. */
    private SendMessageActivity compose(MainActivity main) {
        messages(main);
        click(main, ViewIds.fabWriteTo);
        return push(main, SendMessageActivity.class);
    }

    /** A tap on the toolbar's menu item. */
    private static void menu(Activity activity, int id) {
        // Pending main-thread work runs first, then a short real-time pause, then the item.
        // performIdentifierAction returns false when nothing handles the id, which fails the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(350);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertTrue(((Toolbar) activity.findViewById(ViewIds.toolbar)).getMenu().performIdentifierAction(id, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the recipients' list at the position, scrolled into view (null: the list has no such row). */
    private static View rowAt(ReceiversActivity receivers, int position) {
        RecyclerView list = receivers.findViewById(ViewIds.recyclerView);
        // Scrolling lays the row out. The wait ends either when the position lies past the end, in
        // which case null is returned, or when the row's view is found; the array carries that
        // view out of the lambda.
        list.scrollToPosition(position);
        View[] found = new View[1];
        waitUntil(() -> position >= list.getAdapter().getItemCount()
                || (found[0] = list.getLayoutManager().findViewByPosition(position)) != null);
        return found[0];
    }

    /** The names the rows of the recipients' list give, in order. */
    private static List<String> rows(ReceiversActivity receivers) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        View row;
        // Walks positions from 0 until rowAt returns null. For example, a list with two groups
        // yields names for positions 0 and 1 and stops at 2.
        for (int i = 0; (row = rowAt(receivers, i)) != null; i++) {
            names.add(text(row, ViewIds.tvName));
        }
        return names;
    }

    /** The row with the name (the first from the top). */
    private static View row(ReceiversActivity receivers, String name) {
        // Where a name appears twice, such as a teacher listed under two classes, the upper row
        // wins.
        waitUntil(() -> rows(receivers).contains(name));
        return rowAt(receivers, rows(receivers).indexOf(name));
    }

    private static void tap(ReceiversActivity receivers, String name) {
        row(receivers, name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the snackbars each activity this test opened showed (each is shown only a while). */
    private final Map<Activity, List<String>> snackbars = new HashMap<>();

    /** Keeps the texts of the snackbars the activity shows from now on. */
    private List<String> snackbars(Activity activity) {
        // Only one listener is installed per activity, because setting a new one would replace the
        // old. A repeated call therefore returns the list that has been filling since the activity
        // opened.
        if (snackbars.containsKey(activity)) {
            return snackbars.get(activity);
        }
        List<String> shown = new ArrayList<>();
        ((ViewGroup) activity.findViewById(android.R.id.content)).setOnHierarchyChangeListener(
                new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        // A snackbar is added as a direct child of the content view. Its text is
                        // read by id at the moment it is added, and other children, which lack
                        // that id, are ignored.
                        TextView text = child.findViewById(R.id.snackbar_text);
                        if (text != null) {
                            shown.add(text.getText().toString());
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                    }
                });
        return shown;
    }

    /**
     * The chips' texts, in the order they appear in the container.
     */
    private static List<String> chips(SendMessageActivity send) {
        FlexboxLayout chips = send.findViewById(ViewIds.chipsContainer);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) {
            names.add(((TextView) chips.getChildAt(i)).getText().toString());
        }
        return names;
    }

    /** The picker, opened from compose's recipients; the rows with the names are tapped in turn. */
    private ReceiversActivity pick(SendMessageActivity send, String... names) {
        // The names are tapped in order, so a group can be expanded before a member inside it is
        // tapped.
        click(send, ViewIds.containerTo);
        ReceiversActivity receivers = push(send, ReceiversActivity.class);
        for (String name : names) {
            tap(receivers, name);
        }
        return receivers;
    }

    /** The server back on its address after a stop; it keeps what it stored. */
    private void restartServer() throws Exception {
        // The port comes from the dnevnik.server property, so the app's configured address reaches
        // the server again.
        server.start(URI.create(System.getProperty("dnevnik.server")).getPort());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static boolean ticked(ReceiversActivity receivers, String name) {
        // A user counts as ticked when the select image in the first row with that name is
        // visible.
        return row(receivers, name).findViewById(ViewIds.imgSelect).getVisibility() == View.VISIBLE;
    }

    private static JsonObject last(List<JsonObject> messages) {
        // The newest stored message is read as the list's last entry.
        return messages.get(messages.size() - 1);
    }

    /** Files as a document provider describes them to the app that a chooser handed them to. */
    public static final class Documents extends ContentProvider {
        /**
         * Must match the authority in the URIs that choose builds.
         */
        static final String AUTHORITY = "ru.nso.dnevnik.test.documents";
        /**
         * Static and shared between the provider and choose; the key is the URI's last segment,
         * which is also the display name.
         */
        static final Map<String, byte[]> FILES = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every URI gets one row holding the display name and the size in bytes, whatever the
            // projection asks for. A name that is missing from FILES throws a
            // NullPointerException.
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {uri.getLastPathSegment(), FILES.get(uri.getLastPathSegment()).length});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The type follows the extension: big.pdf gives application/pdf, and notes.txt or any
            // other name gives text/plain.
            return uri.getLastPathSegment().endsWith(".pdf") ? "application/pdf" : "text/plain";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Compose asks for a file (the permission is granted) and the chooser hands this one back. */
    private static UploadedFileViewModel choose(SendMessageActivity send, String name, String content) {
        // The provider answers queries for the name and size, and the registered supplier answers
        // reads of the content itself.
        Robolectric.setupContentProvider(Documents.class, Documents.AUTHORITY);
        Documents.FILES.put(name, content.getBytes(StandardCharsets.UTF_8));
        Uri uri = Uri.parse("content://" + Documents.AUTHORITY + "/" + name);
        shadowOf(send.getContentResolver()).registerInputStreamSupplier(uri,
                () -> new ByteArrayInputStream(Documents.FILES.get(name)));
        // Drains activities that were started earlier, so the next one read is the chooser.
        while (shadowOf(send).getNextStartedActivity() != null) {
            // screens started before, such as the system's permission dialog
        }
        send.requestStoragePermission();
        ShadowActivity.IntentForResult chooser = shadowOf(send).getNextStartedActivityForResult();
        // The for-result start also appears in the plain list of started activities, so both reads
        // must return the same intent, in this order.
        assertEquals(chooser.intent, shadowOf(send).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The chooser wraps a GET_CONTENT intent and is started with request code 0, the code that
        // receiveResult then answers.
        assertEquals(0, chooser.requestCode);
        Intent picker = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(send).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(uri));
        UploadedFileViewModel[] found = new UploadedFileViewModel[1];
        // Waits until the adapter lists a file with this name; if several match, the last one is
        // kept.
        waitUntil(() -> {
            for (UploadedFileViewModel file : send.getUploadedFileAdapter().getFiles()) {
                if (name.equals(file.getFilename())) {
                    found[0] = file;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The row of the compose screen's attached files with the name. */
    private static View fileRow(SendMessageActivity send, String name) {
        RecyclerView files = send.findViewById(ViewIds.uploadedFilesRecycler);
        View[] found = new View[1];
        waitUntil(() -> {
            // Only rows already laid out are searched, and the first match wins.
            for (int i = 0; i < files.getChildCount() && found[0] == null; i++) {
                if (name.equals(text(files.getChildAt(i), ViewIds.fileName))) {
                    found[0] = files.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The sent folder's list of the messages section. */
    private static MessageListFragment sentList(MessagesFragment messages) {
        MessageListFragment[] found = new MessageListFragment[1];
        waitUntil(() -> {
            // The folder lists are child fragments of the messages section. The one returned has a
            // view and the argument value 1, which this test reads as the sent folder.
            for (Fragment page : messages.getChildFragmentManager().getFragments()) {
                if (page instanceof MessageListFragment && page.getView() != null
                        && page.requireArguments().getInt("BUNDLE_MESSAGES_TYPE") == 1) {
                    found[0] = (MessageListFragment) page;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void aNewMessageGoesToTheChosenRecipientsAndTheSentTabShowsItWithTheSuccessSnackbar() throws Exception {
        MainActivity main = MainTest.signedIn();
        SendMessageActivity send = compose(main);
        MessagesFragment messages = (MessagesFragment) MainTest.section(main);
        // The listener is set on the main screen before sending, because the success snackbar
        // appears there after compose has gone.
        List<String> shown = snackbars(main);
        // The two group names expand the groups, and the two user names tick those users.
        ReceiversActivity receivers = pick(send, "Учителя", "5А", "Смирнова Ольга Викторовна", "Кузнецов Игорь Андреевич");
        menu(receivers, R.id.action_submit);
        pop();
        // A chip shortens a full name to the surname and two initials.
        waitUntil(() -> chips(send).equals(List.of("Смирнова О. В.", "Кузнецов И. А.")));
        type(send, ViewIds.edTheme, "Экскурсия");
        type(send, ViewIds.edTextMessage, "Можно ли поехать с классом?");
        menu(send, R.id.action_submit);
        // The main screen is single-task: started again, it comes to the front and compose goes.
        Intent back = expectStarted(send, MainActivity.class);
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(back.getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // Compose is run down directly instead of through pop, so nothing waits for it to call
        // finish.
        stack.pop().pause().stop().destroy();
        waitUntil(() -> shown.contains(main.getString(R.string.successful_sending_message)));
        // After sending, the messages pager has moved to page 1.
        assertEquals(1, ((ViewPager) messages.requireView().findViewById(ViewIds.viewPagerMessages)).getCurrentItem());
        MessageListFragment sent = sentList(messages);
        // Three rows: the two sent messages the server held at start, as the checks test shows,
        // plus the new one.
        waitUntil(() -> sent.adapter.messages.size() == 3);
        RecyclerView rows = sent.requireView().findViewById(ViewIds.recyclerMessages);
        waitUntil(() -> rows.getChildCount() > 0);
        assertEquals("Экскурсия", text(rows.getChildAt(0), ViewIds.textTitle));
        assertEquals("Смирнова О. В., Кузнецов И. А.", text(rows.getChildAt(0), ViewIds.textName));
        JsonObject stored = last(server.sentMessages("ivanova"));
        // The recipients are stored as user ids, in the same order as the chips.
        assertEquals("[\"t1\",\"t2\"]", stored.get("to").toString());
        assertEquals("Можно ли поехать с классом?", stored.get("text").getAsString());
    }

    @Test
    public void theComposeChecksNameWhatIsMissingAndSendNothing() {
        MainActivity main = MainTest.signedIn();
        SendMessageActivity send = compose(main);
        List<String> shown = snackbars(send);
        // The error text is the resource prefix followed by the missing fields, joined by commas
        // in the order recipient, subject, text.
        String fill = send.getString(R.string.arg_exception) + " ";
        menu(send, R.id.action_submit);
        waitUntil(() -> shown.contains(fill + "получатель, тема, текст сообщения"));
        menu(pick(send, "Администрация", "Соколова Елена Павловна"), R.id.action_submit);
        pop();
        waitUntil(() -> chips(send).equals(List.of("Соколова Е. П.")));
        type(send, ViewIds.edTextMessage, "Текст");
        menu(send, R.id.action_submit);
        waitUntil(() -> shown.contains(fill + "тема"));
        type(send, ViewIds.edTheme, "Тема");
        // Text made only of spaces counts as missing.
        type(send, ViewIds.edTextMessage, "   ");
        menu(send, R.id.action_submit);
        waitUntil(() -> shown.contains(fill + "текст сообщения"));
        // One snackbar for each of the three failed attempts and no others.
        assertEquals(3, shown.size());
        assertNull(shadowOf(send).getNextStartedActivity());
        // The server still holds only its two earlier sent messages.
        assertEquals(2, server.sentMessages("ivanova").size());
    }

    @Test
    public void aReplyQuotesTheMessageAndGoesToItsSenderWithReplyto() {
        MainActivity main = MainTest.signedIn();
        // The detail screen is opened directly, with the message id and folder type as extras,
        // rather than through a list.
        MessageInfoActivity detail = open(new Intent(main, MessageInfoActivity.class)
                .putExtra("BUNDLE_MESSAGE_ID", "1025").putExtra("BUNDLE_MESSAGE_FOLDER_TYPE", MessageFolderType.INCOME));
        waitUntil(() -> "Каникулы".equals(text(detail.getWindow().getDecorView(), ViewIds.textTitle)));
        click(detail, ViewIds.layoutReply);
        SendMessageActivity send = push(detail, SendMessageActivity.class);
        View reply = send.findViewById(ViewIds.layoutReply);
        assertEquals(View.VISIBLE, reply.getVisibility());
        EditText subject = send.findViewById(ViewIds.edTheme);
        assertEquals("Re: Каникулы", subject.getText().toString());
        // A reply locks the subject and the recipient: the subject field is disabled and the
        // recipients' container ignores taps.
        assertFalse(subject.isEnabled());
        assertEquals(List.of("Смирнова О. В."), chips(send));
        assertFalse(send.findViewById(ViewIds.containerTo).isClickable());
        assertEquals("Смирнова О. В.", text(reply, ViewIds.textReplyName));
        assertEquals("11.12", text(reply, ViewIds.textReplyDate));
        assertTrue(text(reply, ViewIds.textReply).contains("Каникулы: подробности в сообщении № 25."));
        List<String> shown = snackbars(send);
        menu(send, R.id.action_submit);
        // The reply has already filled the subject and recipient, so the text is the only field
        // reported missing.
        waitUntil(() -> shown.contains(send.getString(R.string.arg_exception) + " текст сообщения"));
        type(send, ViewIds.edTextMessage, "Спасибо, получили.");
        menu(send, R.id.action_submit);
        expectStarted(send, MainActivity.class);
        JsonObject stored = last(server.sentMessages("ivanova"));
        assertEquals("Re: Каникулы", stored.get("subject").getAsString());
        // The reply goes to the original sender's id.
        assertEquals("[\"t1\"]", stored.get("to").toString());
        assertEquals("Спасибо, получили.", stored.get("text").getAsString());
    }

    @Test
    public void thePickerExpandsGroupsTicksUsersSearchesByNameAndReturnsTheChosenAsChips() {
        MainActivity main = MainTest.signedIn();
        SendMessageActivity send = compose(main);
        ReceiversActivity receivers = pick(send);
        // At first only the two top-level groups are shown.
        waitUntil(() -> rows(receivers).equals(List.of("Администрация", "Учителя")));
        tap(receivers, "Учителя");
        // Tapping a group expands its subgroups directly below it.
        assertEquals(List.of("Администрация", "Учителя", "5А", "8Б"), rows(receivers));
        tap(receivers, "8Б");
        assertEquals(List.of("Администрация", "Учителя", "5А", "8Б", "Кузнецов Игорь Андреевич", "Соколова Елена Павловна"),
                rows(receivers));
        assertEquals("Физика", text(row(receivers, "Соколова Елена Павловна"), ViewIds.tvInfo));
        tap(receivers, "Кузнецов Игорь Андреевич");
        assertTrue(ticked(receivers, "Кузнецов Игорь Андреевич"));
        assertFalse(ticked(receivers, "Соколова Елена Павловна"));
        tap(receivers, "5А");
        assertEquals(List.of("Администрация", "Учителя", "5А", "Смирнова Ольга Викторовна", "Кузнецов Игорь Андреевич",
                "8Б", "Кузнецов Игорь Андреевич", "Соколова Елена Павловна"), rows(receivers));
        // row() now finds this user's upper row, under the other class, and it is ticked too, so
        // the tick follows the user rather than the row.
        assertTrue(ticked(receivers, "Кузнецов Игорь Андреевич"));

        type(receivers, ViewIds.edSearch, "СМИР");
        // The search ignores case and keeps the parent rows of each match.
        waitUntil(() -> rows(receivers).equals(List.of("Учителя", "5А", "Смирнова Ольга Викторовна")));
        tap(receivers, "Смирнова Ольга Викторовна");
        click(receivers, ViewIds.imgClose);
        // Closing the search brings back all eight rows, and the tick made during the search
        // stays.
        waitUntil(() -> rows(receivers).size() == 8);
        assertTrue(ticked(receivers, "Смирнова Ольга Викторовна"));
        menu(receivers, R.id.action_submit);
        pop();
        // The chips follow the list's order, not the order in which users were ticked.
        waitUntil(() -> chips(send).equals(List.of("Смирнова О. В.", "Кузнецов И. А.")));

        // Opened again, the picker ticks the users already chosen.
        ReceiversActivity again = pick(send, "Учителя", "5А");
        assertTrue(ticked(again, "Смирнова Ольга Викторовна"));
        assertTrue(ticked(again, "Кузнецов Игорь Андреевич"));
    }

    @Test
    public void withTheServerDownThePickerOffersRetryAndLaterShowsTheGroupsItKept() throws Exception {
        MainActivity main = MainTest.signedIn();
        SendMessageActivity send = compose(main);
        // The server is down before the picker opens, so its first load fails.
        server.stop();
        click(send, ViewIds.containerTo);
        ReceiversActivity receivers = push(send, ReceiversActivity.class);
        waitUntil(() -> snackbars(receivers).contains(receivers.getString(R.string.error_no_internet)));
        assertEquals(View.VISIBLE, receivers.findViewById(ViewIds.layoutRetry).getVisibility());
        restartServer();
        click(receivers, ViewIds.tryToRefresh);
        waitUntil(() -> rows(receivers).equals(List.of("Администрация", "Учителя")));
        assertNotEquals(View.VISIBLE, receivers.findViewById(ViewIds.layoutRetry).getVisibility());
        // Leaves the picker without submitting; pop then waits for it to finish.
        receivers.onBackPressed();
        pop();

        server.stop();
        ReceiversActivity again = pick(send);
        waitUntil(() -> snackbars(again).contains(again.getString(R.string.error_no_internet)));
        // With the server down again, the picker still shows the groups from the earlier
        // successful load.
        waitUntil(() -> rows(again).equals(List.of("Администрация", "Учителя")));
    }

    @Test
    public void aPickedFileUploadsGoesWithTheMessageAndRemovingAFileCancelsItsUpload() throws Exception {
        MainActivity main = MainTest.signedIn();
        SendMessageActivity send = compose(main);
        // The upload button starts hidden.
        assertEquals(View.GONE, send.findViewById(ViewIds.fabUploadFile).getVisibility());
        send.requestStoragePermission();
        ShadowActivity.PermissionsRequest asked = shadowOf(send).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.READ_EXTERNAL_STORAGE), List.of(asked.requestedPermissions));
        // Denying the permission produces a toast and starts no chooser.
        send.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Для отправки файлов предоставьте"));

        // Once the permission is granted, the request in choose goes straight to the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        server.stop();
        UploadedFileViewModel notes = choose(send, "notes.txt", "Список вопросов к собранию");
        // With the server stopped, the upload ends at progress -1.0F, and the row then shows its
        // retry control.
        waitUntil(() -> notes.getUploadProgress() == -1.0F);
        View row = fileRow(send, "notes.txt");
        assertEquals(View.VISIBLE, row.findViewById(ViewIds.retryUploadFile).getVisibility());
        restartServer();
        // Tapping the failed row opens the bottom sheet, which is found by its tag and offers the
        // retry.
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) send.getSupportFragmentManager().findFragmentByTag("FailedFileBottomSheetDialog");
        sheet.getDialog().findViewById(ViewIds.retry_uploading).performClick();
        // A progress of 1.0F together with a server file id marks the upload as done; the row's
        // progress bar is then gone.
        waitUntil(() -> notes.getUploadProgress() == 1.0F && notes.getFileId() != null);
        assertEquals(View.GONE, fileRow(send, "notes.txt").findViewById(ViewIds.uploadProgress).getVisibility());

        UploadedFileViewModel big;
        Disposable upload;
        synchronized (server) {
            // The server answers nothing while it is held: the upload stays under way.
            big = choose(send, "big.pdf", "%PDF-1.4");
            // The presenter keeps each upload's Disposable under the file's uuid.
            upload = send.getPresenter().disposables2.get(big.getUuid());
            assertFalse(upload.isDisposed());
            // Removing the file while its upload is still waiting on the server disposes the
            // upload.
            fileRow(send, "big.pdf").findViewById(ViewIds.removeUploadedFile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(upload.isDisposed());
        }
        // Only the first file is left in the list.
        assertEquals(List.of(notes), send.getUploadedFileAdapter().getFiles());

        menu(pick(send, "Администрация", "Соколова Елена Павловна"), R.id.action_submit);
        pop();
        type(send, ViewIds.edTheme, "Вопросы к собранию");
        type(send, ViewIds.edTextMessage, "Список во вложении.");
        menu(send, R.id.action_submit);
        expectStarted(send, MainActivity.class);
        // Only that remaining file is attached to the stored message.
        JsonArray files = last(server.sentMessages("ivanova")).getAsJsonArray("files");
        assertEquals(1, files.size());
        assertEquals("notes.txt", files.get(0).getAsJsonObject().get("filename").getAsString());
    }
}
