/*
 * Holds one message for display as an immutable set of public final fields: an id and a folder
 * type that the constructor requires, plus an optional subject, texts, date, sender, recipient
 * list and attachments. Unlike the announcement model, the date is optional and recipients are a
 * list of user models. equals, hashCode and toString all span the same eleven fields.
 */
package app.ui.model;

import com.tornetra.client.model.FileViewModel;

import java.util.Date;
import java.util.List;

import app.model.message.MessageFolderType;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageViewModel {
   @NotNull
   public final String id;
   public final String subject;
   public final String text;
   public final String shortText;
   @Nullable
   public final Date date;
   @Nullable
   public final UserViewModel userFrom;
   /**
    * Recipients as separate user models; a null list and an empty list are different values for
    * equals.
    */
   @Nullable
   public final List<UserViewModel> usersTo;
   public final boolean isRead;
   /**
    * Stored independently of filesAndResources; the constructor does not derive one from the
    * other.
    */
   public final boolean hasAttachment;
   /**
    * Required, and part of equality together with the id, so the same message id in two folders
    * gives unequal models.
    */
   @NotNull
   public final MessageFolderType folderType;
   @Nullable
   public final List<FileViewModel> filesAndResources;

   public MessageViewModel(@NotNull String id, @Nullable String subject, @Nullable String text, @Nullable String shortText, @Nullable Date date, @Nullable UserViewModel userFrom, @Nullable List<UserViewModel> usersTo, boolean isRead, boolean hasAttachment, @NotNull MessageFolderType folderType, @Nullable List<FileViewModel> filesAndResources) {
      super();
      // Only id and folderType are checked; a null for either throws before any field is set.
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(folderType, "folderType");
      this.id = id;
      this.subject = subject;
      this.text = text;
      this.shortText = shortText;
      this.date = date;
      this.userFrom = userFrom;
      this.usersTo = usersTo;
      this.isRead = isRead;
      this.hasAttachment = hasAttachment;
      this.folderType = folderType;
      this.filesAndResources = filesAndResources;
   }

   @Nullable
   public final Date getDate() {
      return this.date;
   }

   @Nullable
   public final List<FileViewModel> getFilesAndResources() {
      return this.filesAndResources;
   }

   @NotNull
   public final MessageFolderType getFolderType() {
      return this.folderType;
   }

   public final boolean hasAttachment() {
      return this.hasAttachment;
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

   @Nullable
   public final List<UserViewModel> getUsersTo() {
      return this.usersTo;
   }

   public final boolean isRead() {
      return this.isRead;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this != other) {
         if(other instanceof MessageViewModel) {
            MessageViewModel model = (MessageViewModel)other;
            // Equal only when all eleven fields match, lists compared element by element through
            // their own equals and null equal to null; an identity match returns true at once.
            if(Intrinsics.areEqual(this.id, model.id) && Intrinsics.areEqual(this.subject, model.subject) && Intrinsics.areEqual(this.text, model.text) && Intrinsics.areEqual(this.shortText, model.shortText) && Intrinsics.areEqual(this.date, model.date) && Intrinsics.areEqual(this.userFrom, model.userFrom) && Intrinsics.areEqual(this.usersTo, model.usersTo) && this.isRead == model.isRead && this.hasAttachment == model.hasAttachment && Intrinsics.areEqual(this.folderType, model.folderType) && Intrinsics.areEqual(this.filesAndResources, model.filesAndResources)) {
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
      // Adds each field's hash, null as 0 and flags as 1 or 0, then multiplies by 31 before the
      // next, in equals order; folderType is hashed between hasAttachment and filesAndResources.
      int result = (this.id != null ? this.id.hashCode() : 0) * 31;
      result = (result + (this.subject != null ? this.subject.hashCode() : 0)) * 31;
      result = (result + (this.text != null ? this.text.hashCode() : 0)) * 31;
      result = (result + (this.shortText != null ? this.shortText.hashCode() : 0)) * 31;
      result = (result + (this.date != null ? this.date.hashCode() : 0)) * 31;
      result = (result + (this.userFrom != null ? this.userFrom.hashCode() : 0)) * 31;
      result = (result + (this.usersTo != null ? this.usersTo.hashCode() : 0)) * 31;
      result = (result + (this.isRead ? 1 : 0)) * 31;
      result = (result + (this.hasAttachment ? 1 : 0)) * 31;
      result = (result + (this.folderType != null ? this.folderType.hashCode() : 0)) * 31;
      return result + (this.filesAndResources != null ? this.filesAndResources.hashCode() : 0);
   }

   @NotNull
   @Override
   public String toString() {
      // Lists every field, including the full text and recipients.
      return "MessageViewModel(id=" + this.id + ", subject=" + this.subject + ", text=" + this.text + ", shortText=" + this.shortText + ", date=" + this.date + ", userFrom=" + this.userFrom + ", usersTo=" + this.usersTo + ", isRead=" + this.isRead + ", hasAttachment=" + this.hasAttachment + ", folderType=" + this.folderType + ", filesAndResources=" + this.filesAndResources + ")";
   }
}
