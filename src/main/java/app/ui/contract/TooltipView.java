/*
 * View contract for showing a styled text tooltip anchored to a view, with an upper-part flag and
 * a mark style. DefaultImpls.showTooltip fills in omitted arguments and calls the instance, so a
 * mask of 12 passes true and MARK_UNKNOWN.
 */
package app.ui.contract;

import android.text.SpannableStringBuilder;
import android.view.View;

import app.ui.tooltip.MarkStyle;

public interface TooltipView {

  void showTooltip( View anchorView,  SpannableStringBuilder text,
      boolean inUpperPart, MarkStyle markStyle);

  public static final class DefaultImpls {
    // Bit 4 of the mask selects the default for inUpperPart, bit 8 the default mark style.
    public static void showTooltip(TooltipView tooltipView, View view, SpannableStringBuilder spannableStringBuilder,
                                   boolean inUpperPart, MarkStyle markStyle, int i, Object obj) {
      // A non-null last argument is refused with UnsupportedOperationException.
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showTooltip");
      }
      tooltipView.showTooltip(view, spannableStringBuilder, (i & 4) != 0 ? true : inUpperPart,
          (i & 8) != 0 ? MarkStyle.MARK_UNKNOWN : markStyle);
    }
  }
}
