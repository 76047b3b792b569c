/*
 * Routes the fragment lifecycle into an MvpDelegate that is created on first use and kept for the
 * fragment's life. Views attach in onStart and onResume and detach in onSaveInstanceState, onStop
 * and onDestroyView. The stateSaved flag is set when state is saved and cleared on start or
 * resume, and it lets onDestroy tell a removal for good from a re-creation, so presenters are
 * destroyed only in the first case.
 */
package app.base;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.arellomobile.mvp.MvpDelegate;

/**
 * Fragment whose presenters live in an MvpDelegate: attached from onStart to onStop, kept across
 * re-creation, destroyed with the fragment once it is removed for good. A DialogFragment added to
 * a container shows no dialog, so the same base serves pages and dialogs.
 */
public abstract class BaseFragment extends DialogFragment {
    /**
     * True from onSaveInstanceState until the next onStart or onResume; onDestroy reads it so that
     * presenters whose state was saved are kept.
     */
    private boolean stateSaved;
    private MvpDelegate<? extends BaseFragment> mvpDelegate;

    public MvpDelegate getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }

    public MvpDelegate getLifecycleDelegate() {
        return getMvpDelegate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        stateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting and attaching here as well covers a resume that follows onSaveInstanceState
        // without a stop in between, since onSaveInstanceState has already detached the views.
        stateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Example: a back press removes the fragment with no saved state, so isRemoving is true
        // and stateSaved false, and the presenters go. On rotation the activity is not finishing
        // and the fragment is not being removed, so they are kept for the re-created fragment.
        if (requireActivity().isFinishing() || (isRemoving() && !stateSaved)) {
            getMvpDelegate().onDestroy();
        }
    }
}
