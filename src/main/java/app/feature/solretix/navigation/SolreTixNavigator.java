/*
 * Maps navigation Screens to Android targets for the ScreenNavigator base. Only MainScreen yields
 * an Intent, which opens MainActivity in a fresh task, and no screen yields a Fragment.
 */
package app.feature.solretix.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation2.Screen;
import app.navigation2.ScreenNavigator;

import com.tornetra.client.feature.main.view.MainActivity;

public final class SolreTixNavigator extends ScreenNavigator {

    public SolreTixNavigator(FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    @Override
    public Intent createIntent(Context context, Screen screen) {
        Intent intent = null;
        if (screen instanceof Screen.MainScreen) {
            intent = new Intent(context, MainActivity.class);
            // NEW_TASK combined with CLEAR_TASK clears the existing task before launch, so
            // MainActivity becomes the new root and this screen is not left beneath it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // Every screen other than MainScreen gets null here.
        return intent;
    }

    @Override
    public Fragment createFragment(Screen screen) {
        return null;
    }

}
