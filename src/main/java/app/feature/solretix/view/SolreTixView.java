/*
 * Joins MvpView with SheetActions and SelectionListener into the SolreTix screen's view contract;
 * ViewDefaults forwards to the SheetActions defaults.
 */
package app.feature.solretix.view;

import app.ui.contract.SelectionListener;
import app.ui.contract.SheetActions;

import com.arellomobile.mvp.MvpView;

public interface SolreTixView extends MvpView,
                                           SheetActions,
                                           SelectionListener {

    final class ViewDefaults {
        public static void applyDefaults(SolreTixView view)
        { SheetActions.SheetActionsDefaults.applyDefaults(view); }
    }

}
