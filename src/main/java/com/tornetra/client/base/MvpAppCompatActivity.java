/*
 * Forwards activity lifecycle events to a Moxy MvpDelegate. Presenters attach on start and resume,
 * and detach on stop and after state is saved. They are destroyed only when the activity is
 * finishing. The delegate is set to null in onDestroy, which is why every call site checks it for
 * null first.
 */
package com.tornetra.client.base;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.arellomobile.mvp.MvpDelegate;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"Registered"})
public class MvpAppCompatActivity extends AppCompatActivity {
    public MvpDelegate<?> mvpDelegate = new MvpDelegate<>(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mvpDelegate != null) {
            this.mvpDelegate.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mvpDelegate != null) {
            this.mvpDelegate.onDestroyView();
        }

        // On a configuration change the activity is not finishing, so only the view is torn down
        // and the presenters survive for the recreated activity.
        if (this.isFinishing()) {
            if (mvpDelegate != null) {
                this.mvpDelegate.onDestroy();
            }
        }

        // The delegate was built with this activity, so dropping the reference releases it. Any
        // later callbacks then skip the delegate.
        this.mvpDelegate = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mvpDelegate != null) {
            this.mvpDelegate.onAttach();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        if (mvpDelegate != null) {
            this.mvpDelegate.onSaveInstanceState(outState);
        }

        // Detaching right after saving state stops presenters from sending further commands to a
        // view whose state is already saved.
        if (mvpDelegate != null) {
            this.mvpDelegate.onDetach();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if (mvpDelegate != null) {
            this.mvpDelegate.onAttach();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (mvpDelegate != null) {
            this.mvpDelegate.onDetach();
        }

    }
}
