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

    // The marks screen's names for the same selection: student id = getLocale/setToken, period
    // name = getToken/setUserId.
    default String getStudentId() {
        return getLocale();
    }

    default void setStudentId(String studentId) {
        setToken(studentId);
    }

    default String getPeriodName() {
        return getToken();
    }

    default void setPeriodName(String periodName) {
        setUserId(periodName);
    }

    // The diary screen's name for the selected week name (getUserId).
    default String getCredentialsName() {
        return getUserId();
    }
}
