package app.announcements.view;

import app.ui.contract.ListContract;
import app.ui.contract.SelectionListener;
import app.ui.contract.SheetActions;
import app.ui.model.AnnouncementViewModel;

import c.c.a.f_2;

/**
 * AuthViewState implements this interface, so every method declared or inherited here must also be
 * forwarded there.
 */
public interface AuthView extends f_2, SheetActions,
    SelectionListener, ListContract<AnnouncementViewModel> {

  void updateAnnouncement(AnnouncementViewModel announcement);

  void clearData();
}
