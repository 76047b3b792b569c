/*
 * Pairs a required id with an optional display name, comparing and hashing by both.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChipViewModel {
   @NotNull
   public final String id;
   public final String name;

   public ChipViewModel(@NotNull String id, @Nullable String name) {
      super();
      // A null id throws here; name may stay null.
      Intrinsics.checkParameterIsNotNull(id, "id");
      this.id = id;
      this.name = name;
   }

   @Nullable
   public final String getName() {
      return this.name;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this != other) {
         if(other instanceof ChipViewModel) {
            ChipViewModel model = (ChipViewModel)other;
            // Equal only when both id and name match, so two chips with the same id but different
            // names differ.
            if(Intrinsics.areEqual(this.id, model.id) && Intrinsics.areEqual(this.name, model.name)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Computes idHash * 31 + nameHash with null counted as 0; for id "a" (hash 97) and a null
      // name this gives 97 * 31 + 0 = 3007.
      String value = this.id;
      int nameHash = 0;
      int idHash;
      if(value != null) {
         idHash = value.hashCode();
      } else {
         idHash = 0;
      }

      value = this.name;
      if(value != null) {
         nameHash = value.hashCode();
      }

      return idHash * 31 + nameHash;
   }

   @NotNull
   @Override
   public String toString() {
      return "ChipViewModel(id=" + this.id + ", name=" + this.name + ")";
   }
}
