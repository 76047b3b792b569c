/*
 * Runs the compose-message screen: the user picks recipients, fills in a subject and body,
 * attaches files and submits through the options menu. User actions go to a SendMessagePresenter,
 * and the presenter answers through the SendMessageView callbacks, which add file rows, move their
 * progress, fill the recipient chips or switch the screen into reply mode. An attachment goes from
 * the upload button to a storage permission request, then to a system chooser with request code 0,
 * then to onActivityResult and uploadFile, which hands the stream to the presenter. Each file is
 * keyed by a uuid that links its adapter row, its progress callbacks, cancellation and retry.
 * Views are fetched through a lazily filled id-to-view map, and every Rx subscription is added to
 * the base class disposables.
 */
package com.tornetra.client.feature.sendmessage.view;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import com.tornetra.client.base.BaseToolbarActivity;
import app.analytics.screen.ScreenInfo;
import app.ui.bottomsheet.UploadErrorBottomSheet;
import app.ui.util.HtmlUtils;
import app.ui.util.ViewUtils;
import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.model.ChipViewModel;
import app.uploads.adapter.UploadedFilesAdapter;
import app.chat.send.SendMessagePresenter;
import app.feature.sendmessage.di.SendMessageView;
import app.base.FilePickerIntent;
import com.tornetra.client.model.UploadedFileViewModel;
import app.format.FileInfoReader;
import app.format.RxViewExtensions;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import ru.nso.dnevnik.R;
import ru.terrakok.cicerone.Navigator;

public final class SendMessageActivity extends BaseToolbarActivity implements SendMessageView, UploadedFilesAdapter.OnRemoveFileListener {
   /**
    * Built once in the constructor with this activity, so later clicks can request permissions
    * without creating a new one.
    */
   public final RxPermissions rxPermissions;
   /**
    * None of these fields is assigned in this class, so each must be set from outside before
    * initViews or the callbacks that read it run.
    */
   public Navigator navigator;
   public UploadedFilesAdapter uploadedFileAdapter;
   public Provider<SendMessagePresenter> providerPresenter;
   public SnackbarPresenter snackbarDelegate;
   public InputMethodManager inputManager;
   public SendMessagePresenter presenter;
   /**
    * Maps a view id to its View; findCachedView creates it on first use.
    */
   public HashMap viewCache18;

   public SendMessageActivity() {
      this.rxPermissions = new RxPermissions(this);
   }

   public final InputMethodManager getInputManager() {
      return this.inputManager;
   }

   public final SendMessagePresenter getPresenter() {
      return this.presenter;
   }

   public final UploadedFilesAdapter getUploadedFileAdapter() {
      return this.uploadedFileAdapter;
   }

