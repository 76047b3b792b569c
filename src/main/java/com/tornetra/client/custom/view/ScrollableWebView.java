/*
 * Only over-scrolling changes behaviour. The three constructors pass straight through to WebView
 * for creation in code and from XML.
 */
package com.tornetra.client.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that asks its parent not to intercept touch events once it has over-scrolled.
 */
public final class ScrollableWebView extends WebView {
    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // The request is repeated on every over-scroll callback. Android resets it at the start of
        // each new gesture, so a parent can intercept again until the next over-scroll.
        this.requestDisallowInterceptTouchEvent(true);
    }

    public ScrollableWebView(Context context) {
        super(context);
    }

    public ScrollableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
