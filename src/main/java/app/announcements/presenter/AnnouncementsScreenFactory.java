package app.announcements.presenter;

import app.announcements.view.AuthViewState;

import c.c.a.f_2;
import c.c.a.j_2;

public class AnnouncementsScreenFactory extends j_2 {

    /**
     * Each call returns a new AuthViewState; nothing is reused.
     */
    @Override
    public c.c.a.l.a_2<? extends f_2> a() {
        return new AuthViewState();
    }
}
