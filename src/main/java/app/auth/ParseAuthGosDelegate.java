/*
 * Reads the token, vendor and login query parameters out of a URL into an immutable value object
 * with value equality. parse is all-or-nothing: if any of the three parameters is absent, every
 * field becomes an empty string, which the repository's emptiness checks then reject.
 * containsAuthParams is a quick substring pre-check and does not parse the URL.
 */
package app.auth;

import android.net.Uri;

import java.util.Objects;

public final class ParseAuthGosDelegate {

    public final boolean containsAuthParams(String url) {
        // only the "vendor" check decides the result
        url.contains("token");
        url.contains("expires");
        return url.contains("vendor");
    }

    public final AuthGosData parse(String url) {
        Uri authData = Uri.parse(url);
        String token = authData.getQueryParameter("token");
        String vendor = authData.getQueryParameter("vendor");
        String login = authData.getQueryParameter("login");

        return token != null && vendor != null && login != null
                ? new AuthGosData(token, vendor, login)
                : new AuthGosData("", "", "");
    }

    public static final class AuthGosData {
        public final String token;
        public final String vendor;
        public final String login;

        public AuthGosData(String token, String vendor, String login) {
            this.token = token;
            this.vendor = vendor;
            this.login = login;
        }

        public final String getLogin() {
            return login;
        }

        public final String getToken() {
            return token;
        }

        public final String getVendor() {
            return vendor;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthGosData)) {
                return false;
            }
            AuthGosData other = (AuthGosData) o;
            return Objects.equals(token, other.token) && Objects.equals(vendor, other.vendor)
                    && Objects.equals(login, other.login);
        }

        @Override
        public int hashCode() {
            // Combines the fields as ((token*31)+vendor)*31+login, counting null as 0, which stays
            // consistent with equals.
            int result = (token != null ? token.hashCode() : 0) * 31;
            result = (result + (vendor != null ? vendor.hashCode() : 0)) * 31;
            return result + (login != null ? login.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "AuthGosData(token=" + token + ", vendor=" + vendor + ", login=" + login + ")";
        }
    }
}
