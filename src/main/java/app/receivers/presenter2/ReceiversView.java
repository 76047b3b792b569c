/*
 * Screen contract for the receivers list: show grouped receivers or replace one item, plus the
 * selection and sheet callbacks from its parent interfaces.
 */
package app.receivers.presenter2;

import app.ui.contract.SelectionListener;
import app.ui.contract.SheetActions;
import app.ui.model.ReceiverViewModel;
import app.ui.model.UserGroupViewModel;

import com.arellomobile.mvp.MvpView;

import java.util.List;

public interface ReceiversView extends MvpView, SelectionListener, SheetActions {

    void displayReceivers(List<UserGroupViewModel> teachers);

    void updateItem(int position, ReceiverViewModel item);

}
