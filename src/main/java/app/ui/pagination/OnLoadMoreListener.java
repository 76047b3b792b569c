/*
 * Callback that EndlessScrollHelper invokes each time it requests another page.
 */
package app.ui.pagination;

public interface OnLoadMoreListener {
   void onLoadMore();
}
