/*
 * Attaches a ViewPager page-change listener built from three function callbacks, and each listener
 * method passes its arguments unchanged to the matching function. Through onPageChange$default a
 * caller can leave out any callback by bit mask, and the gap is filled with the singleton no-op
 * functions of the ViewPagerUtils$Default classes.
 */
package app.ui.util;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ViewPagerUtils {

    public static final void onPageChange(
            ViewPager pager,
            Function3<? super Integer, ? super Float, ? super Integer, Unit> onPageScrolled,
            Function1<? super Integer, Unit> onPageScrollStateChanged,
            Function1<? super Integer, Unit> onPageSelected) {
        // The listener is added rather than replacing any existing one, so calling this twice on
        // one pager makes both listeners fire.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                onPageScrollStateChanged.invoke(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                onPageScrolled.invoke(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                onPageSelected.invoke(position);
            }
        });
    }

    // Each set bit of the mask replaces the matching callback with a no-op default
    public static void onPageChange$default(ViewPager pager, Function3 onPageScrolled,
            Function1 onPageScrollStateChanged, Function1 onPageSelected, int mask, Object marker) {
        // For mask 5 (bits 1 and 4) only the scroll-state callback passed in is used; the scrolled
        // and selected slots get the defaults, and marker is ignored.
        onPageChange(pager,
                (mask & 1) != 0 ? ViewPagerUtils$DefaultOnPageScrolled.INSTANCE : onPageScrolled,
                (mask & 2) != 0 ? ViewPagerUtils$DefaultOnPageScrollStateChanged.INSTANCE : onPageScrollStateChanged,
                (mask & 4) != 0 ? ViewPagerUtils$DefaultOnPageSelected.INSTANCE : onPageSelected);
    }
}
