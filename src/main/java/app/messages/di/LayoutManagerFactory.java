/*
 * Supplies a LinearLayoutManager for the message list. On every get() call it takes the fragment
 * from its provider and passes it to MessagesModule, which builds a fresh manager from the
 * fragment's context. create() wraps a provider, and getLayoutManager() does the same work without
 * an instance.
 */
package app.messages.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.feature.messagelist.presenter.MessageListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory<LinearLayoutManager> {

    public final Provider<MessageListFragment> fragmentProvider;

    public LayoutManagerFactory(Provider<MessageListFragment> fragmentProvider) {

        this.fragmentProvider = fragmentProvider;
    }

    public static LinearLayoutManager provideLayoutManager(MessageListFragment fragment) {
        return Preconditions.checkNotNull(MessagesModule.provideLayoutManager(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LayoutManagerFactory create(Provider<MessageListFragment> fragmentProvider) {
        return new LayoutManagerFactory(fragmentProvider);
    }

    /**
     * The fragment is fetched at call time, not when the factory is built, so the manager uses
     * whichever fragment the provider returns at that moment.
     */
    public static LinearLayoutManager getLayoutManager(Provider<MessageListFragment> fragmentProvider) {
        return provideLayoutManager(fragmentProvider.get());
    }

    @Override
    public LinearLayoutManager get() {
        return getLayoutManager(fragmentProvider);
    }
}
