/*
 * Shows a single announcement: initViews sets the title, attaches the file adapter to a
 * Flexbox-laid RecyclerView and configures the web view, then the presenter pushes data through
 * showInfo, which fills the date, sender, subject, HTML body and attachment list. Links from the
 * web view and actions from the file sheet both end in presenter.openUrl. Back and the menu item
 * share navigateBack, which either rebuilds the stack to MainActivity or defers to the presenter.
 * The public fields must be set from outside before these calls; each getter throws an
 * uninitialized-property exception otherwise.
 */
package com.tornetra.client.feature.announcementInfo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.app.TaskStackBuilder;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.ui.util2.ClipboardHelper;
import app.analytics.screen.ScreenInfo;
import app.ui.bottomsheet.FileBottomSheet;
import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util.ViewUtils;
import app.format.CertificateUtils;
import app.announcementinfo.presenter.AnnouncementInfoPresenter;
import app.announcementinfo.view.AnnouncementInfoView;
import app.feature.attachments.adapter.AttachmentsAdapter;
import app.ui.model.AnnouncementViewModel;
import app.ui.model.UserViewModel;
import app.date.DateFormatKt;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.custom.view.ScrollableWebView;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.model.FileViewModel;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tuyenmonkey.mkloader.MKLoader;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.nso.dnevnik.R;
import ru.terrakok.cicerone.Navigator;

