/*
 * A named subset of users with a mutable selection flag. The name and list are required and are
 * stored by reference. Equality and hashing cover all three fields.
 */
package app.ui.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserSubGroupViewModel {

    public final String name;

    public final List<app.ui.model.UserViewModel> listUser;

    /**
     * Mutable, yet included in equals and hashCode, so flipping it changes both results.
     */
    public boolean selected;

    public UserSubGroupViewModel(String name, List<app.ui.model.UserViewModel> listUser, boolean isSelected) {
        Intrinsics.checkParameterIsNotNull(name, "name");

        Intrinsics.checkParameterIsNotNull(listUser, "listUser");
        this.name = name;
        this.listUser = listUser;
        this.selected = isSelected;
    }

    /**
     * Equal only to another UserSubGroupViewModel with an equal name, an equal list, compared
     * element by element through the list's equals, and the same flag.
     */
    public boolean equals(Object o) {
        if (this != o) {

            if (o instanceof app.ui.model.UserSubGroupViewModel) {

                app.ui.model.UserSubGroupViewModel other = (app.ui.model.UserSubGroupViewModel) o;

                if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.listUser, other.listUser) && this.selected == other.selected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final List<app.ui.model.UserViewModel> getListUser() {
        return this.listUser;
    }

    /**
     * Affects this subgroup only. The flags of the listed users are untouched.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    /**
     * Folds name and listUser with multiplier 31, then adds 1 when selected and 0 when not.
     */
    public int hashCode() {
        String nameHash = this.name;
        int h1 = (nameHash != null ? nameHash.hashCode() : 0) * 31;
        List<app.ui.model.UserViewModel> listUserHash = this.listUser;
        int h2 = (h1 + (listUserHash != null ? listUserHash.hashCode() : 0)) * 31;
        boolean selectedHash = this.selected;
        if (selectedHash) {
            selectedHash = true;
        }
        return h2 + (selectedHash ? 1 : 0);
    }

    public String toString() {
        return "UserSubGroupViewModel(name=" + this.name + ", listUser=" + this.listUser + ", isSelected=" + this.selected + ")";
    }
}
