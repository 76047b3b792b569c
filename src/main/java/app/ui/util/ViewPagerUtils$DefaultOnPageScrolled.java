/*
 * Singleton three-argument function that onPageChange$default puts in place when mask bit 1 is
 * set, discarding every scroll progress event.
 */
package app.ui.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ViewPagerUtils$DefaultOnPageScrolled extends Lambda implements Function3 {
  public static final ViewPagerUtils$DefaultOnPageScrolled INSTANCE = new ViewPagerUtils$DefaultOnPageScrolled();

  public ViewPagerUtils$DefaultOnPageScrolled() {
    super(3);
  }

  // No-op default callback
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public Object invoke(Object position, Object positionOffset, Object positionOffsetPixels) {
    // Each boxed argument is unboxed through Number in the int, float, int order of
    // onPageScrolled, and Unit is returned as the void result.
    this.onPageScrolled(((Number) position).intValue(), ((Number) positionOffset).floatValue(), ((Number) positionOffsetPixels).intValue());
    return Unit.INSTANCE;
  }
}
