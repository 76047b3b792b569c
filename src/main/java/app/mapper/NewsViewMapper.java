/*
 * Maps announcement entities to AnnouncementViewModel items, singly or as a list, handing the
 * sender to UserViewMapper and the attachments to FileViewMapper.
 */
package app.mapper;

import app.model2.AnnouncementEntity;
import app.ui.model.AnnouncementViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class NewsViewMapper {

  public final UserViewMapper userViewMapper;

    public final FileViewMapper fileViewMapper;

    public NewsViewMapper(
          UserViewMapper userViewMapper,
           FileViewMapper fileViewMapper
      ) {
        if (userViewMapper == null) {
            throw new NullPointerException("userViewMapper");
        }
        if (fileViewMapper == null) {
            throw new NullPointerException("fileViewMapper");
        }
        this.userViewMapper = userViewMapper;
        this.fileViewMapper = fileViewMapper;

    }

  public final AnnouncementViewModel mapNews( AnnouncementEntity model) {
                           if (model == null) {
                    throw new NullPointerException("model");
                }
           // Missing start or end dates are filled with the current time at mapping, so the view
           // model never holds null dates; a missing sender stays null, and the recipients are
           // passed through unmapped.
           return new AnnouncementViewModel(
        model.getId(),
        model.getSubject(),
        model.getText(),
        model.getShortText(),
        ((model.getDateFrom() != null) ?model.getDateFrom():new Date()),
        ((model.getDateTo() != null) ?model.getDateTo():new Date()),
        ((model.getUserFrom() != null) ?userViewMapper.mapUser(model.getUserFrom()):null),
        model.getUsersTo(),
        model.isRead(),
        model.hasFilesOrResources(),
        fileViewMapper.mapFiles(model.getFilesAndResources()));

      }

  public final List<AnnouncementViewModel> mapNewsList( List<AnnouncementEntity> list) {
                           // A null list maps to an empty list, a null element makes mapNews throw
                           // NullPointerException, and the result is presized to the input size.
                           if (list != null) {
            List<AnnouncementViewModel> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (AnnouncementEntity item : list) {
              result.add(mapNews(item));
            }
            return result;
        } else {
            return kotlin.collections.CollectionsKt.emptyList();
        }
      }

}
