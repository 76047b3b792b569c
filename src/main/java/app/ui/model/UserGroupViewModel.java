/*
 * A named group of users with its subgroups and a mutable selection flag. The name and both lists
 * are required. The lists are stored by reference, so the caller's later changes to them also
 * change this object's equals and hashCode results.
 */
package app.ui.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserGroupViewModel {

    public final String name;

    public final List<app.ui.model.UserViewModel> listUser;

    public final List<app.ui.model.UserSubGroupViewModel> listSub;

    /**
     * Mutable, yet part of equals and hashCode. Toggling it while the object sits in a hash-based
     * collection leaves it under its old hash.
     */
    public boolean selected;

    public UserGroupViewModel(
            String name,
            List<app.ui.model.UserViewModel> listUser,
            List<app.ui.model.UserSubGroupViewModel> listSub,
            boolean isSelected
    ) {
        Intrinsics.checkParameterIsNotNull(name, "name");

        Intrinsics.checkParameterIsNotNull(listUser, "listUser");

        Intrinsics.checkParameterIsNotNull(listSub, "listSub");
        this.name = name;
        this.listUser = listUser;
        this.listSub = listSub;
        this.selected = isSelected;
    }

    /**
     * The lists are compared with their own equals, so both order and contents of the users and
     * subgroups matter, along with the selection flag.
     */
    public boolean equals(Object o) {
        if (this != o) {

            if (o instanceof app.ui.model.UserGroupViewModel) {

                app.ui.model.UserGroupViewModel other = (app.ui.model.UserGroupViewModel) o;

                if (Intrinsics.areEqual(this.name, other.name) &&
                        Intrinsics.areEqual(this.listUser, other.listUser) &&
                        Intrinsics.areEqual(this.listSub, other.listSub) &&
                        this.selected == other.selected
                ) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final List<app.ui.model.UserSubGroupViewModel> getListSub() {
        return this.listSub;
    }

    /**
     * Changes only this group's flag. Nested subgroups and users keep their own flags.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final List<app.ui.model.UserViewModel> getListUser() {
        return this.listUser;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    /**
     * Folds name, listUser, listSub and selected with multiplier 31. The selected flag adds 1 when
     * true and 0 when false.
     */
    public int hashCode() {
        String nameHash = this.name;
        int h1 = (nameHash != null ? nameHash.hashCode() : 0) * 31;
        List<app.ui.model.UserViewModel> listUserHash = this.listUser;
        int h2 = (h1 + (listUserHash != null ? listUserHash.hashCode() : 0)) * 31;
        List<app.ui.model.UserSubGroupViewModel> listSubHash = this.listSub;
        int h3 = (h2 + (listSubHash != null ? listSubHash.hashCode() : 0)) * 31;
        boolean selectedHash = this.selected;
        if (selectedHash) {
            selectedHash = true;
        }
        return h3 + (selectedHash ? 1 : 0);
    }

    public String toString() {
        return "UserGroupViewModel(name=" + this.name + ", listUser=" + this.listUser + ", listSub=" + this.listSub + ", isSelected=" + this.selected + ")";
    }
}
