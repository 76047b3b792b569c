/*
 * Three receiver kinds with fixed integer codes: group 0, subgroup 1, user 2.
 */
package app.ui.model;

public enum ReceiverType {
   GROUP(0),
   SUBGROUP(1),
   USER(2);

   public final int code;

   private ReceiverType(int code) {
      this.code = code;
   }

   public final int getCode() {
      return this.code;
   }
}
