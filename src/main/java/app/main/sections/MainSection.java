/*
 * Lists the drawer sections and the view ids that belong to each drawer row.
 */
package app.main.sections;

import ru.nso.dnevnik.R;

public enum MainSection {
    UPDATES(
            R.id.textBadgeUpdates,
            R.id.layoutUpdates,
            R.id.imageUpdates,
            R.id.textUpdates
    ),

    GRADES(
            R.id.textBadgeGrades,
            R.id.layoutGrades,
            R.id.imageGrades,
            R.id.textGrades
    ),

    FINAL_GRADES(
            R.id.textBadgeFinalGrades,
            R.id.layoutFinalGrades,
            R.id.imageFinalGrades,
            R.id.textFinalGrades
    ),

    SCHEDULE(
            R.id.textBadgeSchedule,
            R.id.layoutSchedule,
            R.id.imageSchedule,
            R.id.textSchedule
    ),

    DIARY(
            R.id.textBadgeDiary,
            R.id.imageDiary
    ),

    ANNOUNCEMENTS(
            R.id.textBadgeAnnouncements,
            R.id.imageAnnouncements
    ),

    MESSAGES(
            R.id.textBadgeMessages,
            R.id.imageMessages
    );

    public final int[] viewIds;

    /**
     * Only the ids after the first argument are kept. For example, UPDATES keeps layoutUpdates,
     * imageUpdates and textUpdates, and DIARY keeps only imageDiary.
     */
    MainSection(int badgeId, int... viewIds) {
        this.viewIds = viewIds;
    }

    /**
     * Returns the enum's own array, so a caller that changes it changes it for every later user.
     */
    public final int[] getViewIds() {
        return viewIds;
    }
}
