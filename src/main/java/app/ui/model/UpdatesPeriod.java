/*
 * Two update periods, latest and old, each holding a string resource id for its title.
 */
package app.ui.model;

import ru.nso.dnevnik.R;

public enum UpdatesPeriod {
   LATEST(R.string.updates_latest),
   OLD(R.string.updates_old);

   public final int titleRes;

   private UpdatesPeriod(int titleRes) {
      this.titleRes = titleRes;
   }

   public final int getTitleRes() {
      return this.titleRes;
   }
}
