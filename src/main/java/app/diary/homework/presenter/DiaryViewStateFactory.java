package app.diary.homework.presenter;

import app.diary.view.DiaryViewBroadcaster;

import c.c.a.f_2;
import c.c.a.j_2;

public class DiaryViewStateFactory extends j_2 {
    @Override
    public c.c.a.l.a_2<? extends f_2> a() {
        return new DiaryViewBroadcaster();
    }
}
