/*
 * Shows the sign-in pages in a WebView and passes each address it reaches to the presenter. The
 * WebView client reports addresses from page starts and from both forms of link interception.
 * authorize drops repeats for the page now loading by checking lastUrl, which onPageFinished
 * clears. A page start shows the progress bar and a page finish hides it. The injected fields are
 * checked on each access and throw an uninitialized-property exception when unset.
 */
package com.tornetra.client.feature.solretix.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.analytics.screen.ScreenInfo;
import app.feature.solretix.presenter.SolreTixPresenter;
import app.feature.solretix.view.SolreTixView;
import app.ids.ViewIds;
import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util.ViewUtils;

import com.tornetra.client.base.BaseActivity;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import ru.nso.dnevnik.R;
import ru.terrakok.cicerone.Navigator;

/**
 * Sign-in through Gosuslugi. A WebView shows the sign-in pages, and every address it opens or is
 * redirected to goes to the presenter, which signs in once an address carries token, vendor and
 * login.
 */
public final class SolreTixActivity extends BaseActivity implements SolreTixView {

  /** The setting that holds the address of the first sign-in page. */
  public static final String START_URL_PROPERTY = "dnevnik.gosuslugi.url";

  public SnackbarPresenter snackbarDelegate;
  public Provider<SolreTixPresenter> presenterProvider;
  public Navigator navigator;
  public SolreTixPresenter presenter;

  /**
   * The address handed to the presenter for the page now loading, so a page reported both as a
   * redirect and as started is sent once. Cleared when the page has loaded, so a reload sends it
   * again.
   */
  public String lastUrl;

  @Override
  public Navigator getNavigator() {
    // Throws when the navigator was not injected, instead of returning null.
    Navigator navigator = this.navigator;
    if (navigator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("navigator");
    }
    return navigator;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_solretix;
  }

  @Override
  public void initViews() {
    setupWebView();
    getEventLogger().logScreen(ScreenInfo.AUTH_GOSUSLUGI);
  }

  public final String getStartUrl() {
    // Without the setting, the sign-in page of the diary server the app talks to.
    return System.getProperty(START_URL_PROPERTY, app.di2.NetworkModule.getServerUrl() + "gosuslugi");
  }

  @SuppressLint({"SetJavaScriptEnabled"})
  public final void setupWebView() {
    WebView webView = (WebView) findViewById(ViewIds.web_view);
    // Throws if the layout has no view with that id.
    Intrinsics.checkExpressionValueIsNotNull(webView, "web_view");
    WebSettings settings = webView.getSettings();
    // The sign-in pages need JavaScript and their own storage.
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        onDeselect();
        authorize(url);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        lastUrl = null;
        onSelect();
      }

      // The WebView goes on loading each address; the presenter only reads it.
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request becomes a null address, which authorize ignores.
        authorize(request != null ? String.valueOf(request.getUrl()) : null);
        return false;
      }

      // The string form is the one older Android releases call. Returning false in both forms
      // leaves the load to the WebView.
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        authorize(url);
        return false;
      }
    });
    // Loaded only after the client is set, so the start of the first page is already reported to
    // authorize.
    webView.loadUrl(getStartUrl());
  }

  /**
   * Hands the address to the presenter. Null and the address already handed over for the page now
   * loading are skipped.
   */
  public final void authorize(String url) {
    // For example, a redirect to page A reported by shouldOverrideUrlLoading and then by
    // onPageStarted reaches the presenter once. After A finishes, lastUrl is null, so reloading A
    // sends it again.
    if (url == null || url.equals(this.lastUrl)) {
      return;
    }
    this.lastUrl = url;
    getPresenter().authorize(url);
  }

  @Override
  public void onItemClick(MessageType messageType, String str) {
    // Both checks throw on a null argument before the snackbar is touched.
    Intrinsics.checkParameterIsNotNull(messageType, "type");
    Intrinsics.checkParameterIsNotNull(str, "text");
    SnackbarPresenter snackbar = this.snackbarDelegate;
    // Without an injected delegate the message is not dropped silently; an exception is thrown
    // instead.
    if (snackbar != null) {
      snackbar.show(messageType, str);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
      throw null;
    }
  }

  /**
   * The error handler calls this before each error; like the project's default it does nothing,
   * so the page keeps its own progress.
   */
  @Override
  public void onClose() {
  }

  /** Shows the progress while a page loads. */
  @Override
  public void onDeselect() {
    // The progress bar must exist in the layout, or the check throws.
    ProgressBar progressBar = (ProgressBar) findViewById(ViewIds.progressBar);
    Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
    ViewUtils.setVisible(progressBar, true);
  }

  /** Hides the progress once a page has loaded. */
  @Override
  public void onSelect() {
    ProgressBar progressBar = (ProgressBar) findViewById(ViewIds.progressBar);
    Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
    ViewUtils.setVisible(progressBar, false);
  }

  /**
   * Throws when the presenter field is unset. The throw null that follows is never reached, since
   * the call before it always throws.
   */
  public final SolreTixPresenter getPresenter() {
    SolreTixPresenter presenter = this.presenter;
    if (presenter != null) {
      return presenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    throw null;
  }

  /**
   * Takes the presenter from the injected provider and throws if the provider was not injected.
   */
  public final SolreTixPresenter getProviderPresenter() {
    Provider<SolreTixPresenter> provider = this.presenterProvider;
    if (provider != null) {
      SolreTixPresenter presenter = provider.get();
      Intrinsics.checkExpressionValueIsNotNull(presenter, "presenterProvider.get()");
      return presenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
    throw null;
  }
}
