/*
 * Turns navigation Screen values into Intents for the message info screen, which opens only
 * activities. createIntent picks the target from the Screen subtype and copies that screen's
 * fields into extras. Any other subtype leaves the Intent null. createFragment returns null for
 * every screen, which matches the container id 0 that MessageInfoModule passes in.
 */
package app.feature.messageinfo.di;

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
import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import g.r.d.i_2;

public final class MessageInfoNavigator extends ScreenNavigator {

  public MessageInfoNavigator(MessageInfoActivity activity,
      FragmentActivity fragmentActivity, int containerId) {
    super(fragmentActivity, containerId);
  }

  @Override
  public Fragment createFragment(Screen screen) {
    i_2.c(screen, "screen");
    return null;
  }

  @Override
  public Intent createIntent(Context context, Screen screen) {
    i_2.c(screen, "screen");
    Intent intent = null;
    if (screen instanceof Screen.SendMessageScreen) {
      intent = new Intent(context, (Class<?>) SendMessageActivity.class);
      intent.putExtra("BUNDLE_SEND_MESSAGE_TYPE", ((Screen.SendMessageScreen) screen).getParams());
    } else if (screen instanceof Screen.MessageDetailScreen) {
      intent = new Intent(context, (Class<?>) MessageInfoActivity.class);
      // MessageInfoModule reads these two extras back as the new screen's message id and folder
      // type. The key names here and there must stay identical, or opening a message throws
      // IllegalArgumentException.
      intent.putExtra("BUNDLE_MESSAGE_ID", ((Screen.MessageDetailScreen) screen).getMessageId());
      intent.putExtra("BUNDLE_MESSAGE_FOLDER_TYPE", ((Screen.MessageDetailScreen) screen).getFolderType());
    } else if (screen instanceof Screen.AnnouncementScreen) {
      intent = new Intent(context, (Class<?>) AnnouncementInfoActivity.class);
      intent.putExtra("BUNDLE_ANNOUNCEMENT_ID", ((Screen.AnnouncementScreen) screen).getAnnouncementId());
    } else if (screen instanceof Screen.WebScreen) {
      // An ACTION_VIEW Intent with no component set, so the system chooses the app that handles
      // this URL.
      intent = new Intent("android.intent.action.VIEW", Uri.parse(((Screen.WebScreen) screen).getUrl()));
    } else if (screen instanceof Screen.UpdatesScreen) {
      intent = new Intent(context, (Class<?>) MainActivity.class);
      intent.putExtra("FLAG_TO_UPDATES", true);
      // NEW_TASK together with CLEAR_TASK removes the current task's activities and starts
      // MainActivity as the root of a new task. MainActivity receives FLAG_TO_UPDATES set to true.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
    return intent;
  }
}
