/*
 * Shows one message in detail. The presenter calls showMessageInfo with a MessageViewModel, which
 * fills in the date, the sender or recipient names, the subject, the HTML body and the attachment
 * list. initViews attaches fileAdapter to the files RecyclerView, and showMessageInfo later
 * replaces the adapter's items. Views are read through findCachedView, which keeps findViewById
 * results in viewCache. Tapping an attachment opens a FileBottomSheet whose action passes the file
 * URL back to the presenter. Back and Up both go through navigateBack.
 */
package com.tornetra.client.feature.messageinfo.view;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.app.TaskStackBuilder;

import app.ids.ViewIds;
import app.ui.util2.ClipboardHelper;
import app.feature.attachments.adapter.AttachmentsAdapter;
import feature.messageinfo.presenter.MessageInfoPresenter;
import feature.messageinfo.view.MessageInfoView;
import app.ui.model.MessageViewModel;
import app.ui.model.UserViewModel;
import app.analytics.screen.ScreenInfo;
import app.ui.bottomsheet.FileBottomSheet;
import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util.HtmlUtils;
import app.ui.util.ViewUtils;
import app.date.DateFormatKt;
import app.model.message.MessageFolderType;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.model.FileViewModel;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tuyenmonkey.mkloader.MKLoader;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import g.r.d.i_2;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import ru.terrakok.cicerone.Navigator;

import ru.nso.dnevnik.R;

