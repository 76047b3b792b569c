// Replacement of Cicerone 3 (not served), on androidx: opens a screen as an activity when the
// subclass gives an intent for its key, else as a fragment in the container, keeping a copy of
// the fragment back stack.
package ru.terrakok.cicerone.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedList;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public abstract class SupportAppNavigator implements Navigator {
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final int containerId;
    protected LinkedList<String> localStackCopy;

    public SupportAppNavigator(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        fragmentManager.executePendingTransactions();
        localStackCopy = new LinkedList<>();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            localStackCopy.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
        for (Command command : commands) {
            applyCommand(command);
        }
    }

    protected void applyCommand(Command command) {
        // Commands other than Forward, Replace and Back are ignored here, where Cicerone's
        // navigator also carries out BackTo and SystemMessage.
        if (command instanceof Forward) {
            forward((Forward) command);
        } else if (command instanceof Replace) {
            replace((Replace) command);
        } else if (command instanceof Back) {
            back();
        }
    }

    protected void forward(Forward command) {
        Intent intent = createActivityIntent(activity, command.getScreenKey(), command.getTransitionData());
        if (intent != null) {
            // Starts the activity without checking that anything resolves the intent, so
            // unexistingActivity is never called, where Cicerone checks first and calls it when
            // nothing does.
            activity.startActivity(intent, createStartActivityOptions(command, intent));
            return;
        }
        Fragment fragment = createFragment(command.getScreenKey(), command.getTransitionData());
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        setupFragmentTransactionAnimation(command, fragmentManager.findFragmentById(containerId), fragment, transaction);
        transaction.replace(containerId, fragment).addToBackStack(command.getScreenKey()).commit();
        localStackCopy.add(command.getScreenKey());
    }

    protected void replace(Replace command) {
        Intent intent = createActivityIntent(activity, command.getScreenKey(), command.getTransitionData());
        if (intent != null) {
            activity.startActivity(intent, createStartActivityOptions(command, intent));
            activity.finish();
            return;
        }
        Fragment fragment = createFragment(command.getScreenKey(), command.getTransitionData());
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        setupFragmentTransactionAnimation(command, fragmentManager.findFragmentById(containerId), fragment, transaction);
        // Always replaces outside the back stack, where Cicerone first pops the top back-stack
        // entry, if there is one, and adds the new fragment to the stack.
        transaction.replace(containerId, fragment).commit();
    }

    protected void back() {
        if (localStackCopy.size() > 0) {
            fragmentManager.popBackStack();
            localStackCopy.removeLast();
        } else {
            exit();
        }
    }

    protected void exit() {
        activity.finish();
    }

    protected abstract Intent createActivityIntent(Context context, String screenKey, Object data);

    protected abstract Fragment createFragment(String screenKey, Object data);

    protected Bundle createStartActivityOptions(Command command, Intent activityIntent) {
        return null;
    }

    protected void unexistingActivity(String screenKey, Intent activityIntent) {
    }

    protected void setupFragmentTransactionAnimation(Command command, Fragment currentFragment, Fragment nextFragment,
                                                     FragmentTransaction fragmentTransaction) {
    }
}
