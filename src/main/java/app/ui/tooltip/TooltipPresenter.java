/*
 * Shows a cancelable tooltip next to a view, colored by a MarkStyle. Each call builds and shows a
 * new tooltip. Colors are resolved through the stored context, which the presenter holds strongly
 * for its whole lifetime.
 */
package app.ui.tooltip;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;

import app.ui.contract.TooltipView;

import com.tooltip.Tooltip;

import g.r.d.Intrinsics;

import ru.nso.dnevnik.R;

public final class TooltipPresenter implements TooltipView {
   public final Context context;

   @Override
   public void showTooltip(View view, SpannableStringBuilder text, boolean inUpperPart, MarkStyle tooltipType) {
      Intrinsics.c(view, "view");
      Intrinsics.c(text, "text");
      Intrinsics.c(tooltipType, "tooltipType");
      Tooltip.Builder builder = new Tooltip.Builder(view);
      builder.setText(text);
      builder.setCancelable(true);
      // An anchor in the upper part of the screen gets its tooltip below it.
      builder.setGravity(inUpperPart ? Gravity.BOTTOM : Gravity.TOP);
      // Margin and corner radius are passed as dimension resource ids, whereas the colors below
      // are resolved to color values first.
      builder.setMargin(R.dimen.margin_standart);
      builder.setCornerRadius(R.dimen.comment_bg_corner_radius);
      builder.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.context, tooltipType.getBackgroundColorRes()));
      builder.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, tooltipType.getTextColorRes()));
      builder.show();
   }

   public TooltipPresenter(Context context) {
      Intrinsics.c(context, "context");
      this.context = context;
   }
}
