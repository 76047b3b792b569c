/*
 * Dagger Android injector subcomponent for MessageListFragment, created through its abstract
 * Builder.
 */
package app.messages.pager.factory;

import app.feature.messagelist.presenter.MessageListFragment;

import dagger.android.AndroidInjector;

public interface MessagesFragmentSubcomponent extends AndroidInjector<MessageListFragment> {

    public static abstract class Builder extends AndroidInjector.Builder<MessageListFragment> {
    }
}
