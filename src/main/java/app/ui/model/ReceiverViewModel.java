/*
 * Describes one possible message receiver by kind and user id, with a mutable selection flag
 * changed through setSelected. Equality and hashing include that flag, so the same receiver
 * selected and unselected compares unequal.
 */
package app.ui.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReceiverViewModel {
   /**
    * Public and mutable; the only field that can change after construction.
    */
   public boolean isSelected;
   @NotNull
   public final ReceiverType type;
   @NotNull
   public final String userId;

   public ReceiverViewModel(boolean isSelected, @NotNull ReceiverType type, @NotNull String userId) {
      super();
      // A null type or userId throws before any field is set.
      Intrinsics.checkParameterIsNotNull(type, "type");
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      this.isSelected = isSelected;
      this.type = type;
      this.userId = userId;
   }

   public ReceiverViewModel(boolean isSelected, ReceiverType type, String userId, int mask, DefaultConstructorMarker marker) {
      // Bit 1 of mask forces isSelected to false and bit 4 forces userId to ""; type has no
      // default and always goes through the null check.
      this((mask & 1) != 0 ? false : isSelected, type, (mask & 4) != 0 ? "" : userId);
   }

   @NotNull
   public final ReceiverType getType() {
      return this.type;
   }

   public final void setSelected(boolean selected) {
      this.isSelected = selected;
   }

   @NotNull
   public final String getUserId() {
      return this.userId;
   }

   public final boolean isSelected() {
      return this.isSelected;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this != other) {
         if(other instanceof ReceiverViewModel) {
            ReceiverViewModel model = (ReceiverViewModel)other;
            if(this.isSelected == model.isSelected && Intrinsics.areEqual(this.type, model.type) && Intrinsics.areEqual(this.userId, model.userId)) {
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
      // Computes (selectedBit * 31 + typeHash) * 31 + userIdHash, where the flag contributes 1 or
      // 0.
      int result = (this.isSelected ? 1 : 0) * 31;
      result = (result + (this.type != null ? this.type.hashCode() : 0)) * 31;
      return result + (this.userId != null ? this.userId.hashCode() : 0);
   }

   @NotNull
   @Override
   public String toString() {
      return "ReceiverViewModel(isSelected=" + this.isSelected + ", type=" + this.type + ", userId=" + this.userId + ")";
   }
}
