package app.feature.solretix.view;

import app.ui.contract.SelectionListener;
import app.ui.contract.SheetActions;

import c.c.a.f_2;

/**
 * View contract for authorization; it adds no methods of its own beyond the two parent contracts.
 */
public interface SolreTixView extends f_2,
                                           SheetActions,
                                           SelectionListener {

    final class ViewDefaults {
        /**
         * Only the SheetActions defaults are applied; SelectionListener gets none here.
         */
        public static void applyDefaults(SolreTixView view)
        { SheetActions.SheetActionsDefaults.applyDefaults(view); }
    }

}
