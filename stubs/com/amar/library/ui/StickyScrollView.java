// Replacement of StickyScrollView (com.amar.library.ui, not served): a ScrollView whose header
// view, once scrolled past, is moved along so that it stays at the top.
package com.amar.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

public class StickyScrollView extends ScrollView {
    private View header;

    public StickyScrollView(Context context) {
        super(context);
    }

    /**
     * Sticky header or footer attributes in attrs are not read here, unlike the library, so a
     * header is pinned only through setHeaderView.
     */
    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The header is looked up among the views already inside. */
    public void setHeaderView(int id) {
        header = findViewById(id);
        pinHeader();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        pinHeader();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        pinHeader();
    }

    private void pinHeader() {
        if (header == null) {
            return;
        }
        // The header's top inside the scrolled content, summed up through its parents.
        int top = 0;
        View current = header;
        while (current != null && current != this) {
            top += current.getTop();
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        int offset = Math.max(0, getScrollY() - top);
        header.setTranslationY(offset);
        // Drawn above its siblings while pinned.
        header.setTranslationZ(offset > 0 ? 1f : 0f);
    }
}
