package app.model2;

/**
 * At run time these constants differ only by name and ordinal.
 */
public enum DiaryScope {
    DIARY_TOP("YOUR_AD_UNIT_ID_1"),
    DIARY_TODAY("YOUR_AD_UNIT_ID_2"),
    NONE("");

    // The id is accepted but not stored.
    DiaryScope(String adUnitId) {}
}
