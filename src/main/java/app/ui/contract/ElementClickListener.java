package app.ui.contract;

import c.c.a.f_2;

import app.ui.snackbar.MessageType;

public interface ElementClickListener extends f_2 {

    /**
     * Passes the click's message type along with the clicked element's id.
     */
    void onItemClick(MessageType message, String id);
}
