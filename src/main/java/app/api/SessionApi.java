package app.api;

import e.a.b_2;

public interface SessionApi {
    /**
     * A single refresh call that takes no arguments.
     */
    b_2 refreshSession();
}
