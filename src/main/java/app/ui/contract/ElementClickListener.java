/*
 * MVP view callback that receives a clicked element's message type and id.
 */
package app.ui.contract;

import com.arellomobile.mvp.MvpView;

import app.ui.snackbar.MessageType;

public interface ElementClickListener extends MvpView {

    void onItemClick(MessageType message, String id);
}
