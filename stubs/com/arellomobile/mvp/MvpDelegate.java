// Replacement of Moxy 1.5 (not served), written from the app's callers: makes and binds the
// presenters of a view (activity or fragment) from the registry, attaches the view to them, and
// keeps them across a re-creation of the view (the delegate's tag travels in the saved state)
// until the view is destroyed for good.
package com.arellomobile.mvp;

import android.os.Bundle;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MvpDelegate<Delegated> {
    private static final String KEY_TAG = "com.arellomobile.mvp.MvpDelegate.KEY_TAG";
    private static final Map<String, MvpPresenter<?>> PRESENTERS = new HashMap<>();
    private static int counter;

    private final Delegated delegated;
    private String delegateTag;
    private final List<MvpPresenter<? super MvpView>> presenters = new ArrayList<>();
    private final List<String> presenterKeys = new ArrayList<>();
    private boolean attached;

    /**
     * No parent delegate can be set, and attach, detach and save are not passed on to child
     * delegates, unlike Moxy's MvpDelegate, which nests fragment delegates under their host's.
     */
    public MvpDelegate(Delegated delegated) {
        this.delegated = delegated;
    }

    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedState) {
        if (delegateTag != null) {
            return;
        }
        delegateTag = savedState != null ? savedState.getString(KEY_TAG) : null;
        if (delegateTag == null) {
            synchronized (MvpDelegate.class) {
                delegateTag = delegated.getClass().getName() + "$" + (++counter);
            }
        }
        for (Object binder : MoxyReflector.getPresenterBinders(delegated.getClass())) {
            for (PresenterField<Delegated> field : ((PresenterBinder<Delegated>) binder).getPresenterFields()) {
                String key = delegateTag + "$" + field.getTag(delegated);
                MvpPresenter<?> presenter;
                synchronized (PRESENTERS) {
                    presenter = PRESENTERS.get(key);
                    if (presenter == null) {
                        presenter = field.providePresenter(delegated);
                        PRESENTERS.put(key, presenter);
                    }
                }
                field.bind(delegated, presenter);
                presenters.add((MvpPresenter<? super MvpView>) presenter);
                presenterKeys.add(key);
            }
        }
    }

    public void onAttach() {
        if (attached) {
            return;
        }
        attached = true;
        for (MvpPresenter<? super MvpView> presenter : presenters) {
            presenter.attachView((MvpView) delegated);
        }
    }

    public void onDetach() {
        if (!attached) {
            return;
        }
        attached = false;
        for (MvpPresenter<? super MvpView> presenter : presenters) {
            presenter.detachView((MvpView) delegated);
        }
    }

    public void onDestroyView() {
        for (MvpPresenter<? super MvpView> presenter : presenters) {
            presenter.destroyView((MvpView) delegated);
        }
    }

    public void onDestroy() {
        synchronized (PRESENTERS) {
            for (String key : presenterKeys) {
                PRESENTERS.remove(key);
            }
        }
        for (MvpPresenter<?> presenter : presenters) {
            presenter.onDestroy();
        }
        presenters.clear();
        presenterKeys.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_TAG, delegateTag);
    }
}
