/*
 * Screen navigator for the schools feature that opens AuthorizationActivity for LoginScreen and
 * has no fragment screens.
 */
package school.routing;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation2.Screen;
import app.navigation2.ScreenNavigator;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;

import g.r.d.i_2;

public final class SchoolsRouter extends ScreenNavigator {

    public SchoolsRouter(FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity, i);
        i_2.c(fragmentActivity, "activity");
    }

    @Override
    public Intent createIntent(Context context, Screen screen) {
        i_2.c(screen, "screen");
        // Screens other than LoginScreen get no intent; the result stays null.
        Intent intent = null;
        if (screen instanceof Screen.LoginScreen) {
            intent = new Intent(context, AuthorizationActivity.class);
            // start in a new task and clear the existing back stack
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    public Fragment createFragment(Screen screen) {
        i_2.c(screen, "screen");
        // No screen maps to a fragment here; every call returns null.
        return null;
    }
}
