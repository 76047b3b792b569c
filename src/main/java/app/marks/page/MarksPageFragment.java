/*
 * Shows one period's lesson marks as a refreshable list and passes presenter events on to its
 * views. Factory.newInstance stores the period name in the arguments. Later, Moxy calls
 * createPresenter through MarksPageBinder, which reads that name back into the presenter's query;
 * by then MarksPageInjector must have filled presenterProvider, adapter and snackbarDelegate.
 * Swipe and button refreshes both call getMarks on the presenter, which answers through
 * showLoading, showLessonsMarks, handleError, hideLoading and showMessage. Every view lookup goes
 * through findCachedView, whose map is emptied in onDestroyView.
 */
package app.marks.page;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewFragment;
import app.ids.ViewIds;
import app.format.RxViewExtensions;
import app.lessons.marks.presenter.MarksPresenter;
import app.lessons.marks.ui.LessonsAdapter;
import app.ui.model.Lesson;
import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util.ViewUtils;

import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import g.r.d.i_2;

import java.util.HashMap;
import java.util.List;

import ru.nso.dnevnik.R;

public final class MarksPageFragment
    extends BaseViewFragment
    implements MarksPageView {

  /**
   * Set by MarksPageInjector and read only in createPresenter, so it must be injected before the
   * binder asks for a presenter.
   */
  public f.a.a_2<MarksPresenter> presenterProvider;

  public SnackbarPresenter snackbarDelegate;

  public LessonsAdapter adapter;

  /**
   * Filled by MarksPageBinder.bind; getPresenter needs it to be set.
   */
  public MarksPresenter presenter;

  public static final class Factory {

    public Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Saves the period name under BUNDLE_PERIOD_NAME, the same key that createPresenter reads
     * back.
     */
    public final MarksPageFragment newInstance(String periodName) {
      i_2.c(periodName, "periodName");
      MarksPageFragment fragment = new MarksPageFragment();
      Bundle bundle = new Bundle();
      bundle.putString("BUNDLE_PERIOD_NAME", periodName);
      Unit unit = Unit.INSTANCE;
      fragment.setArguments(bundle);
      return fragment;
    }
  }

  public static final Factory companion = new Factory(null);

  /**
   * Maps view ids to views found under getView(). findCachedView creates it on first use and
   * clearViewCache empties it.
   */
  public HashMap viewCache6;

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_marks_page;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    i_2.c(view, "view");
    ((SwipeRefreshLayout) this
      .findCachedView(ViewIds.layoutRefresh))
      .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public final void onRefresh() {
          MarksPageFragment.this.getPresenter().getMarks();
        }
      });
    // The adapter must already be injected, or this method ends in throw null before the list is
    // set up.
    RecyclerView recycler = (RecyclerView) this
      .findCachedView(ViewIds.recyclerLessonsMarks);
    LessonsAdapter lessonsAdapter = this.adapter;
    if (lessonsAdapter == null) {
      i_2.e("adapter");
      throw null;
    }

    recycler.setAdapter(lessonsAdapter);
    recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
    Button refreshButton = (Button) this
      .findCachedView(ViewIds.buttonRefresh);
    i_2.b(refreshButton, "buttonRefresh");
    // A button tap triggers the same reload as a swipe. The subscription is added to
    // getDisposables() rather than dropped.
    Disposable clickDisposable = RxViewExtensions.click((View) refreshButton).subscribe(new io.reactivex.functions.Consumer<Object>() {
      @Override
      public final void accept(Object event) {
        MarksPageFragment.this.getPresenter().getMarks();
      }
    });
    i_2.b(clickDisposable, "buttonRefresh.click()\n  \u2026 { presenter.getMarks() }");
    DisposableKt.addTo(clickDisposable, this.getDisposables());
  }

  @Override
  public void showMessage(
     MessageType type,
     String text) {
    i_2.c(type, "type");
    i_2.c(text, "text");
    SnackbarPresenter snackbar = this.snackbarDelegate;
    if (snackbar == null) {
      i_2.e("snackbarDelegate");
      throw null;
    }

    snackbar.show(type, text);
  }

  @Override
  public void handleError() {
    LinearLayout errorLayout = (LinearLayout) this.findCachedView(ViewIds.layoutError);
    i_2.b(errorLayout, "layoutError");
    LessonsAdapter lessonsAdapter = this.adapter;
    if (lessonsAdapter == null) {
      i_2.e("adapter");
      throw null;
    }

    // The error layout shows only when no lessons are loaded. With 5 items already in the adapter,
    // a failed refresh keeps the list and the error stays hidden.
    ViewUtils.setVisible(errorLayout, lessonsAdapter.getItemCount() == 0);
  }

  @Override
  public void hideLoading() {
    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.findCachedView(ViewIds.layoutRefresh);
    i_2.b(refreshLayout, "layoutRefresh");
    refreshLayout.setRefreshing(false);
  }

  /**
   * Hides both the empty text and the error layout so each load starts clean; showLessonsMarks and
   * handleError show them again as needed.
   */
  @Override
  public void showLoading() {
    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.findCachedView(ViewIds.layoutRefresh);
    i_2.b(refreshLayout, "layoutRefresh");
    refreshLayout.setRefreshing(true);
    TextView emptyText = (TextView) this.findCachedView(ViewIds.textEmpty);
    i_2.b(emptyText, "textEmpty");
    ViewUtils.setVisible(emptyText, false);
    LinearLayout errorLayout = (LinearLayout) this.findCachedView(ViewIds.layoutError);
    i_2.b(errorLayout, "layoutError");
    ViewUtils.setVisible(errorLayout, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Emptying the cache stops views of the destroyed hierarchy from being returned once a new
    // view is created.
    this.clearViewCache();
  }

  /**
   * Returns null without caching while getView() is null. A found view is cached by its id. An id
   * with no view stores null, which reads as absent, so that id is searched again on the next
   * call.
   */
  public View findCachedView(int id) {
    if (this.viewCache6 == null) {
      this.viewCache6 = new HashMap();
    }

    View cached = (View) this.viewCache6.get(id);
    if (cached == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      cached = root.findViewById(id);
      this.viewCache6.put(id, cached);
    }

    return cached;
  }

  @Override
  public void showLessonsMarks(List<Lesson> list) {
    i_2.c(list, "list");
    // An empty list also reveals the empty text. The adapter always gets the new list, so no
    // earlier lessons stay.
    if (list.isEmpty()) {
      TextView emptyText = (TextView) this.findCachedView(ViewIds.textEmpty);
      i_2.b(emptyText, "textEmpty");
      ViewUtils.setVisible(emptyText, true);
    }
    LessonsAdapter lessonsAdapter = this.adapter;
    if (lessonsAdapter == null) {
      i_2.e("adapter");
      throw null;
    }

    lessonsAdapter.setLessons(list);
  }

  @Override
  public void clearViewCache() {
    if (this.viewCache6 != null) {
      this.viewCache6.clear();
    }
  }

  /**
   * Throws if called before MarksPageBinder has bound the presenter; both refresh listeners depend
   * on the binding having happened.
   */
  public final MarksPresenter getPresenter() {
    MarksPresenter marksPresenter = this.presenter;
    if (marksPresenter == null) {
      i_2.e("presenter");
      throw null;
    }

    return marksPresenter;
  }

  /**
   * Takes a presenter from presenterProvider.get() and sets its query to the period name from the
   * arguments. If the fragment has no arguments, the query is set to null.
   */
  public final MarksPresenter createPresenter() {
    f.a.a_2<MarksPresenter> provider = this.presenterProvider;
    if (provider == null) {
      i_2.e("presenterProvider");
      throw null;
    }

    Object provided = provider.get();
    MarksPresenter marksPresenter = (MarksPresenter) provided;
    Bundle arguments = this.getArguments();
    marksPresenter.setQuery(arguments != null ? arguments.getString("BUNDLE_PERIOD_NAME") : null);
    i_2.b(provided, "presenterProvider.get()\n\u2026ing(BUNDLE_PERIOD_NAME) }");
    return marksPresenter;
  }

}
