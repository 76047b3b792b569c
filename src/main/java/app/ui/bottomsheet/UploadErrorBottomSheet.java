/*
 * Offers two choices after a file upload fails. onCreateView inflates the layout, finds the remove
 * and retry buttons, and gives each a click handler that calls onRemove or onRetry on the current
 * UploadErrorListener and then dismisses the sheet. setListener supplies the listener, which is
 * read at click time, so with none set a tap only closes the sheet. newInstance builds the
 * fragment with no arguments.
 */
package app.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ids.ViewIds;

import g.r.d.i_2;

import ru.nso.dnevnik.R;

import java.util.HashMap;

public final class UploadErrorBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

  public static final UploadErrorBottomSheetCompanion Companion = new UploadErrorBottomSheetCompanion(null);
  public TextView removeButton;
  public TextView retryButton;

  public UploadErrorListener listener;

  public HashMap viewCache;

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle bundle) {
    i_2.c(layoutInflater, "inflater");
    View view = layoutInflater.inflate(R.layout.bottom_sheet_uploading_file_error, parent, false);
    i_2.b(view, "view");
    this.removeButton = (TextView) view.findViewById(ViewIds.remove_uploaded_file);
    this.retryButton = (TextView) view.findViewById(ViewIds.retry_uploading);
    // A button missing from the layout is skipped, and the other one is still wired.
    TextView removeButton = this.removeButton;
    if (removeButton != null) {
      removeButton.setOnClickListener(new View.OnClickListener() {

        @Override
        public final void onClick(View view2) {
          // Reading the listener here, not when binding, lets setListener run after the view
          // exists.
          UploadErrorBottomSheet.UploadErrorListener listener2 = UploadErrorBottomSheet.this.getListener();
          if (listener2 != null) {
            listener2.onRemove();
          }
          // The sheet closes whether or not a listener handled the choice.
          UploadErrorBottomSheet.this.dismiss();
        }
      });
    }
    TextView retryButton = this.retryButton;
    if (retryButton != null) {
      retryButton.setOnClickListener(new View.OnClickListener() {

        @Override
        public final void onClick(View view2) {
          UploadErrorBottomSheet.UploadErrorListener listener2 = UploadErrorBottomSheet.this.getListener();
          if (listener2 != null) {
            listener2.onRetry();
          }
          UploadErrorBottomSheet.this.dismiss();
        }
      });
    }
    return view;
  }

  public final void setListener(UploadErrorListener listener) {
    this.listener = listener;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  /**
   * Empties the view cache when the view is destroyed and leaves a cache that was never created
   * alone.
   */
  public void clearViewCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }
  }

  public final UploadErrorListener getListener() {
    return this.listener;
  }

  public interface UploadErrorListener {

    void onRetry();

    void onRemove();
  }

  public static final class UploadErrorBottomSheetCompanion {

    /**
     * Takes the marker only to reach the no-argument constructor.
     */
    public UploadErrorBottomSheetCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    public UploadErrorBottomSheetCompanion() {
    }

    public final UploadErrorBottomSheet newInstance() {
      return new UploadErrorBottomSheet();
    }
  }
}
