/*
 * Colors for mark tooltips: each constant pairs a background color resource with a text color
 * resource. The Companion maps a GradeItem to its constant, so a mark with a comment and the same
 * mark without one share a style.
 */
package app.ui.tooltip;

import app.ui.model.grade.GradeItem;

import g.r.d.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.nso.dnevnik.R;

public enum MarkStyle {
   MARK_5(R.color.bg_mark_5, R.color.mark_comment),
   MARK_4(R.color.bg_mark_4, R.color.mark_comment),
   MARK_3(R.color.bg_mark_3, R.color.mark_comment),
   MARK_2(R.color.bg_mark_2, R.color.mark_comment),
   /**
    * Fallback for any GradeItem not listed in fromMarkType; it differs from the numbered styles in
    * both background and text color.
    */
   MARK_UNKNOWN(R.color.grayLight, R.color.textPrimary);

   /**
    * Shared stateless instance behind the static helpers.
    */
   public static final MarkStyle.Companion Companion = new MarkStyle.Companion((DefaultConstructorMarker)null);
   public final int backgroundColorRes;
   public final int textColorRes;

   public final int getBackgroundColorRes() {
      return this.backgroundColorRes;
   }

   public final int getTextColorRes() {
      return this.textColorRes;
   }

   // The tooltip style of a mark kind (MarkAdapter.kt); same as Companion.fromMarkType.
   public static MarkStyle toTooltipType(GradeItem markType) {
      return Companion.fromMarkType(markType);
   }

   private MarkStyle(int backgroundColorRes, int textColorRes) {
      this.backgroundColorRes = backgroundColorRes;
      this.textColorRes = textColorRes;
   }

   public static final class Companion {
      /**
       * Example: MARK_4_COMMENT and MARK_4 both give MARK_4, so the tooltip uses bg_mark_4 with
       * mark_comment text. Any GradeItem outside the eight listed cases gives MARK_UNKNOWN.
       */
      public final MarkStyle fromMarkType(GradeItem markType) {
         Intrinsics.c(markType, "markType");
         MarkStyle style;
         switch(markType) {
         case MARK_5:
         case MARK_5_COMMENT:
            style = MarkStyle.MARK_5;
            break;
         case MARK_4:
         case MARK_4_COMMENT:
            style = MarkStyle.MARK_4;
            break;
         case MARK_3:
         case MARK_3_COMMENT:
            style = MarkStyle.MARK_3;
            break;
         case MARK_2:
         case MARK_2_COMMENT:
            style = MarkStyle.MARK_2;
            break;
         default:
            style = MarkStyle.MARK_UNKNOWN;
         }

         return style;
      }

      // Same as fromMarkType (UpdateMarkAdapter).
      public final MarkStyle ofMark(GradeItem markType) {
         return fromMarkType(markType);
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
