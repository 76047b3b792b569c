package app.schedule.appointment;

/**
 * Marker interface for items shown in the schedule list.
 */
public interface ScheduleItem {
}
