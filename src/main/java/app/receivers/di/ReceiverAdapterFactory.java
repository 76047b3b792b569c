/*
 * Dagger factory that builds the receivers list adapter. get pulls the activity and the
 * ItemIndexer from their providers and passes them to ReceiversModule.provideReceiverAdapter.
 */
package app.receivers.di;

import app.model.tree.ItemIndexer;
import app.receivers.adapter.ReceiverListAdapter;

import com.tornetra.client.feature.receivers.view.ReceiversActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiverAdapterFactory implements Factory<ReceiverListAdapter> {
  public final Provider<ReceiversActivity> activityProvider;

  public final Provider<ItemIndexer> delegateProvider;

  public ReceiverAdapterFactory(Provider<ReceiversActivity> activityProvider, Provider<ItemIndexer> delegateProvider) {
    this.activityProvider = activityProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ReceiverListAdapter get() {
    // Each call resolves the providers again; this factory does not cache an adapter itself.
    return provideAdapter(activityProvider, delegateProvider);
  }

  public static ReceiverAdapterFactory create(Provider<ReceiversActivity> activityProvider, Provider<ItemIndexer> delegateProvider) {
    return new ReceiverAdapterFactory(activityProvider, delegateProvider);
  }

  public static ReceiverListAdapter proxyProvideAdapter(ReceiversActivity activity, ItemIndexer delegate) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(ReceiversModule.provideReceiverAdapter(activity, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceiverListAdapter provideAdapter(Provider<ReceiversActivity> activityProvider, Provider<ItemIndexer> delegateProvider) {
    return proxyProvideAdapter(activityProvider.get(), delegateProvider.get());
  }
}
