package app.ui.contract;

import c.c.a.f_2;

import app.ui.pagination.OnLoadMoreListener;

import java.util.List;

/**
 * ViewModel is the item type that showItems receives.
 */
public interface ListContract<ViewModel> extends OnLoadMoreListener, f_2 {

    void showItems( List<? extends ViewModel> list);

    void showEmpty();
}
