/*
 * Flattens a selection tree of groups, subgroups and users into a list of ReceiverViewModel rows
 * in depth-first order. Every group and subgroup gets a row carrying its selected flag. Its users
 * and subgroups are appended only when it is selected, so an unselected branch contributes a
 * single row.
 */
package app.ui.util;

import app.ui.model.ReceiverType;
import app.ui.model.ReceiverViewModel;
import app.ui.model.UserGroupViewModel;
import app.ui.model.UserSubGroupViewModel;
import app.ui.model.UserViewModel;

import java.util.List;

public final class GroupListUtils {

    public static final void addGroupWithNestedItem(List<ReceiverViewModel> receivers, List<UserGroupViewModel> items) {
        for (UserGroupViewModel group : items) {
            // For example, a selected group with 2 users and 1 unselected subgroup appends 4 rows
            // in the order group, user, user, subgroup.
            receivers.add(new ReceiverViewModel(group.isSelected(), ReceiverType.GROUP, null, 4, null));
            if (group.isSelected()) {
                addUsers(receivers, group.getListUser());
                convertSubGroupWithNested(receivers, group.getListSub());
            }
        }
    }

    public static final void addUsers(List<ReceiverViewModel> receivers, List<UserViewModel> listUser) {
        if (!listUser.isEmpty()) {
            for (UserViewModel user : listUser) {
                receivers.add(new ReceiverViewModel(user.isSelected(), ReceiverType.USER, null, 4, null));
            }
        }
    }

    public static final void convertSubGroupWithNested(List<ReceiverViewModel> receivers, List<UserSubGroupViewModel> listSub) {
        for (UserSubGroupViewModel subGroup : listSub) {
            receivers.add(new ReceiverViewModel(subGroup.isSelected(), ReceiverType.SUBGROUP, null, 4, null));
            if (subGroup.isSelected()) {
                addUsers(receivers, subGroup.getListUser());
            }
        }
    }
}
