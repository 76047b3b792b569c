/*
 * Declares a host check that reports failure by throwing UnknownHostException instead of returning
 * a value.
 */
package app.api.auth;

import java.net.UnknownHostException;

public interface HostValidator {

    void validateHost(String host) throws UnknownHostException;
}
