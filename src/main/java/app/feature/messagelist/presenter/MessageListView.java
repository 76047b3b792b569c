package app.feature.messagelist.presenter;

import c.c.a.f_2;

import app.ui.contract.ListContract;
import app.ui.contract.SelectionListener;
import app.ui.contract.SheetActions;
import app.ui.model.MessageViewModel;

/**
 * Adds insertOrUpdateMessage and clearData to the shared list, selection and sheet contracts.
 */
public interface MessageListView extends f_2, ListContract<MessageViewModel>, SelectionListener, SheetActions {

  void insertOrUpdateMessage(MessageViewModel message);

  void clearData();
}
