package app.api.auth;

/**
 * Three session operations; only login takes an argument, one string value.
 */
public interface AuthApi {
    e.a.b_2 logout();

    e.a.b_2 login(String value);

    e.a.b_2 refreshToken();
}
