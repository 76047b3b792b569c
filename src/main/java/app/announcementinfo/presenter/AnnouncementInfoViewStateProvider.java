package app.announcementinfo.presenter;

import app.announcementinfo.view.AnnouncementInfoViewState;
import c.c.a.f_2;
import c.c.a.j_2;
import c.c.a.l.a_2;

public class AnnouncementInfoViewStateProvider extends j_2 {
    @Override
    public a_2<? extends f_2> a() {
        // Each call returns a new view state; no instance is shared between calls.
        return  new AnnouncementInfoViewState();
    }
}
