/*
 * Paints a divider drawable along the right side of child views before the items themselves are
 * drawn, and does nothing until a layout manager is set. Its width is the drawable's intrinsic
 * width; dividerSize only insets its top and bottom, and only when the list clips to its padding.
 */
package app.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import g.r.d.Intrinsics;

public final class DividerDecoration2 extends RecyclerView.ItemDecoration {

    public final Drawable drawable;
    public final int dividerSize;
    public final Rect bounds;

    public DividerDecoration2(Drawable drawable, int dividerSize) {
        Intrinsics.c(drawable, "drawable");
        this.drawable = drawable;
        this.dividerSize = dividerSize;
        this.bounds = new Rect();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.c(c, "c");
        Intrinsics.c(parent, "parent");
        Intrinsics.c(state, "state");
        if (parent.getLayoutManager() == null) {
            return;
        }

        drawDividers(c, parent);
    }

    // Draws the divider at the right edge of every child except the last one
    public final void drawDividers(Canvas c, RecyclerView parent) {
        int start;
        int end;
        c.save();
        int top;
        int bottom;
        // E.g. height 1000, 16 px top and bottom padding and dividerSize 8 give top 24 and bottom
        // 976, clipped to the padded area; without clipToPadding it spans 0 to 1000 unclipped.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop() + this.dividerSize;
            bottom = parent.getHeight() - parent.getPaddingBottom() - this.dividerSize;
            c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        }
        else {
            top = 0;
            bottom = parent.getHeight();
        }

        int lastChildPosition = parent.getChildCount() - 1;

        for(int i = 0; i < lastChildPosition; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            if (manager != null) {
                manager.getDecoratedBoundsWithMargins(child, this.bounds);
            }

            end = this.bounds.right;
            Intrinsics.b(child, "child");
            // The translation moves the divider with a child animated sideways: right 300 plus
            // translationX 10.4 gives end 310, so a 2 px wide drawable spans 308 to 310.
            end += Math.round(child.getTranslationX());
            start = end - this.drawable.getIntrinsicWidth();
            this.drawable.setBounds(start, top, end, bottom);
            this.drawable.draw(c);
        }

        c.restore();
    }
}
