/*
 * Tells Moxy how to create and attach the single presenter of AnnouncementInfoActivity. It lists
 * one PresenterField, whose providePresenter asks the activity for the instance and whose bind
 * writes that instance into the activity's presenter field.
 */
package app.announcementinfo.view;

import app.announcementinfo.presenter.AnnouncementInfoPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementInfoPresenterBindings extends PresenterBinder<AnnouncementInfoActivity> {

    @Override
    public List<PresenterField<AnnouncementInfoActivity>> getPresenterFields() {
        List<PresenterField<AnnouncementInfoActivity>> bindings = new ArrayList<>();
        bindings.add(new PresenterBinding());
        return bindings;
    }


    public class PresenterBinding extends PresenterField<AnnouncementInfoActivity> {
        public PresenterBinding() {
            // The field uses tag presenter, LOCAL type and a null presenter id. bind casts to
            // AnnouncementInfoPresenter, so target.providePresenter() must return one or bind
            // throws ClassCastException.
            super("presenter",PresenterType.LOCAL,null,AnnouncementInfoPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(AnnouncementInfoActivity target) {
            return target.providePresenter();
        }

        @Override
        public void bind(AnnouncementInfoActivity target, MvpPresenter presenter) {
            target.presenter=(AnnouncementInfoPresenter) presenter;
        }
    }
}
