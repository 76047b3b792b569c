// Replacement of Moxy 1.5 (not served): lists the presenter fields of a view class.
package com.arellomobile.mvp;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.List;

public abstract class PresenterBinder<PresentersContainer> {
    public abstract List<PresenterField<PresentersContainer>> getPresenterFields();
}
