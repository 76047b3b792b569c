package app.announcementinfo.view;

import app.ui.contract.SelectionListener;
import app.ui.contract.SheetActions;
import app.ui.model.AnnouncementViewModel;

import c.c.a.f_2;

public interface AnnouncementInfoView extends f_2, SelectionListener, SheetActions {

    void showInfo(AnnouncementViewModel info);


    public final class Defaults {
        /**
         * Binds only the SelectionListener defaults; SheetActions gets none here.
         */
        public static void bind(AnnouncementInfoView view) {
            SelectionListener.Defaults.bind(view);
        }
    }
}
