/*
 * Builds short display strings for schedule entries, joining a group with a teacher and turning
 * two time strings into a dash-separated range.
 */
package app.format

class ScheduleFormatter {
    /**
     * Drops the last three characters, so "08:30:00" becomes "08:30"; shorter input gives an empty
     * string.
     */
    private fun removeLastThree(string: String): String {
        if (string.length < 3) {
            return ""
        }
        return string.substring(0, string.length - 3)
    }

    fun joinGroupTeacher(groupShort: String, teacher: String): String {
        if (groupShort.isEmpty() || teacher.isEmpty()) {
            // With either part empty, the comma is left out and trim drops the stray space.
            return (groupShort + " " + teacher).trim()
        }
        return "$groupShort, $teacher"
    }

    fun formatTimeRange(startTime: String, endTime: String): String {
        return "${removeLastThree(startTime)}—${removeLastThree(endTime)}"
    }
}
