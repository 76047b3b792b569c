/*
 * Holds the three login form values, school, login and password, as mutable non-null strings that
 * start empty and are replaced through setters. Equality, hashing and toString use all three, in
 * the order school, login, password.
 */
package app.ui.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginViewModel {
   @NotNull
   public String login;
   @NotNull
   public String password;
   @NotNull
   public String school;

   public LoginViewModel() {
      // Mask 7 sets bits 1, 2 and 4, so every field starts as an empty string instead of null.
      this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
   }

   public LoginViewModel(@NotNull String school, @NotNull String login, @NotNull String password) {
      super();
      Intrinsics.checkParameterIsNotNull(school, "school");
      Intrinsics.checkParameterIsNotNull(login, "login");
      Intrinsics.checkParameterIsNotNull(password, "password");
      this.school = school;
      this.login = login;
      this.password = password;
   }

   public LoginViewModel(String school, String login, String password, int mask, DefaultConstructorMarker marker) {
      // Each set bit in mask substitutes "" for the matching argument, 1 for school, 2 for login
      // and 4 for password; a clear bit keeps the argument, which is then null-checked.
      this((mask & 1) != 0 ? "" : school, (mask & 2) != 0 ? "" : login, (mask & 4) != 0 ? "" : password);
   }

   @NotNull
   public final String getLogin() {
      return this.login;
   }

   public final void setLogin(@NotNull String login) {
      // Setters reject null, keeping the non-null rule the constructor establishes; the label only
      // appears in the exception message.
      Intrinsics.checkParameterIsNotNull(login, "<set-?>");
      this.login = login;
   }

   @NotNull
   public final String getPassword() {
      return this.password;
   }

   public final void setPassword(@NotNull String password) {
      Intrinsics.checkParameterIsNotNull(password, "<set-?>");
      this.password = password;
   }

   @NotNull
   public final String getSchool() {
      return this.school;
   }

   public final void setSchool(@NotNull String school) {
      Intrinsics.checkParameterIsNotNull(school, "<set-?>");
      this.school = school;
   }

   /**
    * Because the fields are mutable, the result of equals and hashCode can change after any setter
    * call.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if(this != other) {
         if(other instanceof LoginViewModel) {
            LoginViewModel model = (LoginViewModel)other;
            if(Intrinsics.areEqual(this.school, model.school) && Intrinsics.areEqual(this.login, model.login) && Intrinsics.areEqual(this.password, model.password)) {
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
      // Computes (schoolHash * 31 + loginHash) * 31 + passwordHash with null counted as 0; three
      // empty strings give 0.
      String value = this.school;
      int passwordHash = 0;
      int hash;
      if(value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      int schoolPart = hash * 31;
      value = this.login;
      if(value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      value = this.password;
      if(value != null) {
         passwordHash = value.hashCode();
      }

      return (schoolPart + hash) * 31 + passwordHash;
   }

   @NotNull
   @Override
   public String toString() {
      return "LoginViewModel(school=" + this.school + ", login=" + this.login + ", password=" + this.password + ")";
   }
}
