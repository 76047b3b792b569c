/*
 * Singleton one-argument function that onPageChange$default puts in place when mask bit 2 is set,
 * so scroll-state changes are accepted and ignored.
 */
package app.ui.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewPagerUtils$DefaultOnPageScrollStateChanged extends Lambda implements Function1 {
  public static final ViewPagerUtils$DefaultOnPageScrollStateChanged INSTANCE = new ViewPagerUtils$DefaultOnPageScrollStateChanged();

  public ViewPagerUtils$DefaultOnPageScrollStateChanged() {
    super(1);
  }

  // No-op default callback
  public final void onPageScrollStateChanged(int state) {
  }

  @Override
  public Object invoke(Object state) {
    // Unboxes through Number, so a non-numeric argument throws ClassCastException; the call always
    // returns Unit.
    this.onPageScrollStateChanged(((Number) state).intValue());
    return Unit.INSTANCE;
  }
}
