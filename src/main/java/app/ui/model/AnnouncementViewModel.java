/*
 * Holds one announcement for display as an immutable set of public final fields: an id and a start
 * and end date that the constructor requires to be non-null, plus an optional subject, texts,
 * sender, recipients string and attachments. Equality, hashing and toString all cover the same
 * eleven fields, so two announcements built from identical values are interchangeable as map keys
 * or when comparing list contents.
 */
package app.ui.model;

import com.tornetra.client.model.FileViewModel;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnnouncementViewModel {
   @NotNull
   public final String id;
   public final String subject;
   public final String text;
   public final String shortText;
   @NotNull
   public final Date dateFrom;
   @NotNull
   public final Date dateTo;
   @Nullable
   public final UserViewModel userFrom;
   /**
    * Kept as a single string, unlike the sender, which is a user model.
    */
   public final String usersTo;
   public final boolean isRead;
   /**
    * Stored as given; nothing ties it to whether filesAndResources is null or empty, so callers
    * must set both consistently.
    */
   public final boolean hasFilesOrResources;
   @Nullable
   public final List<FileViewModel> filesAndResources;

   public AnnouncementViewModel(@NotNull String id, @Nullable String subject, @Nullable String text, @Nullable String shortText, @NotNull Date dateFrom, @NotNull Date dateTo, @Nullable UserViewModel userFrom, @Nullable String usersTo, boolean isRead, boolean hasFilesOrResources, @Nullable List<FileViewModel> filesAndResources) {
      super();
      // Only these three arguments are checked; a null for any of them throws before any field is
      // assigned, while every other argument may be null.
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(dateFrom, "dateFrom");
      Intrinsics.checkParameterIsNotNull(dateTo, "dateTo");
      this.id = id;
      this.subject = subject;
      this.text = text;
      this.shortText = shortText;
      this.dateFrom = dateFrom;
      this.dateTo = dateTo;
      this.userFrom = userFrom;
      this.usersTo = usersTo;
      this.isRead = isRead;
      this.hasFilesOrResources = hasFilesOrResources;
      this.filesAndResources = filesAndResources;
   }

   @NotNull
   public final Date getDateFrom() {
      return this.dateFrom;
   }

   @NotNull
   public final Date getDateTo() {
      return this.dateTo;
   }

   @Nullable
   public final List<FileViewModel> getFilesAndResources() {
      return this.filesAndResources;
   }

   public final boolean hasFilesOrResources() {
      return this.hasFilesOrResources;
   }

   @NotNull
   public final String getId() {
      return this.id;
   }

   @Nullable
   public final String getShortText() {
      return this.shortText;
   }

   @Nullable
   public final String getSubject() {
      return this.subject;
   }

   @Nullable
   public final String getText() {
      return this.text;
   }

   @Nullable
   public final UserViewModel getUserFrom() {
      return this.userFrom;
   }

   public final boolean isRead() {
      return this.isRead;
   }

   /**
    * Two announcements are equal only when every field matches, with null equal to null through
    * Intrinsics.areEqual and the two flags compared directly; an identity match returns true at
    * once.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if(this != other) {
         if(other instanceof AnnouncementViewModel) {
            AnnouncementViewModel model = (AnnouncementViewModel)other;
            if(Intrinsics.areEqual(this.id, model.id) && Intrinsics.areEqual(this.subject, model.subject) && Intrinsics.areEqual(this.text, model.text) && Intrinsics.areEqual(this.shortText, model.shortText) && Intrinsics.areEqual(this.dateFrom, model.dateFrom) && Intrinsics.areEqual(this.dateTo, model.dateTo) && Intrinsics.areEqual(this.userFrom, model.userFrom) && Intrinsics.areEqual(this.usersTo, model.usersTo) && this.isRead == model.isRead && this.hasFilesOrResources == model.hasFilesOrResources && Intrinsics.areEqual(this.filesAndResources, model.filesAndResources)) {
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
      // Adds each field's hash to a running total and multiplies by 31 before the next, in the
      // same order as equals; null fields contribute 0 and the flags 1 or 0, and int overflow
      // simply wraps.
      int result = (this.id != null ? this.id.hashCode() : 0) * 31;
      result = (result + (this.subject != null ? this.subject.hashCode() : 0)) * 31;
      result = (result + (this.text != null ? this.text.hashCode() : 0)) * 31;
      result = (result + (this.shortText != null ? this.shortText.hashCode() : 0)) * 31;
      result = (result + (this.dateFrom != null ? this.dateFrom.hashCode() : 0)) * 31;
      result = (result + (this.dateTo != null ? this.dateTo.hashCode() : 0)) * 31;
      result = (result + (this.userFrom != null ? this.userFrom.hashCode() : 0)) * 31;
      result = (result + (this.usersTo != null ? this.usersTo.hashCode() : 0)) * 31;
      result = (result + (this.isRead ? 1 : 0)) * 31;
      result = (result + (this.hasFilesOrResources ? 1 : 0)) * 31;
      return result + (this.filesAndResources != null ? this.filesAndResources.hashCode() : 0);
   }

   @NotNull
   @Override
   public String toString() {
      // Includes the full text and attachment list, so the output can be long.
      return "AnnouncementViewModel(id=" + this.id + ", subject=" + this.subject + ", text=" + this.text + ", shortText=" + this.shortText + ", dateFrom=" + this.dateFrom + ", dateTo=" + this.dateTo + ", userFrom=" + this.userFrom + ", usersTo=" + this.usersTo + ", isRead=" + this.isRead + ", hasFilesOrResources=" + this.hasFilesOrResources + ", filesAndResources=" + this.filesAndResources + ")";
   }
}
