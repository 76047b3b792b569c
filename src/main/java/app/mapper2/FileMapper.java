/*
 * Converts file attachments from network FileModel to stored FileDbModel, and from stored rows to
 * domain FileEntity. The caller supplies the isResource flag when storing, and a row that lacks
 * the flag reads back as false.
 */
package app.mapper2;

import app.data.model.FileDbModel;
import app.model.FileModel;
import app.model2.FileEntity;
import org.jetbrains.annotations.NotNull;

public final class FileMapper {

    @NotNull
    public final FileDbModel toFile(@NotNull FileModel from, boolean isResource) {
        // A null file name is stored as an empty string, while link and homework id are copied
        // unchanged.
        return new FileDbModel(
            from.getFileName() == null ? "": from.getFileName(),
            from.getLink(),
            from.getToHomeworkId(),
            isResource
        );
    }

    /**
     * The name the announcement and schedule mappers call toFile by.
     */
    @NotNull
    public final FileDbModel toDbFile(@NotNull FileModel from, boolean isResource) {
        return toFile(from, isResource);
    }

    @NotNull
    public final FileEntity toDomainFile(@NotNull FileDbModel from) {
        return new FileEntity(
            from.getFilename(),
            from.getLink(),
            from.getToHomeworkId(),
            from.getIsResource() != null ? from.getIsResource() : false
        );
    }
}
