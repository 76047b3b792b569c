/*
 * Holds list helpers for user models. filterSelected, also reached through getSelectedUsers,
 * builds a new list of the selected users in their original order, and the list is empty when none
 * are selected. containsId scans the list in order and returns true at the first user for which
 * i_2.a with the search string and that user's id is true.
 */
package app.model.tree;

import app.ui.model.UserViewModel;

import g.r.d.i_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UserListKt {

  public static final List<UserViewModel> getSelectedUsers(List<UserViewModel> $this$selectedUsers) {
    return filterSelected($this$selectedUsers);
  }

  public static final boolean containsId( List<UserViewModel> $this$findById, String search) {
    i_2.c($this$findById, "$this$findById");
    i_2.c(search, "search");
    for (UserViewModel childUser : $this$findById) {
      if (i_2.a((Object) search, (Object) childUser.getId())) {
        return true;
      }
    }
    return false;
  }

  public static final List<UserViewModel> filterSelected(List<UserViewModel> $this$filterSelected) {
    ArrayList<UserViewModel> selected = new ArrayList<>();
    Iterator<UserViewModel> iterator = $this$filterSelected.iterator();
    while (iterator.hasNext()) {
      UserViewModel element = iterator.next();
      if (element.isSelected()) {
        selected.add(element);
      }
    }
    return selected;
  }
}