public final class AnnouncementInfoActivity extends BaseToolbarActivity implements AnnouncementInfoView,
  AttachmentsAdapter.OnFileClickListener {

  /**
   * providePresenter calls get() on it; the result is not stored in the presenter field.
   */
  public Provider<AnnouncementInfoPresenter> presenterProvider;
  /**
   * Read by getPresenter, navigateBack and, through getPresenter, the web client and the file
   * sheet; nothing in this class assigns it.
   */
  public AnnouncementInfoPresenter presenter;
  public ClipboardHelper clipboardDelegate;
  public Navigator navigator;
  public SnackbarPresenter snackbarDelegate;

  /**
   * Must be set before initViews and showInfo, which throw if it is null.
   */
  public AttachmentsAdapter fileAdapter;

  /**
   * Maps a view id to the view found for it; created lazily by findCachedView.
   */
  public HashMap viewCache12;

  static {
    new Companion(null);
  }

  /**
   * Throws if navigator is unset, so null is never returned.
   */
  @Override public Navigator getNavigator() {
    Navigator navigator = this.navigator;
    if (navigator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("navigator");
    }
    return navigator;
  }

  @Override public int getLayoutResId() {
    return R.layout.activity_announcement_info;
  }

  /**
   * The adapter is attached before setupWebView, so a missing fileAdapter throws before the web
   * view is configured or the screen is logged.
   */
  @Override public void initViews() {
    setupToolbar();
    String string = getString(R.string.announcement);
    Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.announcement)");
    setToolbarTitle(string);
    RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.recyclerFiles);
    recyclerView.setLayoutManager(new FlexboxLayoutManager(recyclerView.getContext()));
    AttachmentsAdapter attachmentsAdapter = this.fileAdapter;
    if (attachmentsAdapter != null) {
      recyclerView.setAdapter(attachmentsAdapter);
      setupWebView();
      getEventLogger().logScreen(ScreenInfo.ANNOUNCEMENT_INFO);
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
    throw null;
  }

  /**
   * Shows a snackbar of the given type and text; throws if snackbarDelegate is unset.
   */
  @Override public void onItemClick(MessageType messageType, String str) {
    Intrinsics.checkParameterIsNotNull(messageType, "type");
    Intrinsics.checkParameterIsNotNull(str, "text");
    SnackbarPresenter snackbar = this.snackbarDelegate;
    if (snackbar != null) {
      snackbar.show(messageType, str);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
      throw null;
    }
  }

  @Override public void onClose() {
    AnnouncementInfoView.DefaultImpls.onClose(this);
  }

  @Override public void onBackPressed() {
    navigateBack();
  }

  @Override public boolean onOptionsItemSelected(MenuItem menuItem) {
    // The item with this id takes the same path as the back key; any other item goes to the base
    // handling.
    if (menuItem != null && menuItem.getItemId() == 16908332) {
      navigateBack();
      return true;
    }
    return super.onOptionsItemSelected(menuItem);
  }

  /**
   * Opens an action sheet for the tapped file; its action forwards the file URL to
   * presenter.openUrl, and a file with no URL does nothing.
   */
  @Override public void onFileClick(FileViewModel fileViewModel) {
    Intrinsics.checkParameterIsNotNull(fileViewModel, "file");
    FileBottomSheet newInstance = FileBottomSheet.Companion.newInstance(fileViewModel);
    newInstance.setListener(new FileBottomSheet.FileActionListener() {
      @Override
      public void onFileAction(FileViewModel file) {
        Intrinsics.checkParameterIsNotNull(file, "file");
        String url = file.getUrl();
        if (url != null) {
          getPresenter().openUrl(url);
        }
      }
    });
    // The clipboard helper is attached before showing; if it is missing the sheet is never shown
    // and an exception is thrown.
    ClipboardHelper clipboardHelper = this.clipboardDelegate;
    if (clipboardHelper != null) {
      newInstance.setActionHandler(clipboardHelper);
      newInstance.show(getSupportFragmentManager(), "FileBottomSheetDialog");
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("clipboardDelegate");
    throw null;
  }

  /**
   * Shows the loader; the web client calls this when a page starts loading.
   */
  @Override public void onDeselect() {
    MKLoader loader = (MKLoader) findCachedView(ViewIds.progressBar);
    Intrinsics.checkExpressionValueIsNotNull(loader, "progressBar");
    ViewUtils.setVisible(loader, true);
  }

  /**
   * Hides the loader; the web client calls this when the page finishes.
   */
  @Override public void onSelect() {
    MKLoader loader = (MKLoader) findCachedView(ViewIds.progressBar);
    Intrinsics.checkExpressionValueIsNotNull(loader, "progressBar");
    ViewUtils.setVisible(loader, false);
  }

  @SuppressLint({"SetJavaScriptEnabled"})
  public final void setupWebView() {
    WebView webView = (ScrollableWebView) findCachedView(ViewIds.webMessage);
    // Fetched once here and captured by the client for all later SSL errors on this view.
    ArrayList<Certificate> certificates = CertificateUtils.INSTANCE.getCertificates();
    WebSettings settings = webView.getSettings();
    Intrinsics.checkExpressionValueIsNotNull(settings, "settings");
    // JavaScript runs in loaded pages; built-in zoom controls stay off and a plain WebChromeClient
    // is set.
    settings.setJavaScriptEnabled(true);
    WebSettings settings2 = webView.getSettings();
    Intrinsics.checkExpressionValueIsNotNull(settings2, "settings");
    settings2.setBuiltInZoomControls(false);
    webView.setWebChromeClient(new WebChromeClient());
    webView.setWebViewClient(new AnnouncementInfoActivity$setupWebView$1(certificates, this));
  }

  public final void navigateBack() {
    if (isTaskRoot()) {
      // Opened from outside the app: rebuild the back stack up to the announcements list
      Intent intent = new Intent(this, MainActivity.class);
      // Extra placed on the MainActivity intent that sits on top of the rebuilt stack.
      intent.putExtra("FLAG_TO_ANNOUNCEMENTS", true);
      TaskStackBuilder stackBuilder = TaskStackBuilder.create((Context) this);
      // Puts MainActivity's declared parent activities beneath the intent added next.
      stackBuilder.addParentStack(MainActivity.class);
      stackBuilder.addNextIntent(intent);
      stackBuilder.startActivities();
      return;
    }
    // When the activity is not the task root, back is passed to the presenter's navigateBack().
    AnnouncementInfoPresenter presenter = this.presenter;
    if (presenter != null) {
      presenter.navigateBack();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
  }

  /**
   * Returns the presenter field and throws when it is unset, so the web client and file sheet fail
   * at once rather than get null.
   */
  public final AnnouncementInfoPresenter getPresenter() {
    AnnouncementInfoPresenter presenter = this.presenter;
    if (presenter != null) {
      return presenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    throw null;
  }

  /**
   * Builds a presenter from presenterProvider on each call and returns it without storing it.
   */
  public final AnnouncementInfoPresenter providePresenter() {
    Provider<AnnouncementInfoPresenter> provider = this.presenterProvider;
    if (provider != null) {
      AnnouncementInfoPresenter presenter = (AnnouncementInfoPresenter) provider.get();
      Intrinsics.checkExpressionValueIsNotNull(presenter, "presenterProvider.get()");
      return presenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
    throw null;
  }

  /**
   * Fills the views from the model; null fields fall back to empty text, a missing sender to the
   * no_name string and missing attachments to an empty list.
   */
  @Override public void showInfo(AnnouncementViewModel announcementViewModel) {
    Intrinsics.checkParameterIsNotNull(announcementViewModel, "announcement");
    TextView textView = (TextView) findCachedView(ViewIds.textDate);
    Intrinsics.checkExpressionValueIsNotNull(textView, "textDate");
    // dateTo is passed before dateFrom to formatPeriod.
    textView.setText(DateFormatKt.formatPeriod(announcementViewModel.getDateTo(), announcementViewModel.getDateFrom()));
    TextView textView2 = (TextView) findCachedView(ViewIds.textName);
    Intrinsics.checkExpressionValueIsNotNull(textView2, "textName");
    UserViewModel userViewModel = announcementViewModel.getUserFrom();
    String str = "";
    // A null user or a null short name both give the no_name string.
    if (userViewModel == null || (str = userViewModel.getShortName()) == null) {
      str = getString(R.string.no_name);
    }
    textView2.setText(str);
    TextView textView3 = (TextView) findCachedView(ViewIds.textTitle);
    Intrinsics.checkExpressionValueIsNotNull(textView3, "textTitle");
    String subject = announcementViewModel.getSubject();
    if (subject == null) {
      subject = "";
    }
    textView3.setText(subject);
    String str2;
    // Full text is wrapped in a body with zero margin and a style that keeps images inline and no
    // wider than their container, e.g. "<p>Hi</p>" becomes the wrapper followed by
    // "<p>Hi</p></body>"; without full text the short text is loaded unwrapped.
    if (announcementViewModel.getText() == null) {
      String shortText = announcementViewModel.getShortText();
      str2 = shortText != null ? shortText : "";
    } else {
      str2 = "<body style=\"margin: 0; padding: 0\"> <style>img{display: inline;height: auto;max-width: 100%;}</style>"
        + announcementViewModel.getText() + "</body>";
    }
    // API 19 and up get an explicit HTML MIME type with UTF-8, older versions a null MIME type;
    // both use a null base URL and history URL.
    if (Build.VERSION.SDK_INT >= 19) {
      WebView webView = (ScrollableWebView) findCachedView(ViewIds.webMessage);
      if (str2 == null) {
        str2 = "";
      }
      webView.loadDataWithBaseURL(null, str2, "text/html; charset=utf-8", "utf-8", null);
    } else {
      WebView webView2 = (ScrollableWebView) findCachedView(ViewIds.webMessage);
      if (str2 == null) {
        str2 = "";
      }
      webView2.loadDataWithBaseURL(null, str2, null, "utf-8", null);
    }
    AttachmentsAdapter attachmentsAdapter = this.fileAdapter;
    if (attachmentsAdapter != null) {
      List<FileViewModel> filesAndResources = announcementViewModel.getFilesAndResources();
      // A null attachment list becomes empty, so setItems always gets a list.
      if (filesAndResources == null) {
        filesAndResources = CollectionsKt.emptyList();
      }
      attachmentsAdapter.setItems(filesAndResources);
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
    throw null;
  }

    @Override
    public View findCachedView(int id) {
        // The cache is created on first lookup; a view not found is stored as null, so the next
        // call looks it up again.
        if(this.viewCache12 == null) {
            this.viewCache12 = new HashMap();
        }

        View view = (View)this.viewCache12.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache12.put(id, view);
        }

        return view;
    }

    public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
