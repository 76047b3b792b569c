/*
 * Adapts Cicerone's SupportAppNavigator to Screen objects: each command's transition data must be
 * a Screen before it is handed to the subclass's createIntent or createFragment. forward and
 * replace try an activity intent first and fall back to fragment transactions in the container.
 * These transactions keep localStackCopy in step with the fragment back stack. An intent that no
 * activity resolves goes to unexistingActivity, while a screen that gives neither an intent nor a
 * fragment reaches onUnknownCommand.
 */
package app.navigation2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import ru.terrakok.cicerone.android.SupportAppNavigator;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public abstract class ScreenNavigator extends SupportAppNavigator {

    public final FragmentActivity activity;
    public final int containerId;
    /**
     * Taken from the activity once; every fragment transaction and the download dialog go through
     * this manager.
     */
    public final FragmentManager fragmentManager;

    public ScreenNavigator(FragmentActivity activity, int containerId) {
        super(activity, containerId);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
        this.containerId = containerId;
        FragmentManager manager = activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(manager, "activity.supportFragmentManager");
        this.fragmentManager = manager;
    }

    /**
     * Overwrite to pass Intent for starting another Activity
     */
    public abstract Intent createIntent(final Context context, final Screen data);

    public Intent buildIntent(final Context context, final String screenKey, final Object data) {
        // Data that is not a Screen, null included, gives null without calling createIntent. A
        // null intent makes forward and replace fall back to fragments.
        Screen screen = data instanceof Screen ? ((Screen) data) : null;
        return screen != null ? createIntent(context, screen) : null ;
    }

    /**
     * Overwrite to pass Fragment instance
     */
    public abstract Fragment createFragment(Screen data);

    public Fragment buildFragment(final String screenKey, final Object data) {
        Screen screen = data instanceof Screen ? ((Screen) data) : null;
        return screen != null ? createFragment(screen) : null;
    }

    @Override
    protected Intent createActivityIntent(Context context, String screenKey, Object data) {
        return buildIntent(context, screenKey, data);
    }

    @Override
    protected Fragment createFragment(String screenKey, Object data) {
        return buildFragment(screenKey, data);
    }

    /**
     * Starts the activity if one can handle the intent,
     * otherwise hands the intent to the base navigator.
     */
    public final void launchActivity(final String screenKey, final Intent it, final Bundle options) {
        // resolveActivity is checked first, so this method never calls startActivity for an intent
        // nothing can handle.
        if (it.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(it, options);
        } else {
            unexistingActivity(screenKey, it);
        }
    }

    /**
     * A link no app on the device can view (a WebScreen's VIEW intent) is offered for download:
     * the download dialog, shown through this screen's fragment manager, whose injector map has it.
     */
    @Override
    protected void unexistingActivity(String screenKey, Intent activityIntent) {
        // Only VIEW intents that carry a data Uri lead to the dialog. Any other unresolved intent
        // is dropped without a message.
        if (Intent.ACTION_VIEW.equals(activityIntent.getAction()) && activityIntent.getData() != null) {
            app.feature.download.view.DownloadDialogFragment.newInstance(activityIntent.getDataString())
                    .show(fragmentManager, "DownloadDialog");
        }
    }

    @Override
    public void forward(Forward command) {
        Intrinsics.checkParameterIsNotNull(command, "command");
        // An intent takes priority: when createIntent returns one, no fragment is built for this
        // command.
        Intent intent = buildIntent(activity, command.getScreenKey(), command.getTransitionData());
        if (intent != null) {
            Bundle bundle = createStartActivityOptions(command, intent);
            String screenKey = command.getScreenKey();
            Intrinsics.checkExpressionValueIsNotNull(screenKey, "command.screenKey");
            launchActivity(screenKey, intent, bundle);
        } else {
            Fragment fragment = buildFragment(command.getScreenKey(), command.getTransitionData());
            if (fragment == null) {
                onUnknownCommand(command);
                return;
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull(transaction, "fm.beginTransaction()");
            setupFragmentTransactionAnimation(command, fragmentManager.findFragmentById(containerId), fragment, transaction);
            transaction.replace(containerId, fragment);
            // The screen key names the back stack entry and is mirrored in localStackCopy, so both
            // stacks grow together.
            transaction.addToBackStack(command.getScreenKey());
            transaction.commit();
            localStackCopy.add(command.getScreenKey());
        }
    }

    @Override
    public void replace(Replace command) {
        Intrinsics.checkParameterIsNotNull(command, "command");
        Intent intent = buildIntent(activity, command.getScreenKey(), command.getTransitionData());
        if (intent != null) {
            Bundle bundle = createStartActivityOptions(command, intent);
            String screenKey = command.getScreenKey();
            Intrinsics.checkExpressionValueIsNotNull(screenKey, "command.screenKey");
            launchActivity(screenKey, intent, bundle);
            // The current activity is finished after the new one is started, so the replaced
            // screen is not left behind.
            activity.finish();
        } else {
            Fragment fragment = buildFragment(command.getScreenKey(), command.getTransitionData());
            if (fragment == null) {
                onUnknownCommand(command);
                return;
            }
            // When the stack has entries, the top one is popped from both stacks before the new
            // fragment is pushed, so the depth stays the same. For example, stack A, B becomes A,
            // C.
            if (localStackCopy.size() > 0) {
                fragmentManager.popBackStack();
                localStackCopy.pop();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Intrinsics.checkExpressionValueIsNotNull(transaction, "fm.beginTransaction()");
                setupFragmentTransactionAnimation(command, fragmentManager.findFragmentById(containerId), fragment, transaction);
                transaction.replace(containerId, fragment);
                transaction.addToBackStack(command.getScreenKey());
                transaction.commit();

                localStackCopy.add(command.getScreenKey());
            } else {
                // At the root there is nothing to pop. The container is swapped without adding a
                // back stack entry, and localStackCopy stays empty.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Intrinsics.checkExpressionValueIsNotNull(transaction, "fm.beginTransaction()");
                setupFragmentTransactionAnimation(command, fragmentManager.findFragmentById(containerId), fragment, transaction);
                transaction.replace(containerId, fragment);
                transaction.commit();
            }
        }
    }

    /**
     * Commands whose data builds neither an intent nor a fragment end here and are ignored;
     * subclasses may override this to react.
     */
    public void onUnknownCommand(Command command) {
        Intrinsics.checkParameterIsNotNull(command, "command");
    }
}
