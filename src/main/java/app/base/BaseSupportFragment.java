/*
 * Adds only an empty clearViewCache to BaseFragment's presenter lifecycle.
 */
package app.base;

/**
 * A dialog fragment with presenters; it looks its views up in a cache of its own.
 */
public abstract class BaseSupportFragment extends BaseFragment {
    public void clearViewCache() {
    }
}
