package app.rx2;

import io.reactivex.Scheduler;

/**
 * Two named s values, io and main, supplied from one place.
 */
public interface SchedulerProvider {
    Scheduler io();

    Scheduler main();

    /** The main thread under the name the presenters use. */
    default Scheduler ui() {
        return main();
    }
}
