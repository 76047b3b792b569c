/*
 * Four integer indices treated as one value, compared field by field and hashed in constructor
 * order.
 */
package app.ui.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Index {
   public final int indexGroup;
   public final int indexSubGroup;
   public final int indexUserGroup;
   public final int indexUserSubGroup;

   /**
    * Argument order differs from the field declaration order: group, user group, user subgroup,
    * then subgroup.
    */
   public Index(int indexGroup, int indexUserGroup, int indexUserSubGroup, int indexSubGroup) {
      this.indexGroup = indexGroup;
      this.indexUserGroup = indexUserGroup;
      this.indexUserSubGroup = indexUserSubGroup;
      this.indexSubGroup = indexSubGroup;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this != other) {
         if(!(other instanceof Index)) {
            return false;
         }

         Index index = (Index)other;
         if(this.indexGroup != index.indexGroup) {
            return false;
         }

         if(this.indexUserGroup != index.indexUserGroup) {
            return false;
         }

         if(this.indexUserSubGroup != index.indexUserSubGroup) {
            return false;
         }

         if(this.indexSubGroup != index.indexSubGroup) {
            return false;
         }
      }

      // Reached both for the same reference and when all four fields matched.
      return true;
   }

   @Override
   public int hashCode() {
      // Folds group, user group, user subgroup and subgroup with factor 31; for (1, 2, 3, 4) this
      // gives ((1*31+2)*31+3)*31+4 = 31810.
      return ((this.indexGroup * 31 + this.indexUserGroup) * 31 + this.indexUserSubGroup) * 31 + this.indexSubGroup;
   }

   @NotNull
   @Override
   public String toString() {
      return "Index(indexGroup=" + this.indexGroup + ", indexUserGroup=" + this.indexUserGroup + ", indexUserSubGroup=" + this.indexUserSubGroup + ", indexSubGroup=" + this.indexSubGroup + ")";
   }
}
