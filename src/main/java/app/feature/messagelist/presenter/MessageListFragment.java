/*
 * Shows one message folder as a paged, pull-to-refresh list and passes user actions to
 * MessageListPresenter. MessageListFragmentInjector fills the adapter, layout manager, scroll
 * helper and snackbar fields, and MessageListFragmentBinders stores the presenter it gets through
 * providePresenter. onViewCreated wires the RecyclerView and the listeners. After that the
 * presenter drives the screen through the MessageListView callbacks, which work on the shared
 * adapter and on views found by findViewCached. findViewCached keeps a map of looked-up views for
 * this fragment, and onDestroyView empties it so views from a destroyed layout are not handed out
 * again.
 */
package app.feature.messagelist.presenter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ids.ViewIds;
import app.base.BaseViewFragment;
import app.ui.pagination.EndlessScrollHelper;
import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util.ViewUtils;
import app.messages.list.MessageAdapter;
import app.messages.list.MessageClickHandler;
import messages.list.presenter.MessageListPresenter;
import app.ui.model.MessageViewModel;
import app.model.message.MessageFolderType;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

public final class MessageListFragment extends BaseViewFragment implements MessageListView, MessageClickHandler {
   public static final Factory FACTORY = new Factory(null);
   /**
    * The pager adapter's name for FACTORY.
    */
   public static final Factory Companion = FACTORY;
   /**
    * Set by MessageListFragmentInjector, which stores the object itself rather than a result of
    * its get(). providePresenter calls get() on it each time the binder asks for a presenter.
    */
   public f.a.a_2<MessageListPresenter> presenterProvider;
   /**
    * Maps view ids to the views found under getView(). findViewCached creates it on first use and
    * clearViewCache empties it. An id missing from the layout is cached as null and looked up
    * again on the next call.
    */
   public HashMap viewCache7;
   /**
    * Written by MessageListFragmentBinders.bind, not by the injector, so it stays null until the
    * binder has run.
    */
   public MessageListPresenter presenter;
   public SnackbarPresenter snackbarDelegate;
   public EndlessScrollHelper scrollDelegate;
   public LinearLayoutManager layoutManager;
   public MessageAdapter adapter;

   @Override
   public int getLayoutRes() {
      return ru.nso.dnevnik.R.layout.fragment_message_list;
   }

   public final MessageListPresenter providePresenter() {
      return this.presenterProvider.get();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The layout manager and adapter come from injection, so the injector must have run before
      // this point or these calls receive null.
      RecyclerView recyclerView = (RecyclerView)this.findViewCached(ViewIds.recyclerMessages);
      recyclerView.setLayoutManager(this.layoutManager);
      recyclerView.setAdapter(this.adapter);
      // Restore the scroll position only when the view is created from scratch
      this.scrollDelegate.attach(recyclerView, savedInstanceState == null);
      ((SwipeRefreshLayout)this.findViewCached(ViewIds.layoutRefresh)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
         @Override
         public final void onRefresh() {
            // Pull-to-refresh goes through reloadMessages, which disposes the running load, clears
            // the list and resets paging before it loads again.
            MessageListFragment.this.getPresenter().reloadMessages();
         }
      });
      ((Button)this.findViewCached(ViewIds.tryToRefresh)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // Retry only loads the next page; it neither clears the shown items nor resets the
            // page counter.
            MessageListFragment.this.onRetryClick();
         }
      });
   }

   @Override
   public void insertOrUpdateMessage(MessageViewModel message) {
      // The list jumps to position 0 only when the adapter reports the message as added; an update
      // of an existing item keeps the scroll position.
      boolean added = this.adapter.addOrUpdateMessage(message);
      if(added) {
         ((RecyclerView)this.findViewCached(ViewIds.recyclerMessages)).scrollToPosition(0);
      }

   }

   @Override
   public void showItems(List<? extends MessageViewModel> data) {
      // loadMessages calls this on its error path, where the partial data that came with an
      // exception is merged here directly instead of going through the page delegate.
      this.adapter.mergeMessages(data);
   }

   @Override
   public void clearData() {
      this.adapter.clear();
   }

   @Override
   public void finishLoadingPage() {
      this.scrollDelegate.markLoadingComplete();
   }

   @Override
   public void onClose() {
      // The error row is shown only when the adapter already holds items and is hidden for an
      // empty adapter.
      if(this.adapter.isEmpty()) {
         this.adapter.hideError();
      } else {
         this.adapter.showError();
      }

      LinearLayout container = (LinearLayout)this.findViewCached(ViewIds.emptyListContainer);
      // findViewCached returns null once the fragment's view is gone, so this check keeps a late
      // call from touching a missing container. The empty-list container is shown exactly when the
      // item count is zero.
      if(container != null) {
         ViewUtils.setVisible(container, this.adapter.getItemCount() == 0);
      }

   }

   @Override
   public void onLoadMore() {
      this.presenter.loadMessages();
   }

   @Override
   public void onItemClick(MessageType type, String message) {
      this.snackbarDelegate.show(type, message);
   }

   @Override
   public void onMessageClick(MessageViewModel message) {
      this.presenter.openMessage(message);
   }

   @Override
   public void onRetryClick() {
      this.presenter.loadMessages();
   }

   @Override
   public void onSelect() {
      // The presenter calls this from the doFinally of every load, so it runs after success, error
      // or disposal. It stops both the pull-to-refresh spinner and the adapter's progress row.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this.findViewCached(ViewIds.layoutRefresh);
      refreshLayout.setRefreshing(false);
      this.adapter.hideProgress();
   }

   @Override
   public void onDeselect() {
      // The presenter calls this when a load is subscribed. It first clears the error row and the
      // empty container.
      this.adapter.hideError();
      LinearLayout container = (LinearLayout)this.findViewCached(ViewIds.emptyListContainer);
      ViewUtils.setVisible(container, false);

      // An empty list shows the full-screen refresh spinner, while a list that already has items
      // shows the adapter's progress row instead.
      if(this.adapter.isEmpty()) {
         SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this.findViewCached(ViewIds.layoutRefresh);
         refreshLayout.setRefreshing(true);
      } else {
         this.adapter.showProgress();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The cached views belong to the destroyed layout, so the map must be emptied before a new
      // view can be created and looked up.
      this.clearViewCache();
   }

   public View findViewCached(int viewId) {
      if(this.viewCache7 == null) {
         this.viewCache7 = new HashMap();
      }

      // The int id is boxed to an Integer key. When there is no root view, null is returned and
      // nothing is cached, so calls made before the view exists or after onDestroyView yield null.
      View view = (View)this.viewCache7.get(viewId);
      if(view == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         view = root.findViewById(viewId);
         this.viewCache7.put(viewId, view);
      }

      return view;
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache7;
      if(cache != null) {
         cache.clear();
      }

   }

   public final MessageListPresenter getPresenter() {
      return this.presenter;
   }

   public static final class Factory {
      /**
       * Only the ordinal of the folder is stored under BUNDLE_MESSAGES_TYPE, so the first
       * MessageFolderType constant is stored as 0. A null messagesType throws at ordinal().
       */
      public final MessageListFragment newInstance(MessageFolderType messagesType) {
         MessageListFragment fragment = new MessageListFragment();
         Bundle arguments = new Bundle();
         arguments.putInt("BUNDLE_MESSAGES_TYPE", messagesType.ordinal());
         Unit unit = Unit.INSTANCE;
         fragment.setArguments(arguments);
         return fragment;
      }

      public Factory() {
      }

      /**
       * The marker argument is ignored; FACTORY is built through this constructor with null.
       */
      public Factory(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
