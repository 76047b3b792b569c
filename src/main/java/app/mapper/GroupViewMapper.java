/*
 * Maps a user group entity to its view model, giving each user an Index that records where it
 * sits. Users of the group itself go through UserViewMapper with Index(group, position, -1, -1),
 * while each subgroup goes to UserSubGroupViewMapper with its own position, which fills the other
 * two Index slots for its users. Missing user or subgroup lists become empty lists and a missing
 * group name becomes an empty string.
 */
package app.mapper;

import app.model2.UserGroupEntity;
import app.model2.UserSubGroupEntity;
import app.model.user.UserEntity;
import app.ui.model.Index;
import app.ui.model.UserGroupViewModel;
import app.ui.model.UserSubGroupViewModel;
import app.ui.model.UserViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import g.r.d.i_2;

import java.util.ArrayList;
import java.util.List;

public final class GroupViewMapper {
    public final UserViewMapper userViewMapper;
    public final UserSubGroupViewMapper userSubGroupViewMapper;

    public GroupViewMapper(final UserViewMapper u, final UserSubGroupViewMapper groupViewMapper) {
        i_2.c(u, "userViewMapper");
        i_2.c(groupViewMapper, "userSubGroupViewMapper");
        this.userViewMapper = u;
        this.userSubGroupViewMapper = groupViewMapper;
    }

    /**
     * The int argument is the group number copied into every Index built below. For example, with
     * i = 2 the third user gets Index(2, 2, -1, -1) and the second subgroup is mapped with (2, 1).
     */
    public final UserGroupViewModel mapUserGroup(final UserGroupEntity from, final int i) {
        i_2.c(from, "from");
        final Iterable<UserEntity> users = from.getUsers();
        List<UserViewModel> userModels;
        if(users != null) {
            userModels = new ArrayList<UserViewModel>(CollectionsKt.collectionSizeOrDefault(users, 10));
            int index = 0;
            for (final UserEntity item : users) {
                final int nextIndex = index + 1;
                // index only goes negative after wrapping past Integer.MAX_VALUE, in which case
                // throwIndexOverflow ends the loop instead of handing out a negative position.
                if(index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                userModels.add(this.userViewMapper.mapUserWithIndex(item, new Index(i, index, -1, -1)));
                index = nextIndex;
            }
        }
        else {
            userModels = null;
        }
        if(userModels == null) {
            userModels = CollectionsKt.emptyList();
        }
        final String s = "";
        String nameGroup;
        if ((nameGroup = from.getNameGroup()) == null) {
            nameGroup = s;
        }
        final Iterable<UserSubGroupEntity> subGroups = from.getSubgroups();
        List<UserSubGroupViewModel> subGroupModels;
        if (subGroups != null) {
            subGroupModels = new ArrayList<UserSubGroupViewModel>(CollectionsKt.collectionSizeOrDefault(subGroups, 10));
            int index = 0;
            for (final UserSubGroupEntity item : subGroups) {
                final int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                subGroupModels.add(this.userSubGroupViewMapper.mapSubGroup(item, i, index));
                index = nextIndex;
            }
        }
        else {
            subGroupModels = null;
        }
        if (subGroupModels == null) {
            subGroupModels = CollectionsKt.emptyList();
        }
        // The model is built with false as its last argument.
        return new UserGroupViewModel(nameGroup, userModels, subGroupModels, false);
    }

}
