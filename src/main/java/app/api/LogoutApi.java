package app.api;

/**
 * Declares logout alone, apart from the logout that AuthApi also declares.
 */
public interface LogoutApi {
    e.a.b_2 logout();
}
