/*
 * Holds a student's id, full, last and first names, and class, all as public mutable strings.
 * Unlike FileDbModel, LessonDbModel and MarkDbModel, it has no no-argument constructor, and its
 * mask constructor gives id no default. Equality, hash and text form use all five fields.
 */
package app.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudentDbModel {
    public String id;
    /**
     * fullName is stored separately from lastName and firstName; nothing here builds it from them,
     * so the three can disagree.
     */
    public String fullName;
    public String lastName;
    public String firstName;
    public String studentClass;

    public StudentDbModel(String id, String fullName, String lastName, String firstName, String studentClass) {
        this.id = id;
        this.fullName = fullName;
        this.lastName = lastName;
        this.firstName = firstName;
        this.studentClass = studentClass;
    }

    // Kotlin default-arguments constructor: each set bit in mask selects that parameter's default
    public StudentDbModel(String id, String fullName, String lastName, String firstName, String studentClass, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never tested, so id is always passed through as given; bits 2, 4, 8 and 0x10
        // null fullName, lastName, firstName and studentClass, so mask 0x1E keeps only id.
        this(id, (mask & 2) != 0 ? null : fullName, (mask & 4) != 0 ? null : lastName, (mask & 8) != 0 ? null : firstName,
                (mask & 0x10) != 0 ? null : studentClass);
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getStudentClass() {
        return studentClass;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StudentDbModel)) {
            return false;
        }
        StudentDbModel that = (StudentDbModel) other;
        return Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(fullName, that.fullName)
                && Intrinsics.areEqual(lastName, that.lastName) && Intrinsics.areEqual(firstName, that.firstName)
                && Intrinsics.areEqual(studentClass, that.studentClass);
    }

    @Override
    public int hashCode() {
        // The hash starts from id and adds the other four fields in declaration order, each null
        // adding 0; with all five fields null it is 0.
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (fullName != null ? fullName.hashCode() : 0);
        result = result * 31 + (lastName != null ? lastName.hashCode() : 0);
        result = result * 31 + (firstName != null ? firstName.hashCode() : 0);
        result = result * 31 + (studentClass != null ? studentClass.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StudentDbModel(id=" + id + ", fullName=" + fullName + ", lastName=" + lastName + ", firstName=" + firstName + ", studentClass="
                + studentClass + ")";
    }
}
