/*
 * Turns a user entity into a chip view model that pairs the user's id with the short name produced
 * by the shared UserViewMapper; a null user or a null mapper throws NullPointerException.
 */
package app.mapper;

import app.model.user.UserEntity;
import app.ui.model.ChipViewModel;

public final class AuthorViewMapper {

  public final UserViewMapper userViewMapper;

    public AuthorViewMapper(
          UserViewMapper userViewMapper
      ) {
        if (userViewMapper == null) {
            throw new NullPointerException("userViewMapper");
        }
        this.userViewMapper = userViewMapper;

    }

  public final ChipViewModel mapAuthor( UserEntity from) {
                           if (from == null) {
                    throw new NullPointerException("from");
                }
           return new ChipViewModel(from.getId(), userViewMapper.mapUser(from).getShortName());
      }

}
