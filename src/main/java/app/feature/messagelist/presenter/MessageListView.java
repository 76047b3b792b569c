package app.feature.messagelist.presenter;

import com.arellomobile.mvp.MvpView;

import app.ui.contract.ListContract;
import app.ui.contract.SelectionListener;
import app.ui.contract.SheetActions;
import app.ui.model.MessageViewModel;

import java.util.List;

/**
 * Adds insertOrUpdateMessage and clearData to the shared list, selection and sheet contracts.
 */
public interface MessageListView extends MvpView, ListContract<MessageViewModel>, SelectionListener, SheetActions {

  void insertOrUpdateMessage(MessageViewModel message);

  void clearData();

  /*
   * MessageListViewState is written with the list calls' older names; they hand on to showItems
   * and onLoadMore.
   */
  default void addData(List<? extends MessageViewModel> items) {
    showItems(items);
  }

  default void loadNextPage() {
    onLoadMore();
  }
}
