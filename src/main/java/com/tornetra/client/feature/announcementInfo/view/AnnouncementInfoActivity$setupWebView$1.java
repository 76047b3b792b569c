/*
 * WebView client for the announcement page: page start and finish call the activity's onDeselect
 * and onSelect to show and hide its loader, every link is handed to the presenter instead of
 * loading in place, and SSL errors are settled against a certificate list captured at
 * construction.
 */
package com.tornetra.client.feature.announcementInfo.view;

import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.format.CertificateUtils;

import java.security.cert.Certificate;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementInfoActivity$setupWebView$1 extends WebViewClient {
  /**
   * Read on each SSL error; an empty list means every SSL error ends in cancel.
   */
  public final ArrayList certificates;
  public final AnnouncementInfoActivity activity;

  public AnnouncementInfoActivity$setupWebView$1(ArrayList certificates, AnnouncementInfoActivity activity) {
    super();
    this.certificates = certificates;
    this.activity = activity;
  }

  /**
   * Forwards a link to the presenter; getPresenter throws if the activity's presenter is not set.
   */
  public final void openUrl(String url) {
    activity.getPresenter().openUrl(url);
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    activity.onSelect();
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    activity.onDeselect();
  }

  // Proceeds only when the server certificate matches one of the bundled certificates
  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    SslCertificate sslCertificate = error != null ? error.getCertificate() : null;
    // If toCertificate returns null, the null check in the loop skips every entry and the handler
    // is cancelled.
    Certificate serverCertificate = CertificateUtils.INSTANCE.toCertificate(sslCertificate);
    for (Certificate trusted : (ArrayList<Certificate>) certificates) {
      if (serverCertificate != null && Intrinsics.areEqual(trusted, serverCertificate)) {
        if (handler != null) {
          handler.proceed();
        }
        return;
      }
    }
    if (handler != null) {
      handler.cancel();
    }
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    // Returning true stops the WebView from navigating itself; a null request sends the text
    // "null" to openUrl.
    openUrl(String.valueOf(request != null ? request.getUrl() : null));
    return true;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // A null URL is passed on as an empty string.
    openUrl(url == null ? "" : url);
    return true;
  }
}
