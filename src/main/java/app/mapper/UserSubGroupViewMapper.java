/*
 * Maps a subgroup entity to its view model, turning each user into a UserViewModel through the
 * held UserViewMapper. Every user's Index gets the group and subgroup numbers the caller passes,
 * -1 in the slot GroupViewMapper uses for group-level positions, and the user's own position
 * within the subgroup. A missing name becomes an empty string and a missing user list an empty
 * list.
 */
package app.mapper;

import app.model2.UserSubGroupEntity;
import app.model.user.UserEntity;
import app.ui.model.Index;
import app.ui.model.UserSubGroupViewModel;
import app.ui.model.UserViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import g.r.d.i_2;

import java.util.ArrayList;
import java.util.List;

public final class UserSubGroupViewMapper {
    public final UserViewMapper userViewMapper;

    public UserSubGroupViewMapper(final UserViewMapper userViewMapper) {
        i_2.c(userViewMapper, "userViewMapper");
        this.userViewMapper = userViewMapper;
    }

    public final UserSubGroupViewModel mapSubGroup(final UserSubGroupEntity subs, final int group, final int subGroup) {
        i_2.c(subs, "subs");
        final String s = "";
        String nameGroup;
        if((nameGroup = subs.getNameGroup()) == null) {
            nameGroup = s;
        }

        final Iterable<UserEntity> users = subs.getUsers();
        List<UserViewModel> o = null;
        if(users != null) {
            final List<UserViewModel> c = new ArrayList<UserViewModel>(CollectionsKt.collectionSizeOrDefault(users, 10));

            int n = 0;

            for (final UserEntity user : users) {
                final int n2 = n + 1;
                // n only goes negative after wrapping past Integer.MAX_VALUE; throwIndexOverflow
                // then ends the loop.
                if (n < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // For example, the second user of subgroup 0 in group 3 gets Index(3, -1, 1, 0).
                final UserViewModel userViewModel = userViewMapper.mapUserWithIndex(user, new Index(group, -1, n, subGroup));
                c.add(userViewModel);
                n = n2;
            }
            o = c;
        }
        if(o == null) {
            o = CollectionsKt.emptyList();
        }
        final UserSubGroupViewModel userSubGroupViewModel = new UserSubGroupViewModel(nameGroup, o, false);

        return userSubGroupViewModel;
    }

}
