/*
 * Moves selection between a cached user list and the group tree. flattenUsers gathers the selected
 * users of every group and subgroup into one list with no repeated ids. markSelectedUsers sets the
 * flag on each tree user whose id is in the cache. Both methods find users by id through
 * UserListKt.containsId.
 */
package app.model.tree;

import app.ui.model.UserGroupViewModel;
import app.ui.model.UserSubGroupViewModel;
import app.ui.model.UserViewModel;

import g.r.d.i_2;

import java.util.ArrayList;
import java.util.List;

public final class GroupUsersMapper {

  /**
   * Collects selected users from groups and their subgroups in order; a user selected in several
   * places is taken once, at its first place.
   */
  public final List<UserViewModel> flattenUsers(List<UserGroupViewModel> from) {
    i_2.c(from, "from");
    List users = new ArrayList();
    for (UserGroupViewModel child : from) {
      // Each containsId check scans the whole result so far, so the work grows with the product of
      // result size and selected users.
      addNew(users, UserListKt.getSelectedUsers(child.getListUser()));
      for (UserSubGroupViewModel child2 : child.getListSub()) {
        addNew(users, UserListKt.getSelectedUsers(child2.getListUser()));
      }
    }
    return users;
  }

  /** Adds each user whose id is not in users yet. */
  private static void addNew(List<UserViewModel> users, List<UserViewModel> selected) {
    for (UserViewModel user : selected) {
      if (!UserListKt.containsId(users, user.getId())) {
        users.add(user);
      }
    }
  }

  /**
   * This method only ever sets the flag to true and never clears it. It changes the given models
   * in place and returns the same groups object, and an empty cache leaves the tree unchanged.
   */
  public final List<UserGroupViewModel> markSelectedUsers(List<UserViewModel> cacheUsers, List<UserGroupViewModel> groups) {
    i_2.c(cacheUsers, "cacheUsers");
    i_2.c(groups, "groups");
    for (UserGroupViewModel group : groups) {
      for (UserViewModel childUser : group.getListUser()) {
        if (UserListKt.containsId(cacheUsers, childUser.getId())) {
          childUser.setSelected(true);
        }
      }
      for (UserSubGroupViewModel child : group.getListSub()) {
        for (UserViewModel childUser : child.getListUser()) {
          if (UserListKt.containsId(cacheUsers, childUser.getId())) {
            childUser.setSelected(true);
          }
        }
      }
    }
    return groups;
  }
}
