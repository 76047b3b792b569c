package app.ui.updates;

import app.ui.contract.ListContract;
import app.ui.contract.SelectionListener;
import app.ui.contract.SheetActions;
import app.ui.model.SpinnerStudentViewModel;
import app.ui.model.UpdateViewModel;

import com.arellomobile.mvp.MvpView;

import java.util.List;

/**
 * PageViewState implements this interface, so every method added here needs a matching command and
 * override there.
 */
public interface PageView extends MvpView, SheetActions, ListContract<UpdateViewModel>, SelectionListener{

	void showStudents( List<SpinnerStudentViewModel> students,  int position);


	void clearData();

	void enablePaginationScroll();

	void disablePaginationScroll();

	void showNeedToPayError();

	// The list contract under the names PageViewState records and the fragment shows: showItems
	// adds a page (addData), finishLoadingPage unblocks the next page, onLoadMore asks
	// for it (loadNextPage).
	void addData(List<? extends UpdateViewModel> items);

	void finishLoadingPage();

	void loadNextPage();

	@Override
	default void showItems(List<? extends UpdateViewModel> list) {
		addData(list);
	}

	@Override
	default void onLoadMore() {
		loadNextPage();
	}

}