   /**
    * A grant opens the chooser; a denial or an error in the permission stream shows the same long
    * toast instead. The subscription joins the shared disposables so it ends with the others.
    */
   public final void requestStoragePermission() {
      Disposable disposable = this.rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
         @Override
         public final void accept(Boolean granted) {
            if (granted.booleanValue()) {
               // Request code 0 is the value onActivityResult checks before it uploads the picked
               // Uri.
               SendMessageActivity.this.startActivityForResult(Intent.createChooser(FilePickerIntent.create(), "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0444\u0430\u0439\u043b"), 0);
            } else {
               Toast.makeText(SendMessageActivity.this, "\u0414\u043b\u044f \u043e\u0442\u043f\u0440\u0430\u0432\u043a\u0438 \u0444\u0430\u0439\u043b\u043e\u0432 \u043f\u0440\u0435\u0434\u043e\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044e \u0434\u043e\u0441\u0442\u0443\u043f \u043a \u0444\u0430\u0439\u043b\u0430\u043c \u043d\u0430 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435", 0).show();
            }

         }
      }, new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable throwable) {
            Toast.makeText(SendMessageActivity.this, "\u0414\u043b\u044f \u043e\u0442\u043f\u0440\u0430\u0432\u043a\u0438 \u0444\u0430\u0439\u043b\u043e\u0432 \u043f\u0440\u0435\u0434\u043e\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044e \u0434\u043e\u0441\u0442\u0443\u043f \u043a \u0444\u0430\u0439\u043b\u0430\u043c \u043d\u0430 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435", 0).show();
         }
      });
      DisposableKt.addTo(disposable, this.getDisposables());
   }

   /**
    * Returns a fresh instance from the provider on every call and does not store it in the
    * presenter field.
    */
   public final SendMessagePresenter providePresenter() {
      Provider<SendMessagePresenter> provider = this.providerPresenter;
      SendMessagePresenter createdPresenter = provider.get();
      return createdPresenter;
   }

   /**
    * Static forwarder that the upload button's click listener uses.
    */
   public static final void accessRequestStoragePermission(SendMessageActivity activity) {
      activity.requestStoragePermission();
   }

   /**
    * Passes retry and the existing uuid through unchanged; the retry path of the error sheet calls
    * this.
    */
   public static final void handlePickedFile(SendMessageActivity activity, Uri file, boolean retry, String existingFileUuid) {
      activity.uploadFile(file, retry, existingFileUuid);
   }

   /**
    * If the resolver returns no stream, nothing happens. Otherwise the size is checked first, then
    * a uuid and an extension are chosen, and the open stream goes to the presenter together with a
    * progress callback keyed by that uuid.
    */
   public final void uploadFile(Uri file, boolean retry, String existingFileUuid) {
      try {
         InputStream stream = this.getContentResolver().openInputStream(file);
         if (stream != null) {
            Pair<String, Long> fileInfo = FileInfoReader.INSTANCE.getFileNameAndSize(this, file);
            // 50 MB upload limit
            if (((Number) fileInfo.getSecond()).longValue() > (long) 52428800) {
               // The stream is not passed on in this branch, so it is closed here; a failure while
               // closing is ignored because the file is rejected either way.
               try {
                  stream.close();
               } catch (IOException ignored) {
               }
               Toast.makeText(this, "\u0420\u0430\u0437\u043c\u0435\u0440 \u0444\u0430\u0439\u043b\u0430 \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u043c\u0435\u043d\u044c\u0448\u0435 50 \u041c\u0411", 0).show();
            } else {
               String uuid;
               // A retry from onRetry passes the row's own uuid, so progress updates go to the
               // existing row. A new pick passes null and gets a random UUID.
               if (existingFileUuid != null) {
                  uuid = existingFileUuid;
               } else {
                  uuid = UUID.randomUUID().toString();
               }
               final String fileUuid = uuid;

               SendMessagePresenter currentPresenter = this.presenter;
               // When MimeTypeMap gives no extension for the resolver's type, the empty string is
               // passed on instead of null.
               String mimeExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(this.getContentResolver().getType(file));
               String extension = mimeExtension;
               if (mimeExtension == null) {
                  extension = "";
               }

               // The stream is passed on still open; this method does not close it on this path.
               currentPresenter.uploadFile(stream, fileUuid, file, fileInfo, extension, retry, new Function1<Float, Unit>() {
                  @Override
                  public Unit invoke(Float progress) {
                     this.reportProgress(((Number) progress).floatValue());
                     return Unit.INSTANCE;
                  }

                  public final void reportProgress(float progress) {
                     // The filename is null in progress updates; the name comes from
                     // displayUploadedFileInfo.
                     SendMessageActivity.this.updateUploadFileInfo(fileUuid, progress, null);
                  }
               });
            }
         }
      } catch (Throwable throwable) {
         // Every throwable, including a checked one from openInputStream, reaches the caller as it
         // is; sneakyThrow never returns, so the throw only satisfies the method's signature.
         throw sneakyThrow(throwable);
      }

   }

   @Override
   public void onItemClick(MessageType type, String text) {
      // Forwards the message type and text to the snackbar as they are.
      SnackbarPresenter delegate = this.snackbarDelegate;
      delegate.show(type, text);
   }

   @Override
   public void onRemove(UploadedFileViewModel file) {
      // The entry leaves the list before the presenter is told, and cancellation is keyed by
      // the uuid, the key the presenter stored the upload under.
      UploadedFilesAdapter adapter = this.uploadedFileAdapter;
      adapter.removeFile(file);
      SendMessagePresenter currentPresenter = this.presenter;

      currentPresenter.cancelSending(file.getUuid());
   }

   @Override
   public void updateUploadFileInfo(final String uuid, final float progress, final String filename) {
      // Posted with runOnUiThread so the adapter changes on the main thread, whatever thread the
      // presenter reports progress from.
      this.runOnUiThread(new Runnable() {
         @Override
         public final void run() {
            SendMessageActivity.this.getUploadedFileAdapter().updateProgress(uuid, progress, filename);
         }
      });
   }

   @Override
   public void displayUploadedFileInfo(String fileName, long bytes, String uuid, Uri uri) {
      UploadedFilesAdapter adapter = this.uploadedFileAdapter;
      // Default-argument constructor: mask 33 keeps the first and sixth arguments at their defaults
      // The presenter calls this when the upload is subscribed, on its io thread, so the row is
      // added on the UI thread like the progress updates.
      this.runOnUiThread(() -> adapter.addFile(new UploadedFileViewModel((String) null, uri, uuid, fileName, bytes, 0.0F, 33, (DefaultConstructorMarker) null)));
   }

   /**
    * Switches the screen into reply mode: reply title and panel, a read-only subject, a single
    * chip for the sender, the quoted message, and the receivers icon hidden.
    */
   @Override
   public void setupForReply(String senderName, String subject, String content, String date) {
      String replyTitle = this.getString(R.string.reply);
      this.setToolbarTitle(replyTitle);
      ConstraintLayout layoutReply = (ConstraintLayout) this.findCachedView(ViewIds.layoutReply);
      ViewUtils.setVisible(layoutReply, true);
      ConstraintLayout containerTo = (ConstraintLayout) this.findCachedView(ViewIds.containerTo);
      // The recipients container was given its click subscription in initViews; making it
      // non-clickable here keeps the reply recipient fixed.
      containerTo.setClickable(false);
      FlexboxLayout chipsContainer = (FlexboxLayout) this.findCachedView(ViewIds.chipsContainer);
      chipsContainer.removeAllViews();
      // The match ignores case and looks anywhere in the text, so "RE: Homework" is kept as it is,
      // while "Homework" or null is formatted through R.string.reply_subject.
      if (subject == null || !kotlin.text.StringsKt.contains(subject, "Re: ", true)) {
         String replySubject = this.getString(R.string.reply_subject, subject);
         if (replySubject == null) {
            replySubject = "";
         }

         subject = replySubject;
      }

      EditText themeText = (EditText) this.findCachedView(ViewIds.edTheme);
      themeText.setText(subject, TextView.BufferType.NORMAL);
      // Input type 0, a disabled state and no key listener together make the subject read-only,
      // shown on one line with an ellipsis at the end.
      themeText.setInputType(0);
      themeText.setEnabled(false);
      themeText.setEllipsize(TextUtils.TruncateAt.END);
      themeText.setMaxLines(1);
      themeText.setKeyListener(null);
      FlexboxLayout receiversContainer = (FlexboxLayout) this.findCachedView(ViewIds.chipsContainer);
      String chipName;
      // The chip falls back to R.string.no_name, while the name label below falls back to an empty
      // string.
      if (senderName != null) {
         chipName = senderName;
      } else {
         chipName = this.getString(R.string.no_name);
      }

      String chipText = chipName;
      if (chipName == null) {
         chipText = "";
      }

      receiversContainer.addView(this.createChip(chipText));
      TextView replyDate = (TextView) this.findCachedView(ViewIds.textReplyDate);
      if (date == null) {
         date = "";
      }

      replyDate.setText(date);
      TextView replyName = (TextView) this.findCachedView(ViewIds.textReplyName);
      if (senderName == null) {
         senderName = "";
      }

      replyName.setText(senderName);
      TextView textReply = (TextView) this.findCachedView(ViewIds.textReply);
      CharSequence replyText;
      // The content is treated as HTML; null content or a null spanned result becomes an empty
      // string.
      if (content != null) {
         replyText = HtmlUtils.toSpanned(content);
      } else {
         replyText = null;
      }

      if (replyText == null) {
         replyText = "";
      }

      textReply.setText(replyText);
      ImageView imageReceivers = (ImageView) this.findCachedView(ViewIds.imageReceivers);
      ViewUtils.setVisible(imageReceivers, false);
   }

   @Override
   public void displayRecipients(Set<ChipViewModel> names) {
      FlexboxLayout chipsContainer = (FlexboxLayout) this.findCachedView(ViewIds.chipsContainer);
      chipsContainer.removeAllViews();
      Iterator<ChipViewModel> iterator = names.iterator();

      // At most three chips are shown; a trailing "...." chip marks the rest
      int idx = 0;
      while (iterator.hasNext()) {
         String receiverName = iterator.next().getName();
         if (receiverName != null && !StringsKt.isBlank(receiverName) && idx < 3) {
            ((FlexboxLayout) this.findCachedView(ViewIds.chipsContainer)).addView(this.createChip(receiverName));
            ++idx;
            if (idx == 3 && names.size() > 3) {
               ((FlexboxLayout) this.findCachedView(ViewIds.chipsContainer)).addView(this.createChip("  ...."));
            }
         }
      }

   }

   @Override
   public void onClose() {
      // Uses the interface's default implementation.
      SendMessageView.DefaultImpls.onClose(this);
   }

   @Override
   public void onRetry(final UploadedFileViewModel file) {
      final UploadedFileViewModel uploadedFileViewModel = file;
      final UploadErrorBottomSheet bottomSheet = UploadErrorBottomSheet.Companion.newInstance();
      bottomSheet.setListener(new UploadErrorBottomSheet.UploadErrorListener() {
         @Override
         public void onRetry() {
            SendMessageActivity.handlePickedFile(SendMessageActivity.this, file.getUri(), true, file.getUuid());
         }

         @Override
         public void onRemove() {
            SendMessageActivity.this.onRemove(uploadedFileViewModel);
         }
      });
      // The tag names this sheet in the fragment manager.
      bottomSheet.show(this.getSupportFragmentManager(), "FailedFileBottomSheetDialog");
   }

   @Override
   public View findCachedView(int viewId) {
      if (this.viewCache18 == null) {
         this.viewCache18 = new HashMap();
      }

      View cachedView = (View) this.viewCache18.get(viewId);
      View view = cachedView;
      if (cachedView == null) {
         view = this.findViewById(viewId);
         this.viewCache18.put(viewId, view);
      }

      return view;
   }

   /**
    * A disabled chip used only for display, coloured from R.color.colorChipText and
    * R.color.colorChipBackground.
    */
   public final Chip createChip(String name) {
      Chip chip = new Chip(this);
      chip.setEnabled(false);
      chip.setText(name);
      chip.setTextColor(ContextCompat.getColor(chip.getContext(), R.color.colorChipText));
      chip.setChipBackgroundColorResource(R.color.colorChipBackground);
      return chip;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only picks made through requestStoragePermission use code 0; a result with no data or no
      // Uri is ignored.
      if (requestCode == 0 && data != null) {
         Uri uri = data.getData();
         if (uri != null) {
            // A new pick: retry false and a null uuid, so uploadFile creates a new uuid.
            this.uploadFile(uri, false, null);
         }
      }

   }

   /**
    * Each tap on submit reads the current subject, the body and the adapter's file list at that
    * moment and passes them to sendMessage. Returns true so the menu is shown.
    */
   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.menu_send_message, menu);
      if (menu != null) {
         MenuItem submitItem = menu.findItem(R.id.action_submit);
         if (submitItem != null) {
            Observable<?> submitClicks = RxViewExtensions.menuItemClicks(submitItem);
            if (submitClicks != null) {
               Disposable disposable = submitClicks.subscribe(new Consumer<Object>() {
                  @Override
                  public final void accept(Object ignored) {
                     SendMessagePresenter currentPresenter = SendMessageActivity.this.getPresenter();
                     EditText themeText = (EditText) SendMessageActivity.this.findCachedView(ViewIds.edTheme);
                     String theme = themeText.getText().toString();
                     EditText messageText = (EditText) SendMessageActivity.this.findCachedView(ViewIds.edTextMessage);
                     String message = messageText.getText().toString();
                     currentPresenter.sendMessage(theme, message, SendMessageActivity.this.getUploadedFileAdapter().getFiles());
                  }
               });
               if (disposable != null) {
                  DisposableKt.addTo(disposable, this.getDisposables());
               }
            }
         }
      }

      return true;
   }

   @Override
   public Navigator getNavigator() {
      return this.navigator;
   }

   @Override
   public int getLayoutResId() {
      return R.layout.activity_send_message;
   }

   @Override
   public void initViews() {
      this.setupToolbar();
      String title = this.getString(R.string.send_message_title);
      this.setToolbarTitle(title);
      ConstraintLayout containerTo = (ConstraintLayout) this.findCachedView(ViewIds.containerTo);
      Disposable receiversClicks = RxViewExtensions.click(containerTo).subscribe(new Consumer<Object>() {
         @Override
         public final void accept(Object ignored) {
            SendMessageActivity.this.getPresenter().goToReceivers();
         }
      });
      DisposableKt.addTo(receiversClicks, this.getDisposables());
      LinearLayout layoutInput = (LinearLayout) this.findCachedView(ViewIds.layoutInput);
      Disposable inputClicks = RxViewExtensions.click(layoutInput).subscribe(new Consumer<Object>() {
         @Override
         public final void accept(Object ignored) {
            ((EditText) SendMessageActivity.this.findCachedView(ViewIds.edTextMessage)).requestFocus();
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
            SendMessageActivity.this.getInputManager().showSoftInput((EditText) SendMessageActivity.this.findCachedView(ViewIds.edTextMessage), 1);
         }
      });
      DisposableKt.addTo(inputClicks, this.getDisposables());
      // Logs the screen view once each time the views are set up.
      this.getEventLogger().logScreen(ScreenInfo.SEND_MESSAGE);
      FloatingActionButton fabUploadFile = (FloatingActionButton) this.findCachedView(ViewIds.fabUploadFile);
      ViewUtils.setVisibleOrGone(fabUploadFile, Boolean.parseBoolean("false"));
      ((FloatingActionButton) this.findCachedView(ViewIds.fabUploadFile)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Goes through the static forwarder to start the permission, chooser and upload chain.
            SendMessageActivity.accessRequestStoragePermission(SendMessageActivity.this);
         }
      });
      RecyclerView uploadedFilesRecycler = (RecyclerView) this.findCachedView(ViewIds.uploadedFilesRecycler);
      // A flexbox layout manager lets file rows wrap across lines instead of forming one column.
      uploadedFilesRecycler.setLayoutManager(new FlexboxLayoutManager(uploadedFilesRecycler.getContext()));
      UploadedFilesAdapter adapter = this.uploadedFileAdapter;
      uploadedFilesRecycler.setAdapter(adapter);
      // Nested scrolling is off so the list scrolls with its parent rather than on its own.
      uploadedFilesRecycler.setNestedScrollingEnabled(false);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
      // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
      throw (T) thrown;
   }

   static {
      new SendMessageActivity.Companion(null);
   }

   /**
    * Has no members; the static initializer creates one instance and keeps no reference to it.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
