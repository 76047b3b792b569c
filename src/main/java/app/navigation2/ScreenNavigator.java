package app.navigation2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import b.j.a.f_2;
import b.j.a.k_2;

import kotlin.jvm.internal.Intrinsics;

import l.a.a.g.a_2;
import l.a.a.h.c_2;
import l.a.a.h.d_2;
import l.a.a.h.e_2;

public abstract class ScreenNavigator extends a_2 {

    public final FragmentActivity activity;
    public final int containerId;
    public final f_2 fragmentManager;

    public ScreenNavigator(FragmentActivity activity, int containerId) {
        super(activity, containerId);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
        this.containerId = containerId;
        f_2 manager = activity.g();
        Intrinsics.checkExpressionValueIsNotNull(manager, "activity.supportFragmentManager");
        this.fragmentManager = manager;
    }

    /**
     * Overwrite to pass Intent for starting another Activity
     */
    public abstract Intent buildIntent(final Context context, final Screen data);

    public Intent buildIntent(final Context context, final String screenKey, final Object data) {
        Screen screen = data instanceof Screen ? ((Screen) data) : null;
        return screen != null ? buildIntent(context, screen) : null ;
    }

    /**
     * Overwrite to pass Fragment instance
     */
    public abstract Fragment buildFragment(Screen data);

    public Fragment buildFragment(final String screenKey, final Object data) {
        Screen screen = data instanceof Screen ? ((Screen) data) : null;
        return screen != null ? buildFragment(screen) : null;
    }

    /**
     * Starts the activity if one can handle the intent,
     * otherwise hands the intent to the base navigator.
     */
    public final void launchActivity(final String screenKey, final Intent it, final Bundle options) {
        if (it.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(it, options);
        } else {
            a(screenKey, it);
        }
    }

    @Override
    public void a(d_2 command) {
        Intrinsics.checkParameterIsNotNull(command, "command");
        Intent intent = buildIntent(activity, command.a(), command.b());
        if (intent != null) {
            Bundle bundle = a(command, intent);
            String screenKey = command.a();
            Intrinsics.checkExpressionValueIsNotNull(screenKey, "command.screenKey");
            launchActivity(screenKey, intent, bundle);
        } else {
            Fragment fragment = buildFragment(command.a(), command.b());
            if (fragment == null) {
                onUnknownCommand(command);
                return;
            }
            k_2 transaction = fragmentManager.a();
            Intrinsics.checkExpressionValueIsNotNull(transaction, "fm.beginTransaction()");
            a(command, fragmentManager.a(containerId), fragment, transaction);
            transaction.b(containerId, fragment);
            transaction.a(command.a());
            transaction.c();
            b.add(command.a());
        }
    }

    @Override
    public void a(e_2 command) {
        Intrinsics.checkParameterIsNotNull(command, "command");
        Intent intent = buildIntent(activity, command.a(), command.b());
        if (intent != null) {
            Bundle bundle = a(command, intent);
            String screenKey = command.a();
            Intrinsics.checkExpressionValueIsNotNull(screenKey, "command.screenKey");
            launchActivity(screenKey, intent, bundle);
            activity.finish();
        } else {
            Fragment fragment = buildFragment(command.a(), command.b());
            if (fragment == null) {
                onUnknownCommand(command);
                return;
            }
            if (b.size() > 0) {
                fragmentManager.f();
                b.pop();
                k_2 transaction = fragmentManager.a();
                Intrinsics.checkExpressionValueIsNotNull(transaction, "fm.beginTransaction()");
                a(command, fragmentManager.a(containerId), fragment, transaction);
                transaction.b(containerId, fragment);
                transaction.a(command.a());
                transaction.c();

                b.add(command.a());
            } else {
                k_2 transaction = fragmentManager.a();
                Intrinsics.checkExpressionValueIsNotNull(transaction, "fm.beginTransaction()");
                a(command, fragmentManager.a(containerId), fragment, transaction);
                transaction.b(containerId, fragment);
                transaction.c();
            }
        }
    }

    public void onUnknownCommand(c_2 command) {
        Intrinsics.checkParameterIsNotNull(command, "command");
    }
}
