/*
 * Callback that reports the register id of a tapped extra lesson.
 */
package app.schedule.appointment;

public interface AppointmentClickListener {

    public void onAppointmentClick(String registerId);
}
