package app.diary.presenter;

import diary.view.DiaryPageViewBroadcaster;

import c.c.a.f_2;
import c.c.a.j_2;

/**
 * Each call to a() returns a new DiaryPageViewBroadcaster.
 */
public class DiaryPresenterProvider extends j_2 {

    @Override
    public c.c.a.l.a_2<? extends f_2> a() {
        return new DiaryPageViewBroadcaster();
    }
}
