/*
 * Maps a rounded average mark to one of five styles, each holding one resource id: MARK_5 to
 * MARK_2 hold colour ids and MARK_UNKNOWN a drawable id. The shared converter instance does the
 * mapping through a switch.
 */
package app.ui.model.marks;

import ru.nso.dnevnik.R;

/**
 * Style of a lesson's average mark in the marks list (LessonsAdapter): the background behind the
 * average, in the hue of the rounded average 5 to 2. MARK_UNKNOWN is any other average; its text
 * is left blank but the background is still set.
 */
public enum MarkType {
   MARK_5(R.color.mark_5_light),
   MARK_4(R.color.mark_4_light),
   MARK_3(R.color.mark_3_light),
   MARK_2(R.color.mark_2_light),
   MARK_UNKNOWN(R.drawable.bg_mark);

   /**
    * One stateless instance, so every caller can share it.
    */
   public static final MarkType.Converter converter = new MarkType.Converter();
   public final int backgroundRes;

   private MarkType(int backgroundRes) {
      this.backgroundRes = backgroundRes;
   }

   public final int getBackgroundRes() {
      return this.backgroundRes;
   }

   public static final class Converter {
      /**
       * averageConvert is the average rounded to a mark 5 to 2; null or any other value gives
       * MARK_UNKNOWN.
       */
      public final MarkType convert(Integer averageConvert) {
         // A null average becomes 0 and lands in default, as do 1, 6 and negative values;
         // convert(3) gives MARK_3.
         int value = averageConvert != null ? averageConvert.intValue() : 0;
         switch(value) {
         case 5:
            return MarkType.MARK_5;
         case 4:
            return MarkType.MARK_4;
         case 3:
            return MarkType.MARK_3;
         case 2:
            return MarkType.MARK_2;
         default:
            return MarkType.MARK_UNKNOWN;
         }
      }
   }
}
