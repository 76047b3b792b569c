/*
 * Supplies an EndlessScrollHelper for the message list. get() asks the fragment provider for the
 * current fragment and hands it to MessagesModule, which builds a new helper bound to that
 * fragment. The static helpers do the same work without needing a factory instance.
 */
package app.messages.di;

import app.ui.pagination.EndlessScrollHelper;
import app.feature.messagelist.presenter.MessageListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorHelperFactory implements Factory<EndlessScrollHelper> {

    public final Provider<MessageListFragment> fragmentProvider;

    public ErrorHelperFactory(Provider<MessageListFragment> fragmentProvider) {

        this.fragmentProvider = fragmentProvider;
    }

    public static EndlessScrollHelper provideFragmentHelper(MessageListFragment fragment) {
        // checkNotNull throws NullPointerException with this message if the module returns null,
        // so callers of this method never receive a null helper.
        return Preconditions.checkNotNull(MessagesModule.provideFragmentHelper(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ErrorHelperFactory create(Provider<MessageListFragment> fragmentProvider) {
        return new ErrorHelperFactory(fragmentProvider);
    }

    public static EndlessScrollHelper getFragmentHelper(Provider<MessageListFragment> fragmentProvider) {
        return provideFragmentHelper(fragmentProvider.get());
    }

    @Override
    public EndlessScrollHelper get() {
        return getFragmentHelper(fragmentProvider);
    }
}
