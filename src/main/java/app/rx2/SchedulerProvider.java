package app.rx2;

import e.a.s;

/**
 * Two named s values, io and main, supplied from one place.
 */
public interface SchedulerProvider {
    s io();

    s main();
}
