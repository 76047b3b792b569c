/*
 * MVP view for paged lists that receives item lists, ends a page load and takes load-more
 * callbacks.
 */
package app.ui.contract;

import com.arellomobile.mvp.MvpView;

import app.ui.pagination.OnLoadMoreListener;

import java.util.List;

public interface ListContract<ViewModel> extends OnLoadMoreListener, MvpView {

    void showItems( List<? extends ViewModel> list);

    void finishLoadingPage();
}
