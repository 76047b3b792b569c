/*
 * Lets the user pick message recipients from grouped lists. The presenter pushes groups through
 * displayReceivers and single-row changes through updateItem. Checkbox changes flow back through
 * onReceiverSelected together with the adapter's current rows. initViews wires up the list, a
 * retry button, a clear icon and a search field whose edits are debounced before reaching
 * searchUsers. The submit menu item calls cacheUsers. Each Rx subscription is added to the
 * inherited disposables, and onDeselect, onSelect and onClose switch between the loader, the empty
 * text and the retry layout.
 */
package com.tornetra.client.feature.receivers.view;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.receivers.adapter.ReceiverListAdapter;
import app.receivers.presenter.ReceiverPresenter;
import app.receivers.presenter2.ReceiversView;
import app.ui.model.ReceiverViewModel;
import app.ui.model.UserGroupViewModel;
import app.format.RxViewExtensions;
import app.analytics.screen.ScreenInfo;
import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util.ViewUtils;
import app.rx2.SchedulerProvider;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tuyenmonkey.mkloader.MKLoader;

import io.reactivex.Observable;

import g.r.d.i_2;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.terrakok.cicerone.Navigator;

import ru.nso.dnevnik.R;

public final class ReceiversActivity extends BaseToolbarActivity implements ReceiversView,
    ReceiverListAdapter.ReceiverSelectListener {

  /**
   * Used by onItemClick to show snackbars; no code in this class assigns it.
   */
  public SnackbarPresenter snackbarDelegate;

  public Navigator navigator;

  public f.a.a_2<ReceiverPresenter> providerPresenter;

  public final ReceiverPresenter getPresenter() {
    return presenter;
  }

  /**
   * Read by every handler and subscription here, but not assigned in this class, so it must be set
   * before the first click or search.
   */
  public ReceiverPresenter presenter;

  public final ReceiverPresenter providePresenter() {
    return providerPresenter.get();
  }

  /**
   * Supplies the io scheduler that debounced search text is observed on.
   */
  public SchedulerProvider schedulers;

  /**
   * Holds the groups. Its rows go to the presenter on each selection, and whether it is empty
   * decides if retry shows.
   */
  public ReceiverListAdapter adapterReceiver;

  @Override
  public void updateItem(int groupIndex, ReceiverViewModel receiverViewModel) {
    i_2.c(receiverViewModel, "receiverViewModel");
    adapterReceiver.refreshItem(groupIndex, receiverViewModel);
  }


  @Override
  public void onItemClick(MessageType type, String text) {
    i_2.c(type, "type");
    i_2.c(text, "text");
    snackbarDelegate.show(type, text);
  }

  @Override
  public void onReceiverSelected(String id, boolean selected) {
    i_2.c(id, "id");
    // Passes the adapter's current rows with every change, so the presenter works against the rows
    // as they are displayed.
    presenter.setUserSelected(id, selected, adapterReceiver.getRows());
  }

  @Override
  public void onClose() {
    // After loading ends, the empty text is hidden and the retry layout shows only when the
    // adapter holds no items.
    TextView textError = (TextView) findCachedView(ViewIds.textEmpty);
    i_2.b(textError, "textEmpty");
    ViewUtils.setVisible(textError, false);
    LinearLayout layoutRetry = (LinearLayout) findCachedView(ViewIds.layoutRetry);
    i_2.b(layoutRetry, "layoutRetry");
    ViewUtils.setVisible(layoutRetry, adapterReceiver.isEmpty());
  }

  // Caches looked-up views by id.
  @Override
  public View findCachedView(int n) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(n);
    if (view == null) {
      view = this.findViewById(n);
      this.viewCache.put(n, view);
    }
    return view;
  }

  @Override
  public void onSelect() {
    MKLoader mKLoader = (MKLoader) this.findCachedView(ViewIds.progressBar);
    i_2.b(mKLoader, "progressBar");
    ViewUtils.setVisible((View) mKLoader, false);
  }

  @Override
  public void onDeselect() {
    // Loading state: the loader is on, and the empty text and retry layout are off.
    TextView textError = (TextView) findCachedView(ViewIds.textEmpty);
    i_2.b(textError, "textEmpty");
    ViewUtils.setVisible(textError, false);
    MKLoader mKLoader = (MKLoader) this.findCachedView(ViewIds.progressBar);
    i_2.b(mKLoader, "progressBar");
    ViewUtils.setVisible((View) mKLoader, true);
    LinearLayout layoutRetry = (LinearLayout) findCachedView(ViewIds.layoutRetry);
    i_2.b(layoutRetry, "layoutRetry");
    ViewUtils.setVisible(layoutRetry, false);
  }


  @Override
  public void displayReceivers(List<UserGroupViewModel> list) {
    i_2.c(list, "list");
    LinearLayout layoutRetry = (LinearLayout) findCachedView(ViewIds.layoutRetry);
    i_2.b(layoutRetry, "layoutRetry");
    // 0 is View.VISIBLE. While retry is showing, the empty text is left as it is; otherwise it
    // shows exactly when the list is empty, so an empty list with retry hidden shows it.
    if (layoutRetry.getVisibility() != 0) {
      TextView textError = (TextView) findCachedView(ViewIds.textEmpty);
      i_2.b(textError, "textEmpty");
      ViewUtils.setVisible(textError, list.isEmpty());
    }

    // The groups reach the adapter whether or not retry is visible.
    adapterReceiver.setGroups(list);
  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    this.getMenuInflater().inflate(R.menu.menu_receiver, menu);
    if (menu != null) {
      MenuItem submitItem = menu.findItem(R.id.action_submit);
      if (submitItem != null) {
        // Each tap on submit calls presenter.cacheUsers. The subscription joins the activity's
        // disposables, so it is disposed together with them.
        Observable clicks = RxViewExtensions.menuItemClicks(submitItem);
        if (clicks != null) {
          io.reactivex.disposables.Disposable disposable;
          disposable = clicks.subscribe(new io.reactivex.functions.Consumer<Object>() {
                            @Override
                            public final void accept(Object it) {
                              ReceiversActivity.this.getPresenter().cacheUsers();
                            }
                          });

            if (disposable != null) {
            io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getDisposables());
          }

        }
      }
    }

    // Returning true lets the inflated menu be displayed.
    return true;
  }

  @Override
  public Navigator getNavigator() {
    Navigator navigator = this.navigator;
    if (navigator == null) {
      i_2.e("navigator");
    }

    return navigator;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_receiver;
  }


  @Override
  public void initViews() {
    this.setupToolbar();
    String title = this.getString(R.string.to_title);
    i_2.b(title, "getString(R.string.to_title)");
    this.setToolbarTitle(title);
      RecyclerView rv = (RecyclerView) this.findCachedView(ViewIds.recyclerView);
      rv.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(rv.getContext()));
      ReceiverListAdapter adapter = adapterReceiver;
      if (adapter == null) {
        i_2.e("adapterReceiver");
      }
      rv.setAdapter((RecyclerView.Adapter) adapter);
      // The retry button reloads the groups through loadReceiverGroups.
      Button tryToRefresh = (Button) this.findCachedView(ViewIds.tryToRefresh);
      i_2.b(tryToRefresh, "tryToRefresh");
      io.reactivex.disposables.Disposable refreshDisposable = RxViewExtensions.viewClicks((View) tryToRefresh)
              .subscribe(new io.reactivex.functions.Consumer<Object>() {
            @Override
            public final void accept(Object it) {
            ReceiversActivity.this.getPresenter().loadReceiverGroups();
          }
        });
      i_2.b(refreshDisposable, "tryToRefresh.click()\n   \u2026nter.getGroupReceiver() }");
      io.reactivex.rxkotlin.DisposableKt.addTo(refreshDisposable, this.getDisposables());

      ImageView imgClose = (ImageView) this.findCachedView(ViewIds.imgClose);
      i_2.b(imgClose, "imgClose");
      // The close icon clears the search field.
      io.reactivex.disposables.Disposable clicks2 = RxViewExtensions.viewClicks(imgClose).subscribe(new io.reactivex.functions.Consumer<Object>() {
            @Override
            public final void accept(Object it) {
            ((EditText) ReceiversActivity.this.findCachedView(ViewIds.edSearch)).setText((CharSequence) "");
          }
        });
      i_2.b(clicks2, "imgClose.click()\n       \u2026 { edSearch.setText(\"\") }");
      io.reactivex.rxkotlin.DisposableKt.addTo(clicks2, this.getDisposables());
      EditText edSearch = (EditText) this.findCachedView(ViewIds.edSearch);
      i_2.b(edSearch, "edSearch");
      // The clear icon's visibility follows every edit before the debounce, so it shows as soon as
      // there is any text and hides when the field is empty.
      Observable<String> searcher = RxViewExtensions.textChanges(edSearch).doOnNext(new io.reactivex.functions.Consumer<String>() {
            @Override
            public final void accept(String it) {
            ImageView imgClose = (ImageView) ReceiversActivity.this.findCachedView(ViewIds.imgClose);
            i_2.b(imgClose, "imgClose");
            ViewUtils.setVisible((View) imgClose, it.length() > 0);
          }
        }).debounce(400L, TimeUnit.MILLISECONDS);
      SchedulerProvider schedulerProvider = this.schedulers;
      if (schedulerProvider == null) {
        i_2.e("schedulers");
      }

      // observeOn moves delivery to schedulers.io(), so searchUsers is called on that scheduler.
      io.reactivex.disposables.Disposable searchDisposable = searcher.observeOn(schedulerProvider.io()).subscribe(new io.reactivex.functions.Consumer<String>() {
            @Override
            public final void accept(String it) {
            ReceiversActivity.this.getPresenter().searchUsers(it.toString());
          }
        });
      i_2.b(searchDisposable, "edSearch.textChanges()\n \u2026rchUsers(it.toString()) }");
      io.reactivex.rxkotlin.DisposableKt.addTo(searchDisposable, this.getDisposables());
      // Records that the recipients screen was shown, once per initViews call.
      this.getEventLogger().logScreen(ScreenInfo.RECEIVERS);
  }

   /**
    * Maps view id to View for findCachedView; it stays null until the first lookup, and missing
    * ids are looked up again each time.
    */
   public HashMap viewCache;
}
