/*
 * Maps navigation screens to intents that start whole activities. The fragment path returns null
 * for every screen, so this navigator only switches activities. createIntent picks the target
 * activity by the screen's type and copies the screen's payload into extras. Each intent it builds
 * gets NEW_TASK and CLEAR_TASK, so the launched activity replaces the current task. An
 * unrecognised screen yields null.
 */
package app.feature.splash.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation2.Screen;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

import g.r.d.Intrinsics;

public final class ScreenNavigator extends app.navigation2.ScreenNavigator {


    public ScreenNavigator(FragmentActivity activity, int containerId) {
        super(activity, containerId);
        Intrinsics.c(activity, "activity");
    }

    @Override
    public Intent createIntent(Context context, Screen screen) {
        Intrinsics.c(screen, "screen");
        Intent intent;
        if (screen instanceof Screen.LoginScreen) {
            intent = new Intent(context, AuthorizationActivity.class);
        } else if (screen instanceof Screen.MainScreen) {
            intent = new Intent(context, MainActivity.class);
        } else if (screen instanceof Screen.MessageDetailScreen) {
            intent = new Intent(context, MessageInfoActivity.class);
            // The message screen passes both its id and its folder type, and the receiving
            // activity reads them under these two keys.
            intent.putExtra("BUNDLE_MESSAGE_ID", ((Screen.MessageDetailScreen) screen).getMessageId());
            intent.putExtra("BUNDLE_MESSAGE_FOLDER_TYPE", ((Screen.MessageDetailScreen) screen).getFolderType());
            // Flags are added inside this branch because it returns early and never reaches the
            // shared flag line below.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return intent;
        } else if (screen instanceof Screen.AnnouncementScreen) {
            intent = new Intent(context, AnnouncementInfoActivity.class);
            intent.putExtra("BUNDLE_ANNOUNCEMENT_ID", ((Screen.AnnouncementScreen) screen).getAnnouncementId());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return intent;
        } else if (screen instanceof Screen.UpdatesScreen) {
            // The updates screen opens MainActivity with the "FLAG_TO_UPDATES" extra set to true.
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("FLAG_TO_UPDATES", true);
        } else {
            // An unknown screen returns null before any flags are set.
            return null;
        }
        // Shared by the login, main and updates branches, which fall through to here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public Fragment createFragment(Screen screen) {
        Intrinsics.c(screen, "screen");
        // Always null, whatever the screen.
        return null;
    }
}
