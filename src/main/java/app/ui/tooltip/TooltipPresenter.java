package app.ui.tooltip;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import app.ui.contract.TooltipView;

import c.m.g_2;

import g.r.d.Intrinsics;

import ru.nso.dnevnik.R;

/**
 * Builds and shows a tooltip anchored to the given view. Its colours come from MarkStyle and are
 * resolved through the stored context.
 */
public final class TooltipPresenter implements TooltipView {
   public final Context context;

   @Override
   public void showTooltip(View view, SpannableStringBuilder text, boolean showAbove, MarkStyle tooltipType) {
      Intrinsics.c(view, "view");
      Intrinsics.c(text, "text");
      Intrinsics.c(tooltipType, "tooltipType");
      g_2.i_2 builder = new g_2.i_2(view);
      builder.a(text);
      builder.a(true);
      builder.c(showAbove ? 80 : 48);
      // Dimension resource ids are passed here and below, not pixel sizes.
      builder.d(R.dimen.margin_standart);
      builder.b(R.dimen.comment_bg_corner_radius);
      builder.a(b.g.f.a_2.a(this.context, tooltipType.getBackgroundColorRes()));
      builder.e(b.g.f.a_2.a(this.context, tooltipType.getTextColorRes()));
      builder.b();
   }

   public TooltipPresenter(Context context) {
      Intrinsics.c(context, "context");
      this.context = context;
   }
}
