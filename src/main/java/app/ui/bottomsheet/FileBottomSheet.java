/*
 * Shows a bottom sheet with two actions for one file. Companion.newInstance stores the file as a
 * parcelable argument under FILE_KEY, and onCreateView inflates the layout, finds the copy-link
 * and open buttons, and reads the file back to wire them. Copy puts the file link on the clipboard
 * through the ClipboardHelper, open passes the file to the FileActionListener, and both then
 * dismiss the sheet. The helper and listener come from setters and are read only when a button is
 * clicked.
 */
package app.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornetra.client.model.FileViewModel;

import app.ids.ViewIds;
import app.ui.util2.ClipboardHelper;

import kotlin.Unit;
import g.r.d.i_2;

import ru.nso.dnevnik.R;

import java.util.HashMap;

public final class FileBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
  /**
   * newInstance writes the argument under this key and onCreateView reads it back, so both must
   * use the same key.
   */
  private static final String FILE_KEY = "com.tornetra.client.common.bottomsheet.FILE_KEY";
  public static final FileBottomSheetCompanion Companion = new FileBottomSheetCompanion(null);
  public TextView copyUrlButton;
  public TextView openButton;

  public FileActionListener listener;
  public ClipboardHelper actionHandler;

  public HashMap viewCache;

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle bundle) {
    i_2.c(layoutInflater, "inflater");
    View view = layoutInflater.inflate(R.layout.bottom_sheet_file, parent, false);
    i_2.b(view, "view");
    this.copyUrlButton = (TextView) view.findViewById(ViewIds.copy_url_button);
    this.openButton = (TextView) view.findViewById(ViewIds.open_button);
    Bundle arguments = getArguments();
    FileViewModel fileViewModel = null;





    if (arguments != null) {
      fileViewModel = arguments.getParcelable(FILE_KEY);
    }
    // Without arguments or a stored file the buttons get no click listeners, so tapping them does
    // nothing.
    if (fileViewModel != null) {
      bindButtons(fileViewModel);
    }
    return view;
  }

  public final void setListener(FileActionListener listener) {
    this.listener = listener;
  }

  public final void setActionHandler(ClipboardHelper clipboardHelper) {
    this.actionHandler = clipboardHelper;
  }

  /**
   * Each click handler captures the file and looks up the helper or listener at click time, so
   * either may be set after the view is built. When one is null, the click still dismisses the
   * sheet.
   */
  public final void bindButtons(FileViewModel file) {
    TextView copyUrlButton = this.copyUrlButton;
    if (copyUrlButton != null) {
      copyUrlButton.setOnClickListener(new View.OnClickListener() {

        @Override
        public final void onClick(View view) {
          ClipboardHelper clipboardHelper = FileBottomSheet.this.getActionHandler();
          if (clipboardHelper != null) {
            String label = getString(R.string.file_link);
            i_2.b(label, "getString(R.string.file_link)");
            String link = file.getLink();
            // A file without a link copies an empty string rather than skipping the clipboard.
            if (link == null) {
              link = "";
            }
            clipboardHelper.copyToClipboard(label, link);
          }
          dismiss();
        }
      });
    }
    TextView openButton = this.openButton;
    if (openButton != null) {
      openButton.setOnClickListener(new View.OnClickListener() {

        @Override
        public final void onClick(View view) {
          FileActionListener listener = FileBottomSheet.this.getListener();
          if (listener != null) {
            listener.onFileAction(file);
          }
          dismiss();
        }
      });
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the view cache once the view is gone. The null check covers a cache that was never
    // created.
    clearViewCache();
  }

  public void clearViewCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }
  }

  public final ClipboardHelper getActionHandler() {
    return this.actionHandler;
  }

  public final FileActionListener getListener() {
    return this.listener;
  }

  public interface FileActionListener {

    void onFileAction(FileViewModel file);
  }

  public static final class FileBottomSheetCompanion {

    /**
     * Takes the marker only to reach the no-argument constructor.
     */
    public FileBottomSheetCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    public FileBottomSheetCompanion() {
    }

    public final FileBottomSheet newInstance(FileViewModel file) {
      i_2.c(file, "file");
      FileBottomSheet instance = new FileBottomSheet();
      Bundle args = new Bundle();
      args.putParcelable(FILE_KEY, file);
      Unit unit = Unit.INSTANCE;
      instance.setArguments(args);
      return instance;
    }
  }
}
