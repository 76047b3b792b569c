/*
 * Maps Screen values to Android destinations for ScreenNavigator. createIntent handles screens
 * that open activities or an outside URL, and createFragment handles content screens placed in
 * containerId. Both return null for any screen they do not list, so each screen is served by one
 * of the two methods.
 */
package app.main.routing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.announcements.view.AnnouncementsFragment;
import app.diary.view.DiaryFragment;
import app.marks.view.MarksFragment;
import app.messages.view.MessagesFragment;
import app.navigation2.Screen;
import app.navigation2.ScreenNavigator;
import app.schedule.view.ScheduleFragment;
import app.ui.updates.UpdatesFragment;
import app.view.commands.FinalGradesFragment;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;
import com.tornetra.client.feature.splash.view.SplashActivity;

public final class MainRouter extends ScreenNavigator {

    public MainRouter(FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    @Override
    public Intent createIntent(Context context, Screen screen) {
        // Stays null for screens not checked below, and null is returned to the caller.
        Intent intent = null;
        if (screen instanceof Screen.RootScreen) {
            intent = new Intent(context, SplashActivity.class);
        } else if (screen instanceof Screen.LoginScreen) {
            intent = new Intent(context, AuthorizationActivity.class);
        } else if (screen instanceof Screen.SendMessageScreen) {
            intent = new Intent(context, SendMessageActivity.class);
        } else if (screen instanceof Screen.MessageDetailScreen) {
            // The message id and folder type go in as extras under the keys that
            // MessageInfoActivity reads.
            intent = new Intent(context, MessageInfoActivity.class);
            Screen.MessageDetailScreen messageScreen = (Screen.MessageDetailScreen) screen;
            intent.putExtra("BUNDLE_MESSAGE_ID", messageScreen.getMessageId());
            intent.putExtra("BUNDLE_MESSAGE_FOLDER_TYPE", messageScreen.getFolderType());
        } else if (screen instanceof Screen.AnnouncementScreen) {
            intent = new Intent(context, AnnouncementInfoActivity.class);
            intent.putExtra("BUNDLE_ANNOUNCEMENT_ID", ((Screen.AnnouncementScreen) screen).getAnnouncementId());
        } else if (screen instanceof Screen.WebScreen) {
            // ACTION_VIEW with the parsed URL lets the system choose which app opens the address.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((Screen.WebScreen) screen).getUrl()));
        }

        // Root and login screens start a fresh task and clear the back stack, so Back does not go
        // back into the main screen. Both branches above always create an intent, so addFlags
        // never runs on null.
        if ((screen instanceof Screen.RootScreen) || (screen instanceof Screen.LoginScreen)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        return intent;
    }

    @Override
    public Fragment createFragment(Screen screen) {
        // Stays null for screens that map to activities, such as LoginScreen or WebScreen.
        Fragment fragment = null;
        if (screen instanceof Screen.UpdatesScreen) {
            fragment = new UpdatesFragment();
        } else if (screen instanceof Screen.DiaryScreen) {
            fragment = new DiaryFragment();
        } else if (screen instanceof Screen.MarksScreen) {
            fragment = new MarksFragment();
        } else if (screen instanceof Screen.FinalGradesScreen) {
            fragment = new FinalGradesFragment();
        } else if (screen instanceof Screen.ScheduleScreen) {
            fragment = new ScheduleFragment();
        } else if (screen instanceof Screen.MessagesScreen) {
            fragment = new MessagesFragment();
        } else if (screen instanceof Screen.AnnouncementsScreen) {
            fragment = new AnnouncementsFragment();
        }
        return fragment;
    }
}
