/*
 * Shows a list of file uploads in a RecyclerView, one row per UploadedFileViewModel with its name,
 * formatted size, a remove icon, a retry icon and a progress bar. The adapter owns the list:
 * addFile, removeFile and updateProgress change it and notify the RecyclerView. onBindViewHolder
 * hands each model plus the single OnRemoveFileListener to a holder. The holder picks the row's
 * look from the upload progress (failed, still uploading or done) and sends remove and retry
 * clicks back to the listener with the row's file.
 */
package app.uploads.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.ui.util.ViewUtils;
import app.format.FileInfoReader;

import com.tornetra.client.model.UploadedFileViewModel;

import g.r.d.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import ru.nso.dnevnik.R;

public final class UploadedFilesAdapter
  extends RecyclerView.Adapter<UploadedFilesAdapter.UploadedFileViewHolder> {

  /**
   * Returns the live backing list; changing it directly sends no notification to the RecyclerView.
   */
  public final List<UploadedFileViewModel> getFiles() {
    return files;
  }

  @Override
  public int getItemCount() {
    return files.size();
  }

  public final void addFile(UploadedFileViewModel file) {
    Intrinsics.checkParameterIsNotNull(file, "file");
    files.add(file);
    // The new file is always last, so its index is the count minus one; the third file added goes
    // to index 2.
    notifyItemInserted(getItemCount() - 1);
  }

  public final void removeFile(UploadedFileViewModel file) {
    Intrinsics.checkParameterIsNotNull(file, "file");
    // The file must already be in the list: indexOf uses equals, and for an absent file it returns
    // -1, which makes remove throw IndexOutOfBoundsException.
    files.remove(files.indexOf(file));
    notifyDataSetChanged();
  }

  /**
   * Updates only the first row whose uuid equals the given one and redraws just that row; an
   * unknown uuid changes nothing. bind reads progress as a fraction, so 0.42 shows as 42 on the
   * bar.
   */
  public final void updateProgress(String uuid, float progress, String fileId) {
    Intrinsics.checkParameterIsNotNull(uuid, "uuid");
    int count = getItemCount();
    for (int i = 0; i < count; ++i) {
      UploadedFileViewModel file = files.get(i);
      if (Intrinsics.areEqual(file.getUuid(), uuid)) {
        file.setUploadProgress(progress);
        // A null fileId leaves any id already set on the file untouched.
        if (fileId != null) {
          file.setFileId(fileId);
        }
        notifyItemChanged(i);
        return;
      }
    }
  }

  @Override
  public void onBindViewHolder(UploadedFileViewHolder holder, int position) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    holder.bind(files.get(position), onRemoveFileListener);
  }

  @Override
  public UploadedFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    return new UploadedFileViewHolder(ViewUtils.inflate$default(parent, R.layout.item_uploaded_file, false, 2, null));
  }

  public UploadedFilesAdapter(OnRemoveFileListener onRemoveFileListener) {
    super();
    Intrinsics.checkParameterIsNotNull(onRemoveFileListener, "onRemoveFileListener");
    // The list starts empty, and every bind shares this one listener.
    this.onRemoveFileListener = onRemoveFileListener;
    files = new ArrayList<>();
  }

  public final OnRemoveFileListener onRemoveFileListener;
  public final List<UploadedFileViewModel> files;

  public static final class UploadedFileViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holders are recycled, so each branch sets the row click listener and the visibility of both
     * icons and of the bar, leaving no state from the previously bound file.
     */
    public final void bind(UploadedFileViewModel file, OnRemoveFileListener listener) {
      Intrinsics.checkParameterIsNotNull(file, "file");
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      View root = itemView;

      TextView fileName = (TextView)root.findViewById(ViewIds.fileName);
      Intrinsics.checkExpressionValueIsNotNull(fileName, "fileName");
      fileName.setText(file.getFilename());
      TextView fileSize = (TextView)root.findViewById(ViewIds.fileSize);
      Intrinsics.checkExpressionValueIsNotNull(fileSize, "fileSize");
      fileSize.setText(FileInfoReader.INSTANCE.formatFileSize(file.getSize()));
      ((ImageView)root.findViewById(ViewIds.removeUploadedFile))
               .setOnClickListener(new UploadedFileViewHolder.RemoveFileClickListener(file, listener));
      // A progress of -1 marks a failed upload that can be retried
      if (file.getUploadProgress() == -1.0F) {
        // In the failed state the whole row becomes the retry target, and the remove icon is
        // hidden but keeps its space.
        itemView.setOnClickListener(new UploadedFileViewHolder.RetryFileClickListener(file, listener));

        ImageView retryUploadFile = (ImageView)root.findViewById(ViewIds.retryUploadFile);
        Intrinsics.checkExpressionValueIsNotNull(retryUploadFile, "retryUploadFile");
        retryUploadFile.setVisibility(View.VISIBLE);

        ImageView removeUploadedFile = (ImageView)root.findViewById(ViewIds.removeUploadedFile);
        Intrinsics.checkExpressionValueIsNotNull(removeUploadedFile, "removeUploadedFile");
        removeUploadedFile.setVisibility(View.INVISIBLE);

        ProgressBar uploadProgress = (ProgressBar)root.findViewById(ViewIds.uploadProgress);
        Intrinsics.checkExpressionValueIsNotNull(uploadProgress, "uploadProgress");
        // The bar is reset to 0 and is then hidden by the step after the if.
        uploadProgress.setProgress(0);
      } else {
        itemView.setOnClickListener((View.OnClickListener)null);

        ImageView retryUploadFile = (ImageView)root.findViewById(ViewIds.retryUploadFile);
        Intrinsics.checkExpressionValueIsNotNull(retryUploadFile, "retryUploadFile");
        retryUploadFile.setVisibility(View.GONE);

        ImageView removeUploadedFile = (ImageView)root.findViewById(ViewIds.removeUploadedFile);
        Intrinsics.checkExpressionValueIsNotNull(removeUploadedFile, "removeUploadedFile");
        removeUploadedFile.setVisibility(View.VISIBLE);
        // Still uploading: e.g. a progress of 0.375 becomes (int)37.5, so the bar shows 37.
        if (file.getUploadProgress() < 1) {
          ProgressBar uploadProgress = (ProgressBar)root.findViewById(ViewIds.uploadProgress);
          Intrinsics.checkExpressionValueIsNotNull(uploadProgress, "uploadProgress");
          uploadProgress.setVisibility(View.VISIBLE);

          ProgressBar uploadProgress1 = (ProgressBar)root.findViewById(ViewIds.uploadProgress);
          Intrinsics.checkExpressionValueIsNotNull(uploadProgress1, "uploadProgress");
          uploadProgress1.setProgress((int)(file.getUploadProgress() * (float)100));
          // Returning here skips the final step that would hide the bar.
          return;
        }
      }

      // Reached for a failed upload and for a finished one (progress 1 or more); in both cases the
      // bar is hidden.
      ProgressBar uploadProgress = (ProgressBar)root.findViewById(ViewIds.uploadProgress);
      Intrinsics.checkExpressionValueIsNotNull(uploadProgress, "uploadProgress");
      uploadProgress.setVisibility(View.GONE);
    }

    public UploadedFileViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    }

    public static final class RemoveFileClickListener implements View.OnClickListener {

      /**
       * Each listener holds the file given at bind time, and every bind sets fresh listeners, so
       * clicks report the row's current file.
       */
      @Override
      public final void onClick(View view) {
        listener.onRemove(file);
      }

      public RemoveFileClickListener(UploadedFileViewModel file, OnRemoveFileListener listener) {
        super();
        this.file = file;
        this.listener = listener;
      }

      public final UploadedFileViewModel file;
      public final OnRemoveFileListener listener;
    }

    public static final class RetryFileClickListener implements View.OnClickListener {

      @Override
      public final void onClick(View view) {
        listener.onRetry(file);
      }

      public RetryFileClickListener(UploadedFileViewModel file, OnRemoveFileListener listener) {
        super();
        this.file = file;
        this.listener = listener;
      }

      public final UploadedFileViewModel file;
      public final OnRemoveFileListener listener;
    }
  }

  /**
   * Clicks only reach this interface; neither click touches the adapter's own list.
   */
  public interface OnRemoveFileListener {

    void onRemove(UploadedFileViewModel file);

    void onRetry(UploadedFileViewModel file);
  }
}
