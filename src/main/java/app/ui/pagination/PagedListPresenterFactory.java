/*
 * A single shared factory whose get() returns a new PagedListPresenter on each call, so screens
 * never share page state through it.
 */
package app.ui.pagination;

public final class PagedListPresenterFactory<ViewModel> implements d.d.c_2<PagedListPresenter<ViewModel>> {
   public static final PagedListPresenterFactory instance = new PagedListPresenterFactory<>();

   public static <ViewModel> PagedListPresenterFactory<ViewModel> getInstance() {
      return instance;
   }

   public static <ViewModel> PagedListPresenter<ViewModel> createPresenter() {
      return new PagedListPresenter<>();
   }

    @Override
    public PagedListPresenter<ViewModel> get() {
      return createPresenter();
   }
}
