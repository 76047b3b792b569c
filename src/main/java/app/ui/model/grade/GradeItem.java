/*
 * Maps a mark's value and its texts to one of ten display kinds, each holding three int fields.
 * Companion.create is the entry point: it first decides whether any of the three texts is
 * non-empty, then picks the plain or *_COMMENT kind for value 5, 4, 3, 2 or anything else.
 * create$default sets left-out texts to null before calling create. The alias getters return the
 * same three fields under the names other callers read.
 */
package app.ui.model.grade;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.nso.dnevnik.R;

/**
 * The kind of one mark: its value 5 to 2 (anything else is MARK_UNKNOWN), and whether it carries
 * tooltip text. A mark with a comment, title or lesson comment is a *_COMMENT kind and shows the
 * comment icon. The mark is drawn in its colour on a light background of the same hue; the
 * tooltip colours are in MarkStyle.
 */
public enum GradeItem {
   /**
    * Arguments go in constructor order: the first to backgroundRes, the second to colorRes and the
    * third to iconRes. A plain kind and its *_COMMENT twin differ only in the third.
    */
   MARK_5(R.color.mark_5_light, R.color.bg_mark_5, 0),
   MARK_5_COMMENT(R.color.mark_5_light, R.color.bg_mark_5, R.drawable.ic_comment),
   MARK_4(R.color.mark_4_light, R.color.bg_mark_4, 0),
   MARK_4_COMMENT(R.color.mark_4_light, R.color.bg_mark_4, R.drawable.ic_comment),
   MARK_3(R.color.mark_3_light, R.color.bg_mark_3, 0),
   MARK_3_COMMENT(R.color.mark_3_light, R.color.bg_mark_3, R.drawable.ic_comment),
   MARK_2(R.color.mark_2_light, R.color.bg_mark_2, 0),
   MARK_2_COMMENT(R.color.mark_2_light, R.color.bg_mark_2, R.drawable.ic_comment),
   MARK_UNKNOWN(R.color.grayLight, R.color.textPrimary, 0),
   MARK_UNKNOWN_COMMENT(R.color.grayLight, R.color.textPrimary, R.drawable.ic_comment);

   public static final GradeItem.Companion Companion = new GradeItem.Companion((DefaultConstructorMarker)null);
   public final int backgroundRes;
   public final int colorRes;
   /**
    * 0 for a mark without tooltip text, so setCompoundDrawablesWithIntrinsicBounds draws nothing.
    */
   public final int iconRes;

   private GradeItem(int backgroundRes, int colorRes, int iconRes) {
      this.backgroundRes = backgroundRes;
      this.colorRes = colorRes;
      this.iconRes = iconRes;
   }

   public final int getBackgroundRes() {
      return this.backgroundRes;
   }

   // Same as getBackgroundRes (MarkAdapter.kt reads backgroundColorRes).
   public final int getBackgroundColorRes() {
      return this.backgroundRes;
   }

   public final int getColorRes() {
      return this.colorRes;
   }

   // Same as getColorRes; the text is drawn in the mark's colour.
   public final int getTextColorRes() {
      return this.colorRes;
   }

   public final int getIconRes() {
      return this.iconRes;
   }

   // Same as getIconRes (MarkAdapter.kt reads drawableRes).
   public final int getDrawableRes() {
      return this.iconRes;
   }

   public static final class Companion {
      /**
       * convert is the mark's value 5 to 2; null or any other value gives MARK_UNKNOWN. A
       * non-empty comment, title or lesson comment picks the *_COMMENT kind.
       */
      public final GradeItem create(Integer convert, String comment, String title, String lessonComment) {
         // isEmpty counts only null and length zero as empty, so a text of one space still picks a
         // *_COMMENT kind. Example: create(4, "", null, " ") gives MARK_4_COMMENT.
         boolean commented = !isEmpty(comment) || !isEmpty(title) || !isEmpty(lessonComment);
         // A null value becomes 0, which falls to default. Example: create(null, "x", null, null)
         // gives MARK_UNKNOWN_COMMENT, and create(6, null, null, null) gives MARK_UNKNOWN.
         int value = convert != null ? convert.intValue() : 0;
         switch(value) {
         case 5:
            return commented ? GradeItem.MARK_5_COMMENT : GradeItem.MARK_5;
         case 4:
            return commented ? GradeItem.MARK_4_COMMENT : GradeItem.MARK_4;
         case 3:
            return commented ? GradeItem.MARK_3_COMMENT : GradeItem.MARK_3;
         case 2:
            return commented ? GradeItem.MARK_2_COMMENT : GradeItem.MARK_2;
         default:
            return commented ? GradeItem.MARK_UNKNOWN_COMMENT : GradeItem.MARK_UNKNOWN;
         }
      }

      /**
       * create with default arguments: bit 1 of mask drops comment, bit 2 title, bit 3
       * lessonComment (each defaults to null).
       */
      public static GradeItem create$default(GradeItem.Companion companion, Integer convert, String comment,
                                             String title, String lessonComment, int mask, Object marker) {
         // Mask value 1, for convert, is never checked, so convert always passes through
         // unchanged; the marker argument is ignored.
         if((mask & 2) != 0) {
            comment = null;
         }

         if((mask & 4) != 0) {
            title = null;
         }

         if((mask & 8) != 0) {
            lessonComment = null;
         }

         return companion.create(convert, comment, title, lessonComment);
      }

      private static boolean isEmpty(String text) {
         return text == null || text.length() == 0;
      }

      public Companion() {
      }

      /**
       * The marker is ignored; this only feeds the static Companion field's initializer.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
