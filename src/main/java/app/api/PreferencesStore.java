package app.api;

public interface PreferencesStore {

    String getLocale();

    String getToken();

    String getUserId();

    /**
     * Login and password are always set together; token and user id are set separately.
     */
    void setCredentials(String login, String password);

    void setToken(String token);

    void setUserId(String userId);
}
