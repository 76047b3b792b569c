/*
 * Holds one extra lesson row: five final display values and a mutable booked flag. equals and
 * hashCode cover all six fields, booked included, so the same item compares unequal and hashes
 * differently before and after setBooked.
 */
package app.ui.model.schedule;

import app.schedule.appointment.ScheduleItem;

import java.util.Objects;

/**
 * One extra lesson (elective) row of the schedule (LessonMapper.mapLesson → ExtraLessonAdapter).
 * enabled says whether registration is open; booked whether the student is signed up. booked is
 * the one field that changes: AppointmentScheduleAdapter sets it after a sign-up or cancel.
 */
public final class ExtraLessonItem implements ScheduleItem {

    private final String name;
    private final String rings;
    private final String description;
    private final boolean enabled;
    private final String registerId;
    /**
     * The only non-final field. Changing it changes equals and hashCode, so an item must not be
     * kept as a hash key or in a hash set across setBooked.
     */
    private boolean booked;

    public ExtraLessonItem(String name, String rings, String description, boolean enabled, String registerId, boolean booked) {
        this.name = name;
        this.rings = rings;
        this.description = description;
        this.enabled = enabled;
        this.registerId = registerId;
        this.booked = booked;
    }

    public final String getName() {
        return name;
    }

    public final String getRings() {
        return rings;
    }

    public final String getDescription() {
        return description;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final String getRegisterId() {
        return registerId;
    }

    public final boolean isBooked() {
        return booked;
    }

    /**
     * Plain assignment with no callback; nothing in this class reacts to the change.
     */
    public final void setBooked(boolean booked) {
        this.booked = booked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtraLessonItem)) {
            return false;
        }
        ExtraLessonItem that = (ExtraLessonItem) other;
        // The booleans are compared first, before the string comparisons, and Objects.equals
        // treats two null strings as equal.
        return enabled == that.enabled && booked == that.booked && Objects.equals(name, that.name)
                && Objects.equals(rings, that.rings) && Objects.equals(description, that.description)
                && Objects.equals(registerId, that.registerId);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the booleans and folds all six values with 31, starting from 1, in
        // the order given.
        return Objects.hash(name, rings, description, enabled, registerId, booked);
    }

    @Override
    public String toString() {
        return "ExtraLessonItem(name=" + name + ", rings=" + rings + ", description=" + description
                + ", enabled=" + enabled + ", registerId=" + registerId + ", booked=" + booked + ")";
    }

}
