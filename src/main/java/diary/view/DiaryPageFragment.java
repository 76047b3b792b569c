/*
 * Shows one diary page as a pull-to-refresh list and sends the user's actions back to the
 * presenter. Dagger fills the injected fields first. The presenter binder then asks
 * createPresenter for a presenter, which reads the week period that Companion.newInstance stored
 * in the arguments. Results come back through the DiaryPageView methods (showLoading, showDiary,
 * hideLoading, handleError, showMessage). Refresh gestures, the refresh button, file taps and
 * homework taps all call into the presenter. Views are found through getViewById, whose cache
 * every method shares and onDestroyView empties.
 */
package diary.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornetra.client.model.FileViewModel;
import com.tornetra.client.model.diary.DiaryViewType;

import app.ids.ViewIds;
import app.base.BaseViewFragment;
import app.ui.util2.ClipboardHelper;
import app.diary.homework.HomeworkBottomSheet;
import app.diary.adapter.DiaryAdapter;
import app.diary.adapter.item.HomeworkDelegate;
import app.diary.attachments.FileAdapter;
import app.diary.attachments.UrlAdapter;
import app.diary.presenter.DiaryPresenter;
import app.format.RxViewExtensions;
import app.ui.bottomsheet.FileBottomSheet;
import app.ui.util.ViewUtils;
import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;

public final class DiaryPageFragment extends BaseViewFragment implements DiaryPageView, FileAdapter.FileClickListener, HomeworkDelegate.OnHomeworkClickListener, HasAndroidInjector, UrlAdapter.UrlClickListener
{
    public static final Companion companion = new Companion();
    /**
     * Maps a view id to its View and is filled lazily by getViewById; it stays null until the
     * first lookup.
     */
    public HashMap viewsCache;
    public DispatchingAndroidInjector<Object> supportFragmentInjector;
    /**
     * Stored as a Provider rather than an instance, so a presenter is built only when
     * createPresenter asks for one.
     */
    public Provider<DiaryPresenter> presenterProvider;
    public DiaryPresenter presenter;
    public DiaryAdapter adapter;
    public SnackbarPresenter snackbarDelegate;
    public ClipboardHelper clipboardDelegate;
    /**
     * The homework sheet last opened, kept so onUrlClick can dismiss it after opening a link; null
     * until the first homework tap.
     */
    public HomeworkBottomSheet homeworkDialog;

