/*
 * Models edits to the login form as small immutable value objects. There is one subclass per field
 * (login, password, school), and each holds the new text. The presenter branches on the subclass
 * to decide which part of its login state to overwrite. The base class has a no-arg constructor
 * and an overload taking a DefaultConstructorMarker that only forwards to it, and each subclass
 * calls that overload with null.
 */
package app.feature.authorization.presenter;

import g.r.d.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AuthorizationEvent {

    /**
     * Carries the new login text. Two instances are equal when both are LoginField and their
     * values are equal, so new LoginField("a") equals new LoginField("a") but not new
     * PasswordField("a").
     */
    public static final class LoginField extends AuthorizationEvent {
        public final String value;

        public LoginField(String str) {
            super((DefaultConstructorMarker) null);
            Intrinsics.c(str, "value");
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof LoginField) && Intrinsics.a((Object) getValue(), (Object) ((LoginField) obj).getValue());
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes only the value, matching equals, which also compares only the value.
            return getValue().hashCode();
        }

        @Override
        public String toString() {
            String value2 = getValue();
            // The printed prefix is Login, not the class name LoginField.
            return "Login(value=" + value2 + ")";
        }
    }

    /**
     * Same value semantics as LoginField, but equality requires the other object to be a
     * PasswordField.
     */
    public static final class PasswordField extends AuthorizationEvent {
        public final String value;

        public PasswordField(String str) {
            super((DefaultConstructorMarker) null);
            Intrinsics.c(str, "value");
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof PasswordField) && Intrinsics.a((Object) getValue(), (Object) ((PasswordField) obj).getValue());
            }
            return true;
        }

        @Override
        public int hashCode() {
            return getValue().hashCode();
        }

        @Override
        public String toString() {
            String value2 = getValue();
            return "Password(value=" + value2 + ")";
        }
    }

    /**
     * Same value semantics as the other two subclasses. Its value becomes the school in the
     * presenter's login state.
     */
    public static final class SchoolField extends AuthorizationEvent {
        public final String value;

        public SchoolField(String str) {
            super((DefaultConstructorMarker) null);
            Intrinsics.c(str, "value");
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof SchoolField) && Intrinsics.a((Object) getValue(), (Object) ((SchoolField) obj).getValue());
            }
            return true;
        }

        @Override
        public int hashCode() {
            return getValue().hashCode();
        }

        @Override
        public String toString() {
            String value2 = getValue();
            return "School(value=" + value2 + ")";
        }
    }

    public AuthorizationEvent() {
    }

    public AuthorizationEvent(DefaultConstructorMarker e_2Marker) {
        this();
    }
}
