/*
 * Dagger factory that builds a MessagesPagerAdapter from the MessagesFragment its Provider yields.
 * get goes through proxyProvidePagerAdapter, which takes the fragment and passes it to
 * providePagerAdapter, which delegates to MessagesPagerAdapterProvider and rejects a null result.
 * Each get call builds a new adapter.
 */
package app.messages.pager.factory;

import app.messages.pager.MessagesPagerAdapter;
import app.messages.view.MessagesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesPagerAdapterFactory implements Factory<MessagesPagerAdapter> {
    public final Provider<MessagesFragment> provider;

    @Override // javax.inject.Provider
    public MessagesPagerAdapter get() {
        return proxyProvidePagerAdapter(this.provider);
    }

    public MessagesPagerAdapterFactory(Provider<MessagesFragment> provider) {
        this.provider = provider;
    }

    public static MessagesPagerAdapter providePagerAdapter(MessagesFragment messagesFragment) {
        MessagesPagerAdapter pagerAdapter = MessagesPagerAdapterProvider.createPagerAdapter(messagesFragment);
        // Throws NullPointerException with this message if the provider method returns null.
        Preconditions.checkNotNull(pagerAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return pagerAdapter;
    }

    public static MessagesPagerAdapterFactory create(Provider<MessagesFragment> provider) {
        return new MessagesPagerAdapterFactory(provider);
    }

    public static MessagesPagerAdapter proxyProvidePagerAdapter(Provider<MessagesFragment> provider) {
        return providePagerAdapter(provider.get());
    }
}
