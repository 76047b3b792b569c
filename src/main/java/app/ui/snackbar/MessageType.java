/*
 * Message kinds, each pairing a drawable icon with a background color resource for the snackbar.
 */
package app.ui.snackbar;

import kotlin.Unit;

import ru.nso.dnevnik.R;

public enum MessageType {
   SUCCESS(R.drawable.ic_tick, R.color.darkGreen),
   ERROR(R.drawable.ic_error, R.color.darkRed),
   INFO(R.drawable.ic_comment_white, R.color.mediumBlue);

   /**
    * Mutable and shared by every user of the constant, since each enum constant is a single
    * instance. SnackbarPresenter's click listener runs it after dismissing; null means no action.
    */
   public kotlin.jvm.functions.Function0<Unit> action;
   public final int iconRes;
   public final int backgroundColor;

   private MessageType(int iconRes, int backgroundColor) {
      this.iconRes = iconRes;
      this.backgroundColor = backgroundColor;
   }

   public final kotlin.jvm.functions.Function0<Unit> getAction() {
      return this.action;
   }

   public final void setAction(kotlin.jvm.functions.Function0<Unit> action) {
      this.action = action;
   }

   public final int getBackgroundColor() {
      return this.backgroundColor;
   }

   public final int getIconRes() {
      return this.iconRes;
   }
}
