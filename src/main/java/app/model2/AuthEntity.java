/*
 * Holds an auth token together with a user password, and compares and hashes on both. The masked
 * constructor lets a caller build one from the token alone, with the password defaulting to an
 * empty string.
 */
package app.model2;

import g.r.d.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AuthEntity {
    public final String authToken;
    public final String userPassword;

    public AuthEntity(String authToken, String userPassword) {
        Intrinsics.c(authToken, "authToken");
        Intrinsics.c(userPassword, "userPassword");
        this.authToken = authToken;
        this.userPassword = userPassword;
    }

    // Bit 2 of the mask replaces the password with an empty string.
    public AuthEntity(String authToken, String userPassword, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is read, so mask 2 or 3 gives an empty password while mask 0 or 1 keeps the
        // one passed. The token is always taken as given.
        this(authToken, (mask & 2) != 0 ? "" : userPassword);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AuthEntity) {
                AuthEntity authEntity = (AuthEntity) other;
                return Intrinsics.a(this.authToken, authEntity.authToken) && Intrinsics.a(this.userPassword, authEntity.userPassword);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The token's hash is multiplied by 31 before the password's is added, so swapping the two
        // strings changes the result.
        int result = (this.authToken != null ? this.authToken.hashCode() : 0) * 31;
        return result + (this.userPassword != null ? this.userPassword.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AuthEntity(authToken=" + this.authToken + ", userPassword=" + this.userPassword + ")";
    }

    public final String getAuthToken() {
        return this.authToken;
    }
}
