/*
 * Singleton one-argument function that onPageChange$default puts in place when mask bit 4 is set,
 * ignoring page selections.
 */
package app.ui.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewPagerUtils$DefaultOnPageSelected extends Lambda implements Function1 {
  public static final ViewPagerUtils$DefaultOnPageSelected INSTANCE = new ViewPagerUtils$DefaultOnPageSelected();

  public ViewPagerUtils$DefaultOnPageSelected() {
    super(1);
  }

  // No-op default callback
  public final void onPageSelected(int position) {
  }

  @Override
  public Object invoke(Object position) {
    // The boxed page index is unboxed through Number before the no-op call.
    this.onPageSelected(((Number) position).intValue());
    return Unit.INSTANCE;
  }
}