public final class MessageInfoActivity extends BaseToolbarActivity implements MessageInfoView,
    AttachmentsAdapter.OnFileClickListener {

  /**
   * Used by onItemClick to show snackbars; no code in this class assigns it.
   */
  public SnackbarPresenter snackbarDelegate;

  public Navigator navigator;

  public ClipboardHelper clipboardDelegate;

  /**
   * Shared state: initViews attaches it to the RecyclerView and showMessageInfo replaces its
   * items.
   */
  public AttachmentsAdapter fileAdapter;

  /**
   * providePresenter returns whatever this provider's get() yields.
   */
  public f.a.a_2<MessageInfoPresenter> presenterProvider;

  static {
    // Creates a Companion and discards it; the class keeps no reference to it.
    new Companion(null);
  }

  public final MessageInfoPresenter getPresenter() {
    return presenter;
  }

  // Without a screen below this one, rebuild the back stack to the main screen's messages.
  public final void navigateBack() {
    if (isTaskRoot()) {
      Intent upIntent = new Intent(this, MainActivity.class);
      upIntent.putExtra("FLAG_TO_MESSAGES", true);
      // addParentStack puts MainActivity's declared parent activities ahead of the intent, so
      // startActivities launches the whole chain at once.
      TaskStackBuilder.create((Context) this).addParentStack(MainActivity.class).addNextIntent(upIntent).startActivities();
    } else {
      // When there is a screen underneath, the presenter decides how to leave.
      getPresenter().onBackClicked();
    }
  }

  /**
   * Every presenter call in this class reads this field through getPresenter, but nothing here
   * assigns it, so it must be set before any click handler fires.
   */
  public MessageInfoPresenter presenter;

  public final MessageInfoPresenter providePresenter() {
    return presenterProvider.get();
  }

  @Override
  public void onItemClick(MessageType type, String text) {
    i_2.c(type, "type");
    i_2.c(text, "text");
    snackbarDelegate.show(type, text);
  }

  @Override
  public void onFileClick(FileViewModel file) {
    i_2.c(file, "file");
    // Each tap builds a new sheet for that one file.
    FileBottomSheet sheet = FileBottomSheet.Companion.newInstance(file);
    sheet.setListener(new FileBottomSheet.FileActionListener() {
      @Override
      public void onFileAction(FileViewModel file) {
        i_2.c(file, "file");
        String it = file.getUrl();
        // If the file has no URL, choosing its action does nothing.
        if (it != null) {
          MessageInfoActivity.this.getPresenter().openLink(it);
        }
      }
    });

    sheet.setActionHandler(clipboardDelegate);
    sheet.show(getSupportFragmentManager(), "FileBottomSheetDialog");
  }

  @Override
  public void onClose() {
    MessageInfoView.MessageInfoViewHelper.bindView(this);
  }

  @Override
  public void showMessageInfo(MessageViewModel message) {
    i_2.c(message, "message");
    // Only incoming messages show the action row and its separator; for other folder types these
    // views keep whatever visibility they already had.
    if (message.getFolderType() == MessageFolderType.INCOME) {
      LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.layoutActions);
      i_2.b(linearLayout, "layoutActions");
      ViewUtils.setVisible(linearLayout, true);
      View view = findCachedView(ViewIds.separatorActions);
      i_2.b(view, "separatorActions");
      ViewUtils.setVisible(view, true);
      LinearLayout layoutReply = (LinearLayout) findCachedView(ViewIds.layoutReply);
      layoutReply.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          MessageInfoActivity.this.getPresenter().showMessageDetails();
        }
      });

      LinearLayout linearLayout2 = (LinearLayout) findCachedView(ViewIds.layoutReplyAll);
      linearLayout2.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          MessageInfoActivity.this.getPresenter().openSenderInfo();
        }
      });

    }

    TextView textDate = (TextView) findCachedView(ViewIds.textDate);
    i_2.b(textDate, "textDate");
    Date date = message.getDate();
    String dateText;
    // Falls back to an empty string when the message has no date or formatting returns null.
    if (date == null || (dateText = DateFormatKt.formatRelativeDate(date)) == null) {
      dateText = "";
    }
    textDate.setText(dateText);

    TextView textName = (TextView) findCachedView(ViewIds.textName);
    i_2.b(textName, "textName");
    String name;
    // Incoming messages show the sender's short name. Outgoing messages show the recipients' short
    // names joined by ", " with no prefix, no postfix and no limit (-1), so recipients A and B
    // give "A, B".
    switch (message.getFolderType()) {
      case INCOME: {
        UserViewModel it = message.getUserFrom();
        name = it != null ? it.getShortName() : null;

        break;
      }
      case OUTCOME: {
        List<UserViewModel> it2 = message.getUsersTo();
        name = it2 != null ? CollectionsKt.joinToString(it2, ", ", "", "", -1, "...", RecipientNameSelector.INSTANCE) : null;

        break;
      }
      default:
        // Any other folder type throws, so a new MessageFolderType value needs its own branch
        // here.
        throw new NoWhenBranchMatchedException();
    }

    // A null name, from a missing sender or a missing recipient list, shows the no_name string
    // instead.
    textName.setText(name != null ? name : getString(R.string.no_name));

    TextView textTitle = (TextView) findCachedView(ViewIds.textTitle);
    i_2.b(textTitle, "textTitle");
    String subject = message.getSubject();
    textTitle.setText(subject != null ? subject : "");

    TextView textMessage = (TextView) findCachedView(ViewIds.textMessage);
    i_2.b(textMessage, "textMessage");
    CharSequence string;
    String text = message.getText();
    // The full text wins if it is present and converts to non-null. Otherwise the short text is
    // converted, and with neither the body is set to an empty string.
    if (text == null || (string = HtmlUtils.toSpanned(text)) == null) {
      String shortText = message.getShortText();
      if (shortText != null) {
        string = HtmlUtils.toSpanned(shortText);
      } else {
        string = null;
      }
    }

    textMessage.setText(string != null ? string : "");
    AttachmentsAdapter adapter = fileAdapter;
    if (adapter == null) {
      i_2.e("fileAdapter");
    }
    List<FileViewModel> files = message.getFilesAndResources();
    // A null attachment list clears the adapter by giving it an empty list.
    adapter.setItems(files != null ? files : CollectionsKt.emptyList());
  }

  // Caches looked-up views by id.
  @Override
  public View findCachedView(int n) {
    // The map is created lazily on the first lookup.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(n);
    // A null from findViewById is stored but is not treated as a hit, so an id that is absent is
    // searched again on every call. Entries are never removed.
    if (view == null) {
      view = this.findViewById(n);
      this.viewCache.put(n, view);
    }
    return view;
  }

  @Override
  public void onSelect() {
    // Hides the loader; onDeselect shows it again.
    MKLoader mKLoader = (MKLoader) this.findCachedView(ViewIds.progressBar);
    i_2.b(mKLoader, "progressBar");
    ViewUtils.setVisible((View) mKLoader, false);
  }

  @Override
  public void onDeselect() {
    MKLoader mKLoader = (MKLoader) this.findCachedView(ViewIds.progressBar);
    i_2.b(mKLoader, "progressBar");
    ViewUtils.setVisible((View) mKLoader, true);
  }

  @Override
  public void onBackPressed() {
    // Back never reaches the framework default; navigateBack chooses the route.
    this.navigateBack();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    // The toolbar's Up button (android.R.id.home) takes the same route as the Back key.
    if (menuItem != null && menuItem.getItemId() == android.R.id.home) {
      navigateBack();
      return true;
    }
    return super.onOptionsItemSelected(menuItem);
  }

  @Override
  public Navigator getNavigator() {
    Navigator navigator = this.navigator;
    if (navigator == null) {
      i_2.e("navigator");
    }

    return navigator;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_message_info;
  }

  @Override
  public void initViews() {
    this.setupToolbar();
    this.setTitle(R.string.message);

      RecyclerView rv = (RecyclerView) this.findCachedView(ViewIds.recyclerFiles);
      // FlexboxLayoutManager lets attachment items flow and wrap across rows instead of forming a
      // single column.
      rv.setLayoutManager((RecyclerView.LayoutManager)new FlexboxLayoutManager(rv.getContext()));
      AttachmentsAdapter adapter = fileAdapter;
      if (adapter == null) {
        i_2.e("fileAdapter");
      }

      rv.setAdapter((RecyclerView.Adapter) adapter);
      // With nested scrolling off, the list moves with its scrolling parent instead of scrolling
      // on its own.
      rv.setNestedScrollingEnabled(false);

    this.getEventLogger().logScreen(ScreenInfo.MESSAGE_INFO);
  }

  /**
   * Has no members; the second constructor takes Kotlin's default-argument marker and simply
   * delegates.
   */
  public static final class Companion {
    public Companion() {
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Maps view id to View, used only by findCachedView; it stays null until the first lookup.
   */
  public HashMap viewCache;

}
