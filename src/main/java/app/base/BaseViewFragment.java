/*
 * Adds to BaseFragment's presenter lifecycle three things: Dagger injection in onAttach, a layout
 * inflated from getLayoutRes, and a CompositeDisposable that is cleared each time the view is
 * destroyed. getEventLogger and startSplashActivity cast the host to BaseActivity, so the fragment
 * must live in one.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.screen.ScreenTracker;

import com.tornetra.client.base.BaseActivity;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A screen fragment: injected when attached, its layout from getLayoutRes, its subscriptions
 * ended with its view, screens reported to the activity's tracker.
 */
public abstract class BaseViewFragment extends BaseFragment {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public abstract int getLayoutRes();

    public void clearViewCache() {
    }

    public final CompositeDisposable getDisposables() {
        return disposables;
    }

    public final ScreenTracker getEventLogger() {
        return ((BaseActivity) requireActivity()).getEventLogger();
    }

    /** A lost session (a 403) restarts the app from the hosting activity's splash. */
    public void startSplashActivity() {
        ((BaseActivity) requireActivity()).startSplashActivity();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, and so before BaseFragment.onCreate hands the
        // fragment to the MvpDelegate; the fields are set by the time presenters are created.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onDestroyView() {
        // Uses clear, not dispose, so the same CompositeDisposable accepts new subscriptions when
        // the view is created again.
        disposables.clear();
        super.onDestroyView();
    }
}
