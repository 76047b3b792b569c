/*
 * Builds the message info screen's dependencies from its MessageInfoActivity. Every static method
 * hands straight to the single Companion instance. Two methods read the screen's inputs from the
 * Intent extras "BUNDLE_MESSAGE_ID" and "BUNDLE_MESSAGE_FOLDER_TYPE", the same keys
 * MessageInfoNavigator writes when it opens a message. Both throw IllegalArgumentException rather
 * than return null. The other methods wrap the activity in a screen tracker, an attachments
 * adapter, a navigator or a snackbar presenter, and each call makes a new object.
 */
package app.feature.messageinfo.di;

import android.content.Intent;
import android.os.Bundle;

import app.analytics.screen.FirebaseScreenTracker;
import app.analytics.screen.ScreenTracker;
import app.ui.snackbar.SnackbarPresenter;
import app.common.util.ActivityUtils;
import app.feature.attachments.adapter.AttachmentsAdapter;
import app.model.message.MessageFolderType;

import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import g.r.d.i_2;

import java.io.Serializable;

public abstract class MessageInfoModule {

  public static final class Companion {

    public final ScreenTracker provideMessageAnalytics(FirebaseAnalytics analytics,
        MessageInfoActivity activity) {
      i_2.c(analytics, "analytics");
      i_2.c(activity, "activity");
      // The tracker is given the activity as well as the analytics instance.
      return new FirebaseScreenTracker(analytics, activity);
    }

    public final AttachmentsAdapter provideAttachmentsAdapter(MessageInfoActivity activity) {
      i_2.c(activity, "activity");
      // The activity is passed as the adapter's OnFileClickListener.
      return new AttachmentsAdapter(activity);
    }

    public final MessageFolderType provideMessageFolderType(MessageInfoActivity activity) {
      i_2.c(activity, "activity");
      Intent intent = activity.getIntent();
      Bundle extras;
      Serializable serializable;
      // A null Intent, or an Intent with no extras, leaves serializable null and ends in the same
      // exception as a missing key.
      if (intent != null && (extras = intent.getExtras()) != null) {
        serializable = extras.getSerializable("BUNDLE_MESSAGE_FOLDER_TYPE");
      } else {
        serializable = null;
      }
      // A value stored under the key with a different Serializable type counts as missing rather
      // than being cast.
      MessageFolderType messageFolderType = serializable instanceof MessageFolderType ? (MessageFolderType) serializable : null;
      if (messageFolderType == null) {
        throw new IllegalArgumentException("MessageViewModel.messageFolderType not found");
      }
      return messageFolderType;
    }

    public final String provideMessageId(MessageInfoActivity activity) {
      i_2.c(activity, "activity");
      Intent intent = activity.getIntent();
      if (intent != null) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
          // getString gives null both when the key is absent and when the stored value is not a
          // String, so both cases reach the exception below.
          String string = extras.getString("BUNDLE_MESSAGE_ID");
          if (string != null) {
            return string;
          }
        }
      }
      throw new IllegalArgumentException("MessageViewModel.id not found");
    }

    public final ru.terrakok.cicerone.Navigator provideRouter(MessageInfoActivity activity) {
      i_2.c(activity, "activity");
      // Container id 0: this screen opens activities only, no fragments
      return new MessageInfoNavigator(activity, activity, 0);
    }

    public final SnackbarPresenter provideMessageInteractor(MessageInfoActivity activity) {
      i_2.c(activity, "activity");
      // The presenter is given the reference that ActivityUtils.weakReference produces, not the
      // activity itself.
      return new SnackbarPresenter(ActivityUtils.weakReference(activity));
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  public static final ScreenTracker provideMessageAnalytics(FirebaseAnalytics firebaseAnalytics, MessageInfoActivity messageInfoActivity) {
    return companion.provideMessageAnalytics(firebaseAnalytics, messageInfoActivity);
  }

  public static final AttachmentsAdapter provideAttachmentsAdapter(MessageInfoActivity messageInfoActivity) {
    return companion.provideAttachmentsAdapter(messageInfoActivity);
  }

  public static final MessageFolderType provideMessageFolderType(MessageInfoActivity messageInfoActivity) {
    return companion.provideMessageFolderType(messageInfoActivity);
  }

  public static final String provideMessageId(MessageInfoActivity messageInfoActivity) {
    return companion.provideMessageId(messageInfoActivity);
  }

  public static final ru.terrakok.cicerone.Navigator provideRouter(MessageInfoActivity messageInfoActivity) {
    return companion.provideRouter(messageInfoActivity);
  }

  public static final SnackbarPresenter provideMessageInteractor(MessageInfoActivity messageInfoActivity) {
    return companion.provideMessageInteractor(messageInfoActivity);
  }

  /**
   * Created once when the class loads. Every static provide method above reads it.
   */
  public static final Companion companion = new Companion((DefaultConstructorMarker) null);
}
