/*
 * Receives what the adapter forwards: a tapped message row and a press of the footer retry button.
 */
package app.messages.list;

import app.ui.model.MessageViewModel;

public interface MessageClickHandler {

    void onMessageClick(MessageViewModel message);

    void onRetryClick();
}
