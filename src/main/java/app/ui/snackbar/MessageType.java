package app.ui.snackbar;

import g.m;

import ru.nso.dnevnik.R;

/**
 * Icon and background colour for each snackbar kind, plus an optional tap action.
 */
public enum MessageType {
   SUCCESS(R.drawable.ic_tick, R.color.darkGreen),
   ERROR(R.drawable.ic_error, R.color.darkRed),
   INFO(R.drawable.ic_comment_white, R.color.mediumBlue);

   /**
    * Enum constants are single instances, so this action is shared by every user of the constant.
    * Null means a tap only dismisses.
    */
   public g.r.c.a_2<m> action;
   public final int iconRes;
   public final int backgroundColor;

   private MessageType(int iconRes, int backgroundColor) {
      this.iconRes = iconRes;
      this.backgroundColor = backgroundColor;
   }

   public final g.r.c.a_2<m> getAction() {
      return this.action;
   }

   public final void setAction(g.r.c.a_2<m> action) {
      this.action = action;
   }

   public final int getBackgroundColor() {
      return this.backgroundColor;
   }

   public final int getIconRes() {
      return this.iconRes;
   }
}
