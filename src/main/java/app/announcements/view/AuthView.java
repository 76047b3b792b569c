/*
 * Declares the announcements screen contract by joining the Moxy view, sheet, selection and
 * announcement list contracts, and adds single-item update and clearing.
 */
package app.announcements.view;

import app.ui.contract.ListContract;
import app.ui.contract.SelectionListener;
import app.ui.contract.SheetActions;
import app.ui.model.AnnouncementViewModel;

import com.arellomobile.mvp.MvpView;

public interface AuthView extends MvpView, SheetActions,
    SelectionListener, ListContract<AnnouncementViewModel> {

  void updateAnnouncement(AnnouncementViewModel announcement);

  void clearData();
}
