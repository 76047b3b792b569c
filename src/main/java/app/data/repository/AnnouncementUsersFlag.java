/*
 * Sets the has-files flag on an announcement database model before loadMessage inserts it. The
 * flag is true only when the files-and-resources list is non-null and has at least one entry.
 */
package app.data.repository;

import app.data.model.AnnouncementDbModel;
import app.data.model.FileDbModel;
import io.reactivex.functions.Consumer;
import java.util.List;

public final class AnnouncementUsersFlag implements Consumer<AnnouncementDbModel> {

    public static final AnnouncementUsersFlag INSTANCE = new AnnouncementUsersFlag();

    @Override
    public final void accept(AnnouncementDbModel announcement) {
        List<FileDbModel> files = announcement.getFilesAndResources();
        announcement.setHasFilesOrResources(files != null && !files.isEmpty());
    }
}
