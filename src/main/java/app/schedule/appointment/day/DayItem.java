/*
 * Value for one day heading that holds only its text. Equality and hash code depend on that text
 * alone, so two headings with the same text compare equal.
 */
package app.schedule.appointment.day;

import app.schedule.appointment.ScheduleItem;

import java.util.Objects;

public final class DayItem implements ScheduleItem {

    private final String text;

    public DayItem(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof DayItem) && Objects.equals(text, ((DayItem) other).text)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String text = this.text;
        // A null text hashes to 0, which matches equals treating two null texts as equal.
        return text != null ? text.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ScheduleDayViewModel(text="
                + text
                + ")";
    }

}
