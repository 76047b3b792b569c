/*
 * Record of a student keyed by a required id, with optional name parts and class. All five fields
 * are used for comparing, hashing and printing. Only the id is null-checked. equals and hashCode
 * handle the other four being null: two nulls count as equal, and a null hashes as 0.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class StudentEntity {
    /**
     * id must be non-null or the Intrinsics check throws. fullName, lastName, firstName and
     * studentClass are stored as given, and any of them may be null.
     */
    public StudentEntity(String id, String fullName, String lastName, String firstName, String studentClass) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.id = id;
        this.fullName = fullName;
        this.lastName = lastName;
        this.firstName = firstName;
        this.studentClass = studentClass;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getStudentClass() {
        return this.studentClass;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudentEntity)) {
            return false;
        }
        StudentEntity that = (StudentEntity) obj;
        // Two students are equal only when the id and all four name and class fields match. The
        // same id with a different studentClass is a different value.
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.fullName, that.fullName)
                && Intrinsics.areEqual(this.lastName, that.lastName)
                && Intrinsics.areEqual(this.firstName, that.firstName)
                && Intrinsics.areEqual(this.studentClass, that.studentClass);
    }

    public int hashCode() {
        String str = this.id;
        int i2 = 0;
        // Same factor-31 fold over five fields:
        // ((((h(id)*31+h(fullName))*31+h(lastName))*31+h(firstName))*31+h(studentClass)). Nulls
        // add 0 and int overflow wraps.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.fullName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.lastName;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.firstName;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.studentClass;
        if (str5 != null) {
            i2 = str5.hashCode();
        }
        return hashCode4 + i2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StudentEntity(id=");
        sb.append(this.id);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", studentClass=");
        sb.append(this.studentClass);
        sb.append(")");
        return sb.toString();
    }

    public final String fullName;
    public final String firstName;
    public final String id;
    public final String lastName;
    public final String studentClass;
}
