/*
 * Represents a school in a school list by domain, name and region, all required non-null. As a
 * SchoolItem it reports the item_school layout resource as its item id, and equality and hashing
 * cover all three strings.
 */
package app.ui.model;

import ru.nso.dnevnik.R;
import school.list.SchoolItem;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SchoolsViewModel implements SchoolItem {
   @NotNull
   public final String domain;
   @NotNull
   public final String name;
   @NotNull
   public final String region;

   public SchoolsViewModel(@NotNull String domain, @NotNull String name, @NotNull String region) {
      super();
      // Each of the three arguments throws on null before any field is set.
      Intrinsics.checkParameterIsNotNull(domain, "domain");
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(region, "region");
      this.domain = domain;
      this.name = name;
      this.region = region;
   }

   @NotNull
   public final String getDomain() {
      return this.domain;
   }

   @NotNull
   public final String getName() {
      return this.name;
   }

   @NotNull
   public final String getRegion() {
      return this.region;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this != other) {
         if(other instanceof SchoolsViewModel) {
            SchoolsViewModel model = (SchoolsViewModel)other;
            // Schools are equal only when domain, name and region all match; the same domain under
            // two regions gives two distinct entries.
            if(Intrinsics.areEqual(this.domain, model.domain) && Intrinsics.areEqual(this.name, model.name) && Intrinsics.areEqual(this.region, model.region)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int getItemId() {
      // Every instance returns the same layout resource, so this value does not distinguish one
      // school from another.
      return R.layout.item_school;
   }

   @Override
   public int hashCode() {
      String value = this.domain;
      int regionHash = 0;
      int domainHash;
      if(value != null) {
         domainHash = value.hashCode();
      } else {
         domainHash = 0;
      }

      value = this.name;
      int nameHash;
      if(value != null) {
         nameHash = value.hashCode();
      } else {
         nameHash = 0;
      }

      String regionValue = this.region;
      if(regionValue != null) {
         regionHash = regionValue.hashCode();
      }

      // Computes (domainHash * 31 + nameHash) * 31 + regionHash, with null counted as 0 though the
      // constructor forbids nulls.
      return (domainHash * 31 + nameHash) * 31 + regionHash;
   }

   @NotNull
   @Override
   public String toString() {
      return "SchoolsViewModel(domain=" + this.domain + ", name=" + this.name + ", region=" + this.region + ")";
   }
}
