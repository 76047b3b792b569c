/*
 * Converts file entities into FileViewModel objects, singly or as a list, keeping the link and
 * resource flag and replacing a missing filename with an empty string.
 */
package app.mapper;

import app.model2.FileEntity;

import com.tornetra.client.model.FileViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FileViewMapper {
  public final List<FileViewModel> mapFiles(final List<FileEntity> list) {
    // A null list yields an empty list rather than null, and a null element makes mapFile throw
    // NullPointerException.
    if (list != null) {
      final List<FileViewModel> result = new ArrayList<FileViewModel>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
      Iterator<FileEntity> iterator = list.iterator();
      while (iterator.hasNext()) {
        result.add(this.mapFile(iterator.next()));
      }
      return result;
    }
    return kotlin.collections.CollectionsKt.emptyList();
  }

  public final FileViewModel mapFile(final FileEntity from) {
    if (from == null) {
      throw new NullPointerException("from");
    }
    String filename = from.getFilename();
    return new FileViewModel(filename == null ? "" : filename, from.getLink(), from.isResource());
  }
}
