/*
 * Assigns MessageListFragment's injected fields from five objects held by the injector.
 * injectMembers calls get() on four of them at injection time and stores the results. The fifth,
 * the one for the presenter, is stored itself, so a presenter is only produced later, when the
 * fragment's providePresenter runs. Each static inject method writes a single public field and
 * does nothing else.
 */
package app.feature.messagelist.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.pagination.EndlessScrollHelper;
import app.ui.snackbar.SnackbarPresenter;
import app.messages.list.MessageAdapter;
import messages.list.presenter.MessageListPresenter;

public final class MessageListFragmentInjector implements d.b_2<MessageListFragment> {
   private final f.a.a_2<SnackbarPresenter> snackbarDelegateProvider;
   private final f.a.a_2<EndlessScrollHelper> scrollDelegateProvider;
   private final f.a.a_2<LinearLayoutManager> layoutManagerProvider;
   private final f.a.a_2<MessageAdapter> adapterProvider;
   private final f.a.a_2<MessageListPresenter> presenterProvider;

   /**
    * Only stores the five objects; nothing is resolved until injectMembers runs.
    */
   public MessageListFragmentInjector(f.a.a_2<SnackbarPresenter> snackbarDelegateProvider,
                                      f.a.a_2<EndlessScrollHelper> scrollDelegateProvider,
                                      f.a.a_2<LinearLayoutManager> layoutManagerProvider,
                                      f.a.a_2<MessageAdapter> adapterProvider,
                                      f.a.a_2<MessageListPresenter> presenterProvider) {
      this.snackbarDelegateProvider = snackbarDelegateProvider;
      this.scrollDelegateProvider = scrollDelegateProvider;
      this.layoutManagerProvider = layoutManagerProvider;
      this.adapterProvider = adapterProvider;
      this.presenterProvider = presenterProvider;
   }

   /**
    * Static entry point taking the same parameters, in the same order, as the constructor.
    */
   public static MessageListFragmentInjector create(f.a.a_2<SnackbarPresenter> snackbarDelegateProvider,
                                                    f.a.a_2<EndlessScrollHelper> scrollDelegateProvider,
                                                    f.a.a_2<LinearLayoutManager> layoutManagerProvider,
                                                    f.a.a_2<MessageAdapter> adapterProvider,
                                                    f.a.a_2<MessageListPresenter> presenterProvider) {
      return new MessageListFragmentInjector(snackbarDelegateProvider, scrollDelegateProvider, layoutManagerProvider, adapterProvider, presenterProvider);
   }

   @Override
   public void injectMembers(MessageListFragment instance) {
      // Each field receives the value get() returns at the moment of this call, so a second
      // injectMembers call assigns whatever those get() calls return then.
      injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
      injectScrollDelegate(instance, scrollDelegateProvider.get());
      injectLayoutManager(instance, layoutManagerProvider.get());
      injectAdapter(instance, adapterProvider.get());
      // Unlike the four calls above, this passes the object itself and not its get() result, which
      // leaves creating the presenter to the binder's providePresenter call.
      injectPresenterProvider(instance, presenterProvider);
   }

   public static void injectSnackbarDelegate(MessageListFragment target, SnackbarPresenter snackbarDelegate) {
      target.snackbarDelegate = snackbarDelegate;
   }

   public static void injectScrollDelegate(MessageListFragment target, EndlessScrollHelper scrollDelegate) {
      target.scrollDelegate = scrollDelegate;
   }

   public static void injectLayoutManager(MessageListFragment target, LinearLayoutManager layoutManager) {
      target.layoutManager = layoutManager;
   }

   public static void injectAdapter(MessageListFragment target, MessageAdapter adapter) {
      target.adapter = adapter;
   }

   /**
    * MessageListFragment.providePresenter later calls get() on the stored object.
    */
   public static void injectPresenterProvider(MessageListFragment target, f.a.a_2<MessageListPresenter> presenterProvider) {
      target.presenterProvider = presenterProvider;
   }
}
