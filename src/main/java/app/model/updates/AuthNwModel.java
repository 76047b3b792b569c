/*
 * Immutable Gson model holding one token string, with equality and hashing taken from that token
 * alone.
 */
package app.model.updates;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of "auth": the session token. A missing key leaves it null, which AuthRepository2 stores
 * as an empty token.
 */
public final class AuthNwModel {
    @SerializedName("token")
    public final String token;

    public AuthNwModel() {
        // Mask 1 defaults the only argument to null.
        this(null, 1, null);
    }

    public AuthNwModel(String token) {
        this.token = token;
    }

    // Bit 1 in n replaces the argument with null
    public AuthNwModel(String token, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of n decides the token; for example n = 1 gives null whatever was passed, while n
        // = 0 keeps the passed token.
        this((n & 1) != 0 ? null : token);
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public int hashCode() {
        // A null token hashes to 0, so two models without a token are equal and hash alike.
        return this.token != null ? this.token.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        // The same instance short-circuits to true; otherwise only another AuthNwModel whose token
        // is equal, or null on both sides, is equal.
        if (this != object) {
            if (object instanceof AuthNwModel) {
                return Intrinsics.areEqual(this.token, ((AuthNwModel) object).token);
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // A null token prints as the word null.
        return "AuthNwModel(token=" + this.token + ")";
    }
}
