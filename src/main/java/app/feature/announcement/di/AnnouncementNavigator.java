/*
 * Turns navigation Screen values into Intents for the announcement details screen. createIntent
 * checks the screen type in order. Message details and announcement details open their activities
 * with id extras, and a web screen becomes an ACTION_VIEW intent for its URL. The updates screen
 * restarts MainActivity with a flag extra. Any other screen yields null, and createFragment always
 * returns null, so this navigator supplies no fragments.
 */
package app.feature.announcement.di;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation2.Screen;
import app.navigation2.ScreenNavigator;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

public final class AnnouncementNavigator extends ScreenNavigator {

    public AnnouncementNavigator(final AnnouncementInfoActivity appCompatActivity, final FragmentActivity activity, final int containerId) {
        super(activity, containerId);
    }

    @Override
    public Intent createIntent(Context context, Screen screen) {
        if (screen instanceof Screen.MessageDetailScreen) {
            Intent result = new Intent(context, MessageInfoActivity.class);
            Screen.MessageDetailScreen messageScreen = (Screen.MessageDetailScreen) screen;
            // These extra keys have to match the keys the receiving activities read.
            // BUNDLE_ANNOUNCEMENT_ID below is the key that
            // AnnouncementInfoModule.extractAnnouncementId looks up, so renaming only one side
            // makes that lookup throw.
            result.putExtra("BUNDLE_MESSAGE_ID", messageScreen.getMessageId());
            result.putExtra("BUNDLE_MESSAGE_FOLDER_TYPE", messageScreen.getFolderType());
            return result;
        } else if (screen instanceof Screen.AnnouncementScreen) {
            Intent result = new Intent(context, AnnouncementInfoActivity.class);
            Screen.AnnouncementScreen announcementScreen = (Screen.AnnouncementScreen) screen;
            result.putExtra("BUNDLE_ANNOUNCEMENT_ID", announcementScreen.getAnnouncementId());
            return result;
        } else if (screen instanceof Screen.WebScreen) {
            // No target class is set and the URL string is parsed as given, so the system picks
            // the app that handles the view action.
            return new Intent("android.intent.action.VIEW", Uri.parse(((Screen.WebScreen) screen).getUrl()));
        } else if (screen instanceof Screen.UpdatesScreen) {
            // The new MainActivity replaces the existing task.
            Intent result = new Intent(context, MainActivity.class);
            result.putExtra("FLAG_TO_UPDATES", true);
            // Because CLEAR_TASK finishes the activities already in the task, Back cannot lead
            // from MainActivity to this announcement screen.
            result.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return result;
        } else {
            return null;
        }
    }

    @Override
    public Fragment createFragment(final Screen screen) {
        return null;
    }
}
