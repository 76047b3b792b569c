/*
 * Converts messages from network MessageModel into stored MessageDbModel rows, and from those rows
 * into domain MessageEntity objects. Sender and recipients go through PersonMapper, and
 * attachments go through FileMapper. toFiles merges a message's plain files and resources into one
 * list and marks each entry with its isResource flag, so a stored row keeps a single combined
 * attachment list. The folder type is not in the network model; the caller supplies it when
 * storing, and it is carried through unchanged afterwards.
 */
package app.mapper2;

import static kotlin.collections.CollectionsKt.collectionSizeOrDefault;
import static kotlin.collections.CollectionsKt.emptyList;

import app.data.model.FileDbModel;
import app.data.model.MessageDbModel;
import app.data.model.UserDbModel;
import app.model.FileModel;
import app.model.MessageModel;
import app.model.UserModel;
import app.model2.FileEntity;
import app.model.message.MessageEntity;
import app.model.message.MessageFolderType;
import app.model.user.UserEntity;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This is an adapter-mapper that presets our MessageModel to data base model
 */

public final class MessageMapper {

    private final PersonMapper userMapper;

    private final FileMapper fileMapper;

    public MessageMapper(@NotNull PersonMapper userMapper, @NotNull FileMapper fileMapper) {
        this.userMapper = userMapper;
        this.fileMapper = fileMapper;
    }

    /**
     * The folder type argument is stored exactly as given.
     */
    @NotNull
    public final MessageDbModel toMessage(@NotNull MessageModel model, @NotNull MessageFolderType messageFolderType
    ) {
        String messageId = model.getId();
        String subject = model.getSubject();
        String text = model.getText();
        String shortText = model.getShortText();
        Date date = model.getDate();
        UserModel userFrom = model.getUserFrom();
        // A missing sender stays null rather than being mapped.
        UserDbModel nUserFrom = userFrom != null ? userMapper.mapPerson(userFrom) : null;
        Iterable<UserModel> userTo = model.getUserTo();
        // Fall back to the plural recipients field when the single one is missing
        Iterable<UserModel> usersTo = userTo != null ? userTo : model.getUsersTo();
        ArrayList<UserDbModel> dbUsersTo = null;
        // When both recipient fields are null, the row gets null recipients, not an empty list.
        if (usersTo != null) {
            dbUsersTo = new ArrayList<>(collectionSizeOrDefault(usersTo, 10));
            for (UserModel user : usersTo)
                dbUsersTo.add(userMapper.mapPerson(user));
        }
        // Read state is the negation of isUnread. The attachment flag is true when either
        // withFiles or withResources is true; for example, withFiles false and withResources true
        // gives true. Attachments come from toFiles, files first and then resources.
        return new MessageDbModel(
            messageId,
            subject,
            text,
            shortText,
            date,
            nUserFrom,
            dbUsersTo,
             !model.isUnread(),
             !model.getWithFiles() && !model.getWithResources() ? false : true,
            messageFolderType,
            toFiles(model.getFiles(), model.getResources())
        );
    }

