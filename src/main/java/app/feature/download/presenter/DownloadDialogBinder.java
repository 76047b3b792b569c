/*
 * Returns a new DownloadDialogViewState on every getViewState call, so no two calls ever share one
 * view state.
 */
package app.feature.download.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

import app.feature.download.view.DownloadDialogViewState;

public class DownloadDialogBinder extends ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new DownloadDialogViewState();
    }
}
