/*
 * Maps message entities to MessageViewModel items, singly or as a list, converting the sender and
 * each recipient through UserViewMapper and each attachment through FileViewMapper.mapFile.
 */
package app.mapper;

import app.model.message.MessageEntity;
import app.model.user.UserEntity;
import app.model2.FileEntity;
import app.ui.model.MessageViewModel;
import app.ui.model.UserViewModel;

import com.tornetra.client.model.FileViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ThreadViewMapper {

  public final UserViewMapper userViewMapper;

  public final FileViewMapper fileViewMapper;

  public ThreadViewMapper(UserViewMapper userViewMapper, FileViewMapper fileViewMapper) {
    if (userViewMapper == null) {
      throw new NullPointerException("userViewMapper");
    }
    if (fileViewMapper == null) {
      throw new NullPointerException("fileViewMapper");
    }
    this.userViewMapper = userViewMapper;
    this.fileViewMapper = fileViewMapper;
  }

  /**
   * The model is not null-checked, so a null message, including a null entry passed through
   * mapThreads, fails on its first getter with NullPointerException.
   */
  public final MessageViewModel mapThread(MessageEntity model) {
    Iterable<UserEntity> usersTo = model.getUsersTo();
    // Unlike FileViewMapper.mapFiles, a null recipient list stays null here instead of becoming
    // empty; an empty list gives an empty ArrayList.
    ArrayList<UserViewModel> users = null;
    if (usersTo != null) {
      users = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(usersTo, 10));
      for (UserEntity user : usersTo) {
        users.add(userViewMapper.mapUser(user));
      }
    }
    Iterable<FileEntity> filesAndResources = model.getFilesAndResources();
    // Attachments are mapped one file at a time with mapFile, so a null attachment list stays null
    // and a null entry throws NullPointerException.
    ArrayList<FileViewModel> files = null;
    if (filesAndResources != null) {
      files = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filesAndResources, 10));
      for (FileEntity file : filesAndResources) {
        files.add(fileViewMapper.mapFile(file));
      }
    }
    return new MessageViewModel(
        model.getId(),
        model.getSubject(),
        model.getText(),
        model.getShortText(),
        model.getDate(),
          (model.getUserFrom() != null)?userViewMapper.mapUser(model.getUserFrom()):null,
          users,
        model.isRead(),
        model.hasFilesOrResources(),
        model.getMessageFolderType(),
          files);
  }

  public final List<MessageViewModel> mapThreads(List<MessageEntity> list) {
    // A null list maps to an empty list, and the results keep input order.
    if (list != null) {
      List<MessageViewModel> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
      Iterator<MessageEntity> iterator = list.iterator();
      while (iterator.hasNext()) {
        result.add(this.mapThread(iterator.next()));
      }
      return result;
    }
    return kotlin.collections.CollectionsKt.emptyList();
  }
}
