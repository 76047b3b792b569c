/*
 * Holds the current group tree, which starts as an empty list, and sets the selected flag of a
 * user wherever that user appears. setGroups stores the given list reference without copying it.
 */
package app.model.tree;

import app.ui.model.UserGroupViewModel;
import app.ui.model.UserSubGroupViewModel;
import app.ui.model.UserViewModel;

import g.r.d.i_2;

import java.util.List;

public final class GroupStore {
  public List<UserGroupViewModel> groups = kotlin.collections.CollectionsKt.emptyList();

  public final List<UserGroupViewModel> getGroups() {
    return groups;
  }

  /**
   * Walks both the direct users of each group and the users of its subgroups, so a user listed in
   * several places gets the same flag in each.
   */
  public final void setUserSelectedById(String id, boolean behave) {
    i_2.c(id, "id");
    for (UserGroupViewModel group : groups) {
      for (UserViewModel childUser : group.getListUser()) {
        if (i_2.a((Object) id, (Object) childUser.getId())) {
          childUser.setSelected(behave);
        }
      }
      for (UserSubGroupViewModel child : group.getListSub()) {
        for (UserViewModel childUser : child.getListUser()) {
          if (i_2.a((Object) id, (Object) childUser.getId())) {
            childUser.setSelected(behave);
          }
        }
      }
    }
  }

  public final void setGroups(List<UserGroupViewModel> value) {
    i_2.c(value, "<set-?>");
    groups = value;
  }
}
