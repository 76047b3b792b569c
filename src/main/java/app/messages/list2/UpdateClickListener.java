/*
 * Single no-argument callback that PagedItemAdapter hands to its error-row delegate.
 */
package app.messages.list2;

public interface UpdateClickListener {
    void onUpdateClick();
}
