/*
 * Exercises the messages section through the real screens: folders in a pager, paging and
 * refreshing a folder's list, a message's detail and reply, and the unread badge on the main
 * screen. Helpers find a folder's list fragment by its position argument and scroll a row into
 * view before reading it. They also record snackbar texts as they are added, since a snackbar
 * vanishes after a while. Several tests stop the server and restart it on the same port to check
 * cached rows, the error footer and the retry buttons.
 */
package ru.nso.dnevnik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.nso.dnevnik.AppRun.click;
import static ru.nso.dnevnik.AppRun.expectStarted;
import static ru.nso.dnevnik.AppRun.follow;
import static ru.nso.dnevnik.AppRun.open;
import static ru.nso.dnevnik.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.feature.messagelist.presenter.MessageListFragment;
import app.ids.ViewIds;
import app.messages.view.MessagesFragment;
import app.model.message.MessageFolderType;
import app.ui.model.MessageContent;
import server.DiaryServer;

/** The messages section: its folders, a folder's list, a message's detail, the unread counter. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * It is fresh for each test, and the retry test stops and restarts it several times.
     */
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

    /** The server back on its address after a stop; it keeps what it stored. */
    private void restartServer() throws Exception {
        // Reuses the port from the published address, because the app keeps requesting that
        // address.
        server.start(URI.create(System.getProperty("dnevnik.server")).getPort());
    }

    /** Opens the messages section from the main screen's drawer. */
    private static MessagesFragment messages(MainActivity main) {
        click(main, ViewIds.layoutMessages);
        waitUntil(() -> MainTest.section(main) instanceof MessagesFragment);
        return (MessagesFragment) MainTest.section(main);
    }

    /** The list page of the folder at the pager's position (0 inbox, 1 sent). */
    private static MessageListFragment folder(MessagesFragment messages, int position) {
        ((ViewPager) messages.requireView().findViewById(ViewIds.viewPagerMessages)).setCurrentItem(position);
        // This one-element holder lets the polling lambda hand the fragment out.
        MessageListFragment[] found = new MessageListFragment[1];
        waitUntil(() -> {
            for (Fragment page : messages.getChildFragmentManager().getFragments()) {
                if (page instanceof MessageListFragment && page.getView() != null
                        && page.requireArguments().getInt("BUNDLE_MESSAGES_TYPE") == position) {
                    found[0] = (MessageListFragment) page;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static RecyclerView rows(MessageListFragment list) {
        return list.requireView().findViewById(ViewIds.recyclerMessages);
    }

    /** The shown row of the list at the position, scrolled into view. */
    private static View row(MessageListFragment list, int position) {
        // RecyclerView lays out views only near the visible range. So the row is scrolled to, and
        // the wait lasts until the layout manager has a view for that position.
        RecyclerView rows = rows(list);
        rows.scrollToPosition(position);
        View[] found = new View[1];
        waitUntil(() -> (found[0] = rows.getLayoutManager().findViewByPosition(position)) != null);
        return found[0];
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static boolean bold(View row) {
        Typeface typeface = ((TextView) row.findViewById(ViewIds.textTitle)).getTypeface();
        // A null typeface counts as not bold. Only the plain BOLD style matches, not BOLD_ITALIC.
        return typeface != null && typeface.getStyle() == Typeface.BOLD;
    }

    /** A pull on the list, as the user's swipe ends. */
    private static void pull(MessageListFragment list) throws Exception {
        // This is the same reflective listener call as MarksTest.pull, but without setRefreshing
        // first.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.requireView().findViewById(ViewIds.layoutRefresh))).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Keeps the texts of the snackbars the activity shows from now on (each is shown only a while). */
    private static List<String> snackbars(Activity activity) {
        // The hierarchy listener is replaced by any later call on the same view, so each call
        // starts a new recorder. Only views added directly under the content view are seen.
        List<String> shown = new ArrayList<>();
        ((ViewGroup) activity.findViewById(android.R.id.content)).setOnHierarchyChangeListener(
                new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        TextView text = child.findViewById(R.id.snackbar_text);
                        if (text != null) {
                            // The text is read at the moment the snackbar is added, before it is
                            // dismissed.
                            shown.add(text.getText().toString());
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                    }
                });
        return shown;
    }

    private static String badge(MainActivity main) {
        TextView badge = main.findViewById(ViewIds.textBadgeMessages);
        // A hidden badge reads as the empty string.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    @Test
    public void theMessagesScreenHasInboxAndSentTabsAndTheWriteButtonOpensCompose() {
        MainActivity main = MainTest.signedIn();
        MessagesFragment messages = messages(main);
        View view = messages.requireView();
        TabLayout tabs = view.findViewById(ViewIds.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(main.getString(R.string.income_messages), tabs.getTabAt(0).getText().toString());
        assertEquals(main.getString(R.string.outcome_messages), tabs.getTabAt(1).getText().toString());
        // The inbox tab is selected at the start.
        assertEquals(0, ((ViewPager) view.findViewById(ViewIds.viewPagerMessages)).getCurrentItem());
        assertTrue(main.findViewById(ViewIds.imageMessages).isSelected());
        click(main, ViewIds.fabWriteTo);
        // The write button opens compose without reply content.
        assertFalse(expectStarted(main, SendMessageActivity.class).hasExtra("BUNDLE_SEND_MESSAGE_TYPE"));
    }

    @Test
    public void aFolderListsPagesOfTwentyNewestFirstAndAnOpenedMessageTurnsRead() throws Exception {
        MainActivity main = MainTest.signedIn();
        MessagesFragment messages = messages(main);
        MessageListFragment inbox = folder(messages, 0);
        // The first page holds twenty messages.
        waitUntil(() -> inbox.adapter.messages.size() == 20);
        View newest = row(inbox, 0);
        assertEquals("Каникулы", text(newest, ViewIds.textTitle));
        assertEquals("Смирнова О. В.", text(newest, ViewIds.textName));
        assertEquals("Уважаемые родители! Каникулы: подробности в сообщении № 25.", text(newest, ViewIds.textMessage));
        assertTrue(bold(newest));
        // The message at position 2 is already read, so its title is not bold.
        assertFalse(bold(row(inbox, 2)));
        // Scrolling to the last of the first twenty rows makes the list request the next page,
        // bringing the folder up to twenty-five.
        row(inbox, 19);
        waitUntil(() -> inbox.adapter.messages.size() == 25);
        assertEquals("Родительское собрание", text(row(inbox, 24), ViewIds.textTitle));

        pull(inbox);
        // A pull reloads from the first page, so the later page drops out and the progress row
        // goes away.
        waitUntil(() -> inbox.adapter.messages.size() == 20 && !inbox.adapter.progressShown);

        MessageListFragment sent = folder(messages, 1);
        waitUntil(() -> sent.adapter.messages.size() == 2);
        // A sent message lists its recipients joined by a comma.
        assertEquals("Кузнецов И. А., Соколова Е. П.", text(row(sent, 0), ViewIds.textName));
        assertEquals("Вопрос о консультации", text(row(sent, 0), ViewIds.textTitle));

        // Switches back to the inbox page before clicking its first row.
        folder(messages, 0);
        row(inbox, 0).performClick();
        MessageInfoActivity detail = follow(main, MessageInfoActivity.class);
        waitUntil(() -> "Каникулы".equals(text(detail.getWindow().getDecorView(), ViewIds.textTitle)));
        // Once the detail has loaded, the opened inbox row turns from bold to regular.
        waitUntil(() -> !bold(row(inbox, 0)));
    }

    @Test
    public void aMessageShowsItsDetailReplyOpensComposeAndBackRebuildsTheMainScreen() {
        MainActivity main = MainTest.signedIn();
        // The detail is opened directly with the id and folder type extras it needs, not through
        // the list.
        MessageInfoActivity detail = open(new Intent(main, MessageInfoActivity.class)
                .putExtra("BUNDLE_MESSAGE_ID", "1025").putExtra("BUNDLE_MESSAGE_FOLDER_TYPE", MessageFolderType.INCOME));
        View screen = detail.getWindow().getDecorView();
        waitUntil(() -> "Каникулы".equals(text(screen, ViewIds.textTitle)));
        assertEquals("Смирнова О. В.", text(screen, ViewIds.textName));
        assertEquals("Уважаемые родители!\nКаникулы: подробности в сообщении № 25.", text(screen, ViewIds.textMessage).trim());
        assertTrue(text(screen, ViewIds.textDate).startsWith("11 Dec"));
        RecyclerView files = detail.findViewById(ViewIds.recyclerFiles);
        // Both attachments are listed in the server's order.
        waitUntil(() -> files.getChildCount() == 2);
        assertEquals("programma.pdf", text(files.getChildAt(0), ViewIds.textAttachment));
        assertEquals("spisok.docx", text(files.getChildAt(1), ViewIds.textAttachment));
        // The action row with the reply button is shown for an inbox message.
        assertEquals(View.VISIBLE, detail.findViewById(ViewIds.layoutActions).getVisibility());

        click(detail, ViewIds.layoutReply);
        Intent reply = expectStarted(detail, SendMessageActivity.class);
        MessageContent.Detailed content = (MessageContent.Detailed) reply.getSerializableExtra("BUNDLE_SEND_MESSAGE_TYPE");
        // The order SendMessagePresenter hands them to setupForReply(sender, subject, text, date).
        assertEquals(Arrays.asList("1025", "Смирнова О. В.", "Каникулы"),
                Arrays.asList(content.getMessageId(), content.getSubject(), content.getText()));
        assertTrue(content.getSender().contains("Каникулы: подробности"));

        // Back starts the main screen with the messages flag instead of only finishing, and that
        // flag opens the messages section.
        detail.onBackPressed();
        Intent back = expectStarted(detail, MainActivity.class);
        assertTrue(back.getBooleanExtra("FLAG_TO_MESSAGES", false));
        MainActivity again = open(back);
        waitUntil(() -> MainTest.section(again) instanceof MessagesFragment);
    }

    @Test
    public void theUnreadCounterComesFromTheServerAndFallsWhenAnUnreadMessageIsOpened() {
        MainActivity main = MainTest.signedIn();
        // The badge starts at the server's unread count.
        waitUntil(() -> "3".equals(badge(main)));
        MessageListFragment inbox = folder(messages(main), 0);
        row(inbox, 0).performClick();
        MessageInfoActivity detail = follow(main, MessageInfoActivity.class);
        waitUntil(() -> "Каникулы".equals(text(detail.getWindow().getDecorView(), ViewIds.textTitle)));
        waitUntil(() -> "2".equals(badge(main)));
        // A new main screen shows the lowered count too, so the drop is not only a change on the
        // first screen's view.
        MainActivity again = open(new Intent(main, MainActivity.class));
        waitUntil(() -> "2".equals(badge(again)));
    }

    @Test
    public void withTheServerDownAFolderOffersRetryAndShowsCachedRowsWithTheErrorAndAMessageItsCachedCopy() throws Exception {
        MainActivity main = MainTest.signedIn();
        // Stopping the server right after sign-in makes the inbox's first load fail.
        server.stop();
        // The recorder is attached before the folder opens, so the snackbar its failed load
        // triggers is caught.
        List<String> shown = snackbars(main);
        MessageListFragment inbox = folder(messages(main), 0);
        waitUntil(() -> shown.contains(main.getString(R.string.error_no_internet)));
        // With nothing cached for this folder, the empty container with its retry button is shown.
        waitUntil(() -> inbox.requireView().findViewById(ViewIds.emptyListContainer).getVisibility() == View.VISIBLE);
        restartServer();
        inbox.requireView().findViewById(ViewIds.tryToRefresh).performClick();
        waitUntil(() -> inbox.adapter.messages.size() == 20);

        server.stop();
        List<String> again = snackbars(main);
        pull(inbox);
        // The twenty cached rows stay, followed by an error row.
        waitUntil(() -> inbox.adapter.messages.size() == 20 && inbox.adapter.errorShown
                && again.contains(main.getString(R.string.error_no_internet)));
        restartServer();
        // Position 20 is that error row at the end of the list. Its retry button loads the next
        // page.
        row(inbox, 20).findViewById(ViewIds.buttonRetry).performClick();
        waitUntil(() -> inbox.adapter.messages.size() == 25);

        server.stop();
        // With the server down again, opening the second row must still bring up its detail.
        row(inbox, 1).performClick();
        MessageInfoActivity detail = follow(main, MessageInfoActivity.class);
        waitUntil(() -> "Анкета для родителей".equals(text(detail.getWindow().getDecorView(), ViewIds.textTitle)));
    }
}
