/*
 * Holds one user's id, name parts, info and search text, a mutable selection flag and an Index.
 * Only id is required. getFullName and getShortName build display text from the name parts and
 * treat missing parts differently. Equality and hashing cover every field, including selected.
 */
package app.ui.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UserViewModel {

    public final String id;

    public final String firstName;

    public final String lastName;

    public final String middleName;

    public final String info;

    public final String search;

    public boolean selected;

    /**
     * Compared and hashed through Index's own equals and hashCode.
     */
    public final Index index;

    public UserViewModel(
            String id,
            String firstName,
            String lastName,
            String middleName,
            String info,
            String search,
            boolean isSelected,
            Index index
    ) {
        // Only id is checked, so every other argument may be null.
        Intrinsics.checkParameterIsNotNull(id, "id");

        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.info = info;
        this.search = search;
        this.selected = isSelected;
        this.index = index;
    }

    // Default-arguments constructor: each set bit in the mask replaces that argument with its default
    public UserViewModel(String id, String firstName, String lastName, String middleName, String info, String search, boolean isSelected, Index index, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 (bits 2 and 4) nulls firstName and lastName, and mask 64 forces
        // selected to false. No bit replaces id, which is always passed through.
        this(id,
                (mask & 2) != 0 ? null : firstName,
                (mask & 4) != 0 ? null : lastName,
                (mask & 8) != 0 ? null : middleName,
                (mask & 16) != 0 ? null : info,
                (mask & 32) != 0 ? null : search,
                (mask & 64) != 0 ? false : isSelected,
                (mask & 128) != 0 ? null : index);
    }

    public boolean equals(Object o) {
        if (this != o) {

            if (o instanceof app.ui.model.UserViewModel) {

                app.ui.model.UserViewModel other = (app.ui.model.UserViewModel) o;

                // Every field takes part, including the mutable selected flag. Selecting a user
                // therefore makes it unequal to an otherwise identical unselected copy.
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.firstName, other.firstName) && Intrinsics.areEqual(this.lastName, other.lastName) && Intrinsics.areEqual(this.middleName, other.middleName) && Intrinsics.areEqual(this.info, other.info) && Intrinsics.areEqual(this.search, other.search) && this.selected == other.selected && Intrinsics.areEqual(this.index, other.index)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    /**
     * Changes equals and hashCode results, as selected is part of both.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getSearch() {
        return this.search;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    /**
     * Null parts print as the text "null". For example, lastName "Smith", firstName "John" and a
     * null middleName give "Smith John null".
     */
    public final String getFullName() {
        return this.lastName + " " + this.firstName + " " + this.middleName;
    }

    // Last name followed by the initials of the first and middle names
    public final String getShortName() {
        // For example, "Smith", "John" and "Paul" give "Smith J. P.". With a null middleName the
        // result is "Smith J. " with a trailing space.
        StringBuilder sb = new StringBuilder();
        String lastNameText = this.lastName;
        sb.append(lastNameText != null ? lastNameText + " " : "");
        CharSequence firstNameText = this.firstName;
        String middleInitial = "";
        // A null or empty first name adds nothing. Otherwise its first character is followed by ".
        // ".
        sb.append(firstNameText != null ? firstNameText.length() > 0 ? StringsKt.first(firstNameText) + ". " : "" : "");
        CharSequence middleNameText = this.middleName;
        if (middleNameText != null) {
            // The middle initial gets "." with no trailing space, and a null or empty middle name
            // adds nothing.
            middleInitial = middleNameText.length() > 0 ? StringsKt.first(middleNameText) + "." : "";
        }
        sb.append(middleInitial);
        return sb.toString();
    }

    /**
     * Folds the fields with multiplier 31 in the order equals compares them. A null adds 0, and
     * selected adds 1 or 0.
     */
    public int hashCode() {
        String idHash = this.id;
        int i = 0;
        int h1 = (idHash != null ? idHash.hashCode() : 0) * 31;
        String firstNameHash = this.firstName;
        int h2 = (h1 + (firstNameHash != null ? firstNameHash.hashCode() : 0)) * 31;
        String lastNameHash = this.lastName;
        int h3 = (h2 + (lastNameHash != null ? lastNameHash.hashCode() : 0)) * 31;
        String middleNameHash = this.middleName;
        int h4 = (h3 + (middleNameHash != null ? middleNameHash.hashCode() : 0)) * 31;
        String infoHash = this.info;
        int h5 = (h4 + (infoHash != null ? infoHash.hashCode() : 0)) * 31;
        String searchHash = this.search;
        int h6 = (h5 + (searchHash != null ? searchHash.hashCode() : 0)) * 31;
        boolean selectedHash = this.selected;
        if (selectedHash) {
            selectedHash = true;
        }
        int h7 = (h6 + (selectedHash ? 1 : 0)) * 31;
        Index indexHash = this.index;
        return h7 + (indexHash != null ? indexHash.hashCode() : i);
    }

    public String toString() {
        return "UserViewModel(id=" + this.id + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", middleName=" + this.middleName + ", info=" + this.info + ", search=" + this.search + ", isSelected=" + this.selected + ", index=" + this.index + ")";
    }
}
