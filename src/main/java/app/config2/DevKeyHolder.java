/*
 * Holds one string key, fixed at construction and read back through a getter.
 */
package app.config2;

import g.r.d.i_2;

public final class DevKeyHolder {

    public final String devKey;

    public DevKeyHolder(String devKey) {
        i_2.c(devKey, "devKey");
        this.devKey = devKey;
    }

    public final String getDevKey() {
        return this.devKey;
    }
}
