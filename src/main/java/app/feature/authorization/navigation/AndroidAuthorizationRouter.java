/*
 * Turns navigation Screen values into Android launch targets for the authorization flow.
 * createIntent picks an activity class from the screen's runtime type, and createFragment yields
 * no fragment for any screen. The activity and the int given to the constructor go straight to
 * ScreenNavigator.
 */
package app.feature.authorization.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation2.Screen;
import app.navigation2.ScreenNavigator;

import com.tornetra.client.feature.solretix.view.SolreTixActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.schools.view.SchoolsActivity;

import g.r.d.Intrinsics;

public final class AndroidAuthorizationRouter extends ScreenNavigator {
    public AndroidAuthorizationRouter(FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity, i);
        Intrinsics.c(fragmentActivity, "activity");
    }

    @Override
    public Fragment createFragment(Screen screen) {
        Intrinsics.c(screen, "screen");
        // Returns null for every screen, including the three that createIntent handles.
        return null;
    }

    @Override
    public Intent createIntent(Context context, Screen screen) {
        Intrinsics.c(screen, "screen");
        // The checks run in order MainScreen, SchoolsScreen, SolreTixScreen, and the first
        // instanceof match decides the activity class.
        if (screen instanceof Screen.MainScreen) {
            Intent intent = new Intent(context, MainActivity.class);
            // Only the main-screen intent gets extra flags. The schools and SolreTix intents start
            // with default flags.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return intent;
        } else if (screen instanceof Screen.SchoolsScreen) {
            return new Intent(context, SchoolsActivity.class);
        } else {
            if (screen instanceof Screen.SolreTixScreen) {
                return new Intent(context, SolreTixActivity.class);
            }
            // Any other Screen subtype gets null instead of an intent.
            return null;
        }
    }
}
