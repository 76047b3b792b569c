/*
 * Consumer that sets a message model's hasFilesOrResources flag from its files-and-resources list,
 * changing the model in place; the shared INSTANCE holds no state.
 */
package app.data.repository;

import app.data.model.FileDbModel;
import app.data.model.MessageDbModel;
import io.reactivex.functions.Consumer;
import java.util.List;

public final class UnreadFlagUpdater implements Consumer<MessageDbModel> {

    public static final UnreadFlagUpdater INSTANCE = new UnreadFlagUpdater();

    public UnreadFlagUpdater() {
    }

    @Override
    public final void accept(MessageDbModel message) {
        List<FileDbModel> filesAndResources = message.getFilesAndResources();
        boolean z = true;
        // A null list and an empty list both give false; one or more entries give true.
        if (filesAndResources == null || filesAndResources.isEmpty()) {
            z = false;
        }
        message.setHasFilesOrResources(z);
    }
}
