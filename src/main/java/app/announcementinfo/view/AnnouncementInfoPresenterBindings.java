package app.announcementinfo.view;

import app.announcementinfo.presenter.AnnouncementInfoPresenter;
import c.c.a.d_2;
import c.c.a.g_2;
import c.c.a.k.a_2;
import c.c.a.k.b_2;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementInfoPresenterBindings extends g_2<AnnouncementInfoActivity> {

    @Override
    public List<a_2<AnnouncementInfoActivity>> a() {
        List<a_2<AnnouncementInfoActivity>> bindings = new ArrayList<>();
        bindings.add(new PresenterBinding());
        return bindings;
    }


    public class PresenterBinding extends a_2<AnnouncementInfoActivity> {
        public PresenterBinding() {
            super("presenter",b_2.LOCAL,null,AnnouncementInfoPresenter.class);
        }

        @Override
        public d_2<?> b(AnnouncementInfoActivity target) {
            // The activity creates its own presenter instance.
            return target.providePresenter();
        }

        @Override
        public void a(AnnouncementInfoActivity target, d_2 presenter) {
            // The cast holds only because the class passed to super is AnnouncementInfoPresenter.
            // Changing one without the other throws ClassCastException here.
            target.presenter=(AnnouncementInfoPresenter) presenter;
        }
    }
}
