/*
 * Converts between user entities and UserViewModel. The three entity-to-model paths replace each
 * null name, info or search field with an empty string and always set the boolean flag to false;
 * they differ only in the index, which mapUserWithIndex takes from its caller and the others leave
 * at its default. mapUserToModel goes the other way and builds a UserEntity from the model's id
 * and text fields.
 */
package app.mapper;

import app.model.user.UserEntity;
import app.ui.model.Index;
import app.ui.model.UserViewModel;
import g.r.d.i_2;

import java.util.ArrayList;
import java.util.List;

public final class UserViewMapper {

    public final UserViewModel mapUser(final UserEntity model) {
        i_2.c(model, "model");
        // the index keeps its default value
        return new UserViewModel(model.getId(),
                (model.getFirstName() != null) ? model.getFirstName() : "",
                (model.getLastName() != null)  ? model.getLastName()  : "",
                (model.getMiddleName() != null) ? model.getMiddleName() : "",
                (model.getInfo() != null) ? model.getInfo() : "",
                (model.getSearch() != null) ? model.getSearch() : "",
                false,
                null, 128, null);
    }

    /**
     * Called by the group and subgroup mappers, whose Index records where the user sits; the given
     * index is passed on without being replaced by a default.
     */
    public final  UserViewModel mapUserWithIndex(final UserEntity model, final Index index) {
        i_2.c(model, "model");
        i_2.c(index, "index");
        return new UserViewModel(model.getId(),
                (model.getFirstName() != null) ? model.getFirstName() : "",
                (model.getLastName() != null) ? model.getLastName() : "",
                (model.getMiddleName() != null) ? model.getMiddleName() : "",
                (model.getInfo() != null) ? model.getInfo() : "",
                (model.getSearch() != null) ? model.getSearch() : "",
                false,
                index);
    }

    /**
     * Only the id and the five text fields cross over; the model's flag and index are not carried
     * into the entity, so mapping there and back loses them.
     */
    public final UserEntity mapUserToModel(final UserViewModel model) {
        i_2.c(model, "model");
        UserViewModel userViewModel = model;
        return new UserEntity(userViewModel.getId(),
                userViewModel.getFirstName(),
                userViewModel.getLastName(),
                userViewModel.getMiddleName(),
                userViewModel.getSearch(),
                userViewModel.getInfo());
    }

    /**
     * Repeats mapUser's defaults inline for each element, giving a new list of the same size and
     * order; an empty input gives an empty list.
     */
    public final List<UserViewModel> mapUsers(final List<UserEntity> from) {
        i_2.c(from, "from");
        final List<UserViewModel> list = new ArrayList<UserViewModel>();
        for (final UserEntity s : from) {
            final String str = "";
            String firstName;
            if((firstName = s.getFirstName()) == null) {
                firstName = str;
            }
            String lastName = s.getLastName();
            if (lastName == null) {
                lastName = str;
            }
            String s2;
            if((s2 = s.getMiddleName()) == null) {
                s2 = str;
            }
            String s3;
            if((s3 = s.getInfo()) == null) {
                s3 = str;
            }
            String search;
            if((search = s.getSearch()) == null) {
                search = str;
            }
            // the index keeps its default value
            final UserViewModel e = new UserViewModel(s.getId(), firstName, lastName, s2, s3, search, false, null, 128, null);
            list.add(e);
        }
        return list;
    }

}
