/*
 * Tells whether a view's top edge on screen lies above the line at two thirds of size.y, the Point
 * supplied at construction.
 */
package app.ui.util2;

import android.graphics.Point;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import g.r.d.Intrinsics;

public final class ViewPositionChecker {
    public final Point size;

    static {
        new Companion((DefaultConstructorMarker)null);
    }

    public final boolean isInUpperTwoThirds(View view) {
        Intrinsics.c(view, "view");
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        // Integer math multiplies first: for size.y 1920 the limit is 1280, so a top at 1279
        // passes and 1280 fails.
        return this.size.y * 2 / 3 > xy[1];
    }

    public ViewPositionChecker(Point size) {
        Intrinsics.c(size, "size");
        this.size = size;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