    @NotNull
    public final MessageEntity toDomainMessage(@NotNull MessageDbModel model
    ) {
        String messageId = model.getMessageId();
        String subject = model.getSubject();
        String text = model.getText();
        String shortText = model.getShortText();
        Date date = model.getDate();
        UserDbModel userFrom = model.getUserFrom();
        UserEntity nestedUserFrom = userFrom != null ? userMapper.mapPersonToUi(userFrom) : null;
        Iterable<UserDbModel> usersTo = model.getUsersTo();
        ArrayList<UserEntity> userEntitiesTo = null;
        if (usersTo != null) {
            userEntitiesTo = new ArrayList<>(collectionSizeOrDefault(usersTo, 10));
            for (UserDbModel user : usersTo)
                userEntitiesTo.add(userMapper.mapPersonToUi(user));
        }
        boolean isRead = model.isRead();
        boolean hasFilesOrResources = model.getHasFilesOrResources();
        MessageFolderType messageFolderType = model.getMessageFolderType();
        Iterable<FileDbModel> filesAndResources = model.getFilesAndResources();
        ArrayList<FileEntity> fileEntities = null;
        // Null attachments, like null recipients above, stay null in the entity instead of
        // becoming empty lists.
        if (filesAndResources != null) {
            fileEntities = new ArrayList<>(collectionSizeOrDefault(filesAndResources, 10));
            for (FileDbModel file : filesAndResources)
                fileEntities.add(fileMapper.toDomainFile(file));
        }
        return new MessageEntity(
            messageId,
            subject,
            text,
            shortText,
            date,
            nestedUserFrom,
            userEntitiesTo,
            isRead,
            hasFilesOrResources,
            messageFolderType,
            fileEntities
        );
    }

    /**
     * Takes a non-null list, so there is no empty-list fallback here; rows are converted in input
     * order.
     */
    @NotNull
    public final List<MessageEntity> toDomainMessages(@NotNull List<MessageDbModel> from
    ) {
        List<MessageEntity> messages = new ArrayList<>(collectionSizeOrDefault(from, 10));
        for (MessageDbModel message : from)
            messages.add(toDomainMessage(message));
        return messages;
    }

    /**
     * Every message in the list is stored under the same folder type.
     */
    @NotNull
    public final List<MessageDbModel> toMessages(@NotNull List<MessageModel> from, @NotNull MessageFolderType messageFolderType) {
        List<MessageDbModel> messages = new ArrayList<>(collectionSizeOrDefault(from, 10));
        for (MessageModel message : from)
            messages.add(this.toMessage(message, messageFolderType));
        return messages;

    }

    /**
     * Builds one mutable list: all files first, mapped with isResource false, then all resources,
     * mapped with isResource true. For example, two files and one resource give three rows, and
     * only the third is marked as a resource. A null files or resources list adds nothing, so two
     * nulls give an empty list.
     */
    @NotNull
    public final List<FileDbModel> toFiles(@Nullable List<FileModel> files, @Nullable List<FileModel> resources) {
        List<FileDbModel> filesAndResources = new ArrayList<>();
        List<FileModel> list = files;
        List<FileDbModel> mapped = null;
        if (list != null) {
            mapped = new ArrayList<>(collectionSizeOrDefault(list, 10));
            for (FileModel file : list)
                mapped.add(this.fileMapper.toFile(file, false));
        }
        // Substituting an empty list keeps addAll from receiving null.
        if (mapped == null)
            mapped = emptyList();
        filesAndResources.addAll(mapped);
        List<FileModel> resourceList = resources;
        // Resetting mapped stops the mapped files from being added a second time when resources is
        // null.
        mapped = null;
        if (resourceList != null) {
            mapped = new ArrayList<>(collectionSizeOrDefault(resourceList, 10));
            for (FileModel resource : resourceList)
                mapped.add(this.fileMapper.toFile(resource, true));
        }
        if (mapped == null)
            mapped = emptyList();
        filesAndResources.addAll(mapped);
        return filesAndResources;
    }

    // MessageRepository calls the four mappings above under these names.
    @NotNull
    public final MessageDbModel toDbModel(@NotNull MessageModel model, @NotNull MessageFolderType messageFolderType) {
        return toMessage(model, messageFolderType);
    }

    @NotNull
    public final List<MessageDbModel> toDbModels(@NotNull List<MessageModel> from, @NotNull MessageFolderType messageFolderType) {
        return toMessages(from, messageFolderType);
    }

    @NotNull
    public final MessageEntity toEntity(@NotNull MessageDbModel model) {
        return toDomainMessage(model);
    }

    @NotNull
    public final List<MessageEntity> toEntities(@NotNull List<MessageDbModel> from) {
        return toDomainMessages(from);
    }
}