    /**
     * The presenter binder calls this when it needs a presenter. It takes one from the provider
     * and passes it the week period from the arguments, or null when the fragment has no
     * arguments. presenterProvider must already be injected.
     */
    public final DiaryPresenter createPresenter() {
        Provider<DiaryPresenter> provider = this.presenterProvider;
        DiaryPresenter diaryPresenter = provider.get();
        Bundle arguments = this.getArguments();
        String weekPeriod = arguments != null ? arguments.getString("BUNDLE_WEEK_PERIOD") : null;
        diaryPresenter.setDateFilter(weekPeriod);
        return diaryPresenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The swipe gesture and the refresh button below both reload through the same presenter
        // call, getDiary.
        SwipeRefreshLayout layoutRefresh = (SwipeRefreshLayout)this.getViewById(ViewIds.layoutRefresh);
        layoutRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                DiaryPageFragment.this.requirePresenter().getDiary();
            }
        });
        RecyclerView recyclerView = (RecyclerView)this.getViewById(ViewIds.recyclerDiary);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        DiaryAdapter adapter = this.adapter;
        recyclerView.setAdapter(adapter);
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Change animations are turned off so an updated row is not cross-faded when it rebinds.
        // The cast is checked because the list's animator may not be a SimpleItemAnimator, in
        // which case nothing is changed.
        SimpleItemAnimator itemAnimator = animator instanceof SimpleItemAnimator ? (SimpleItemAnimator)animator : null;
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        Button buttonRefresh = (Button)this.getViewById(ViewIds.buttonRefresh);
        Disposable clicks = RxViewExtensions.click((View)buttonRefresh).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object click) {
                DiaryPageFragment.this.requirePresenter().getDiary();
            }
        });
        DisposableKt.addTo(clicks, this.getDisposables());
    }

    @Override
    public void showMessage(MessageType type, String text) {
        SnackbarPresenter snackbarDelegate = this.snackbarDelegate;
        snackbarDelegate.show(type, text);
    }

    @Override
    public void onFileClick(FileViewModel file) {
        FileBottomSheet actionHandler = FileBottomSheet.Companion.newInstance(file);
        // The sheet reports the chosen file back here, and a file whose link is null is ignored
        // instead of being passed to the presenter.
        actionHandler.setListener(new FileBottomSheet.FileActionListener() {
            @Override
            public void onFileAction(FileViewModel file) {
                String uri = file.getLink();
                if (uri != null) {
                    DiaryPageFragment.this.requirePresenter().openLink(uri);
                }
            }
        });
        ClipboardHelper clipboardHelper = this.clipboardDelegate;
        actionHandler.setActionHandler(clipboardHelper);
        actionHandler.show(this.getFragmentManager(), "FileBottomSheetDialog");
    }

    @Override
    public void onHomeworkClick(DiaryViewType.Homework homework) {
        HomeworkBottomSheet dialog = HomeworkBottomSheet.factory.newInstance(homework);
        // The fragment is its own URL listener, so a link tapped in the sheet ends up in
        // onUrlClick, which opens it and closes this sheet.
        dialog.setListener((UrlAdapter.UrlClickListener)this);
        ClipboardHelper clipboardHelper = this.clipboardDelegate;
        dialog.setClipboardHelper(clipboardHelper);
        // Stored before showing so that onUrlClick can find and dismiss this same sheet.
        this.homeworkDialog = dialog;
        HomeworkBottomSheet homeworkDialog = this.homeworkDialog;
        if (homeworkDialog != null) {
            homeworkDialog.show(this.getFragmentManager(), "HomeworkBottomSheetDialog");
        }
    }

    @Override
    public void onUrlClick(String url) {
        // The link goes to the presenter first. The homework sheet is then dismissed if one was
        // ever opened; with no sheet, only the link is opened.
        DiaryPresenter diaryPresenter = this.presenter;
        diaryPresenter.openLink(url);
        HomeworkBottomSheet homeworkDialog = this.homeworkDialog;
        if (homeworkDialog != null) {
            homeworkDialog.dismiss();
        }
    }

    @Override
    public void handleError() {
        LinearLayout layoutError = (LinearLayout)this.getViewById(ViewIds.layoutError);
        DiaryAdapter adapter = this.adapter;
        // The error panel shows only when there is nothing listed. With 0 items it becomes
        // visible; with 5 items already listed it stays hidden and the old entries remain on
        // screen.
        ViewUtils.setVisible((View)layoutError, adapter.getItemCount() == 0);
    }

    @Override
    public void hideLoading() {
        SwipeRefreshLayout layoutRefresh = (SwipeRefreshLayout)this.getViewById(ViewIds.layoutRefresh);
        layoutRefresh.setRefreshing(false);
    }

    @Override
    public void showDiary(List<? extends DiaryViewType> diary) {
        // The empty label is only switched on here; showLoading hides it again at the start of the
        // next load.
        if (diary.isEmpty()) {
            TextView textEmpty = (TextView)this.getViewById(ViewIds.textEmpty);
            ViewUtils.setVisible((View)textEmpty, true);
        }

        DiaryAdapter adapter = this.adapter;
        // The adapter gets a new mutable list, so changes to that list do not reach the list the
        // presenter passed in.
        adapter.setItems(CollectionsKt.toMutableList(diary));
    }

    @Override
    public void showLoading() {
        SwipeRefreshLayout layoutRefresh = (SwipeRefreshLayout)this.getViewById(ViewIds.layoutRefresh);
        layoutRefresh.setRefreshing(true);
        // Clearing the empty and error states at the start of each load keeps an earlier result
        // from showing while new data is fetched.
        TextView textEmpty = (TextView)this.getViewById(ViewIds.textEmpty);
        ViewUtils.setVisible((View)textEmpty, false);
        LinearLayout layoutError = (LinearLayout)this.getViewById(ViewIds.layoutError);
        ViewUtils.setVisible((View)layoutError, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached Views belong to the destroyed hierarchy. Clearing them makes the next lookup
        // search the new layout instead of returning stale Views.
        this.clearViewCache();
    }

    /**
     * Returns the field set by the presenter binder; it is null until binding has taken place.
     */
    public final DiaryPresenter requirePresenter() {
        return this.presenter;
    }

    // Looks up a view of the fragment's layout, caching it by id
    public View getViewById(int id) {
        // The map is created on first use, which is why clearViewCache has to check it for null.
        if (this.viewsCache == null) {
            this.viewsCache = new HashMap();
        }

        View view = (View)this.viewsCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Without a root view nothing is cached, so a later call repeats the lookup once the
            // layout exists.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewsCache.put(id, view);
        }

        return view;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Hands out the injected dispatcher, which Dagger's HasAndroidInjector lookup uses to
        // inject fragments hosted inside this one.
        return this.supportFragmentInjector;
    }

    @Override
    public void clearViewCache() {
        HashMap viewsCache = this.viewsCache;
        if (viewsCache != null) {
            viewsCache.clear();
        }
    }

    @Override
    public int getLayoutRes() {
        return ru.nso.dnevnik.R.layout.fragment_diary_page;
    }

    public static final class Companion {
        /**
         * The argument key must match the one createPresenter reads. A null weekPeriod reaches
         * setDateFilter as null.
         */
        public final DiaryPageFragment newInstance(String weekPeriod) {
            DiaryPageFragment fragment = new DiaryPageFragment();
            Bundle args = new Bundle();
            args.putString("BUNDLE_WEEK_PERIOD", weekPeriod);
            fragment.setArguments(args);
            return fragment;
        }

        public Companion() {
        }
    }
}
