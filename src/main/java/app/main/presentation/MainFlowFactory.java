package app.main.presentation;

import app.feature.main.presenter.MainViewProxy;

import c.c.a.f_2;
import c.c.a.j_2;

public class MainFlowFactory extends j_2 {

    @Override
    public c.c.a.l.a_2<? extends f_2> a() {
        return new MainViewProxy();
    }
}
