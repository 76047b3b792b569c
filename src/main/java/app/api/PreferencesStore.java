package app.api;

public interface PreferencesStore {

    String getStudentId();

    String getPeriodName();

    String getWeekName();

    /**
     * Week and period are always set together; student and period are set separately.
     */
    void setWeek(String weekName, String periodName);

    void setStudentId(String studentId);

    void setPeriodName(String periodName);
}
