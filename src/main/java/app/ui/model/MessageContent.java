/*
 * Models the content of a message as three Serializable variants under one abstract base: Detailed
 * carries a required message id plus an optional subject, text, sender and folder, Empty stands
 * for no content through a shared INSTANCE, and Simple takes a message id and text. None of the
 * variants overrides equals or hashCode, so comparisons are by reference.
 */
package app.ui.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MessageContent implements Serializable {
   public MessageContent() {
   }

   /**
    * Constructor used by the nested variants; the marker argument is ignored and is null at every
    * call shown.
    */
   public MessageContent(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Detailed extends MessageContent {
      @Nullable
      public final String folder;
      @NotNull
      public final String messageId;
      @Nullable
      public final String sender;
      @Nullable
      public final String subject;
      @Nullable
      public final String text;

      public Detailed(@NotNull String messageId, @Nullable String subject, @Nullable String text, @Nullable String sender, @Nullable String folder) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkParameterIsNotNull(messageId, "messageId");
         this.messageId = messageId;
         this.subject = subject;
         this.text = text;
         this.sender = sender;
         this.folder = folder;
      }

      @Nullable
      public final String getFolder() {
         return this.folder;
      }

      @NotNull
      public final String getMessageId() {
         return this.messageId;
      }

      @Nullable
      public final String getSender() {
         return this.sender;
      }

      @Nullable
      public final String getSubject() {
         return this.subject;
      }

      @Nullable
      public final String getText() {
         return this.text;
      }
   }

   public static final class Empty extends MessageContent {
      /**
       * Created once when the class initializes, for callers to reuse.
       */
      public static final MessageContent.Empty INSTANCE;

      static {
         INSTANCE = new MessageContent.Empty();
      }

      public Empty() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class Simple extends MessageContent {
      public Simple(@NotNull String messageId, @Nullable String text) {
         super((DefaultConstructorMarker)null);
         // A null messageId throws here; the text argument is not checked.
         Intrinsics.checkParameterIsNotNull(messageId, "messageId");
      }
   }
}
