/*
 * Converts announcements in two steps: from the source model (AnnouncementModel) to the database
 * model (AnnouncementDbModel), then from the database model to the UI entity (AnnouncementEntity).
 * The sender is handed to the injected PersonMapper and attachments to the injected FileMapper;
 * every call shares both. On the way in, the separate files and resources lists are merged into
 * one list. On the way out, that merged list is mapped item by item. The list methods and the to*
 * methods are thin wrappers over the two single-item conversions.
 */
package app.mapper2;

import app.data.model.AnnouncementDbModel;
import app.data.model.FileDbModel;
import app.data.model.UserDbModel;
import app.model.AnnouncementModel;
import app.model.FileModel;
import app.model.UserModel;
import app.model2.AnnouncementEntity;
import app.model2.FileEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class AccountMapper {
    public final PersonMapper userMapper;
    public final FileMapper fileMapper;

    public final AnnouncementDbModel mapAccount(AnnouncementModel announcementModel) {
        Intrinsics.checkNotNullParameter(announcementModel, "model");
        String id = announcementModel.getId();
        String subject = announcementModel.getSubject();
        String text = announcementModel.getText();
        String shortText = announcementModel.getShortText();
        Date dateTo = announcementModel.getDateTo();
        Date dateFrom = announcementModel.getDateFrom();
        UserModel userFrom = announcementModel.getUserFrom();
        // Read state is stored inverted, so isUnread true becomes isRead false. hasFiles and
        // hasResources collapse into one flag, so hasFiles false with hasResources true stores
        // true. The sender is mapped only when present, because mapPerson rejects null through
        // checkNotNullParameter.
        return new AnnouncementDbModel(id, subject, text, shortText, dateTo, dateFrom, userFrom != null ? userMapper.mapPerson(userFrom) : null, announcementModel.getUsersTo(), !announcementModel.isUnread(), announcementModel.getHasFiles() || announcementModel.getHasResources(), mapMarks(announcementModel.getFiles(), announcementModel.getResources()));
    }

    /**
     * The reverse step passes the stored read flag and the combined attachment flag through
     * unchanged; nothing is inverted back. A null filesAndResources stays null in the entity
     * rather than becoming an empty list.
     */
    public final AnnouncementEntity mapAccountToUi(AnnouncementDbModel announcementDbModel) {
        Intrinsics.checkNotNullParameter(announcementDbModel, "model");
        String announcementId = announcementDbModel.getAnnouncementId();
        String subject = announcementDbModel.getSubject();
        String text = announcementDbModel.getText();
        String shortText = announcementDbModel.getShortText();
        Date dateTo = announcementDbModel.getDateTo();
        Date dateFrom = announcementDbModel.getDateFrom();
        UserDbModel userFrom = announcementDbModel.getUserFrom();
        List<FileDbModel> filesAndResources = announcementDbModel.getFilesAndResources();
        List<FileEntity> files;
        if (filesAndResources != null) {
            // The list is presized to the source size; 10 is used only when the source is not a
            // Collection.
            files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filesAndResources, 10));
            for (FileDbModel file : filesAndResources) {
                files.add(fileMapper.toDomainFile(file));
            }
        } else {
            files = null;
        }
        return new AnnouncementEntity(announcementId, subject, text, shortText, dateTo, dateFrom, userFrom != null ? userMapper.mapPersonToUi(userFrom) : null, announcementDbModel.getUsersTo(), announcementDbModel.getIsRead(), announcementDbModel.getHasFilesOrResources(), files);
    }

    /**
     * One database model per input, in input order; an empty list gives an empty list.
     */
    public final List<AnnouncementDbModel> mapAccounts(List<AnnouncementModel> list) {
        Intrinsics.checkNotNullParameter(list, "from");
        List<AnnouncementDbModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (AnnouncementModel mapAccount : list) {
            arrayList.add(mapAccount(mapAccount));
        }
        return arrayList;
    }

    /**
     * Builds a new mutable list with files first and resources after. toDbFile gets false for
     * files and true for resources. A null list contributes nothing, so the result is never null.
     * Example: two files and null resources give two entries, both mapped with false.
     */
    public final List<FileDbModel> mapMarks(List<FileModel> marks, List<FileModel> markList) {
        List<FileDbModel> arrayList = new ArrayList<>();
        List<FileDbModel> list = null;
        Sequence<FileModel> fileSequence;
        Sequence<FileDbModel> mappedFiles;
        List<FileDbModel> files;
        if (marks != null && (fileSequence = CollectionsKt.asSequence(marks)) != null
                && (mappedFiles = SequencesKt.map(fileSequence, it -> fileMapper.toDbFile(it, false))) != null) {
            files = SequencesKt.toList(mappedFiles);
        } else {
            files = null;
        }
        arrayList.addAll(files == null ? CollectionsKt.<FileDbModel>emptyList() : files);
        if (markList != null) {
            Sequence<FileModel> resourceSequence = CollectionsKt.asSequence(markList);
            if (resourceSequence != null) {
                Sequence<FileDbModel> mappedResources = SequencesKt.map(resourceSequence, it -> fileMapper.toDbFile(it, true));
                if (mappedResources != null) {
                    list = SequencesKt.toList(mappedResources);
                }
            }
        }
        arrayList.addAll(list == null ? CollectionsKt.<FileDbModel>emptyList() : list);
        return arrayList;
    }

    /**
     * One UI entity per database model, in input order.
     */
    public final List<AnnouncementEntity> mapAccountsToUi(List<AnnouncementDbModel> list) {
        Intrinsics.checkNotNullParameter(list, "from");
        List<AnnouncementEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (AnnouncementDbModel mapAccountToUi : list) {
            arrayList.add(mapAccountToUi(mapAccountToUi));
        }
        return arrayList;
    }

    /**
     * The names AnnouncementRepository calls the four mappings by.
     */
    public final List<AnnouncementDbModel> toDbModels(List<? extends AnnouncementModel> list) {
        // Wrapping in an unmodifiable view turns List<? extends AnnouncementModel> into the
        // List<AnnouncementModel> that mapAccounts requires, without copying; mapAccounts only
        // reads it.
        return mapAccounts(Collections.unmodifiableList(list));
    }

    public final List<AnnouncementEntity> toEntities(List<AnnouncementDbModel> list) {
        return mapAccountsToUi(list);
    }

    public final AnnouncementDbModel toDbModel(AnnouncementModel announcementModel) {
        return mapAccount(announcementModel);
    }

    public final AnnouncementEntity toEntity(AnnouncementDbModel announcementDbModel) {
        return mapAccountToUi(announcementDbModel);
    }

    /**
     * Both mappers must be non-null; they are kept for the life of this mapper and used by every
     * conversion.
     */
    public AccountMapper(PersonMapper personMapper, FileMapper fileMapper) {
        Intrinsics.checkNotNullParameter(personMapper, "userMapper");
        Intrinsics.checkNotNullParameter(fileMapper, "fileMapper");
        this.userMapper = personMapper;
        this.fileMapper = fileMapper;
    }
}
