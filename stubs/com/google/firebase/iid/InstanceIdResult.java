// Stand-in for Firebase Instance ID (a push service, not rebuilt): the device's push token.
package com.google.firebase.iid;

/**
 * Lacks getId, which Firebase's InstanceIdResult also declares.
 */
public interface InstanceIdResult {
    String getToken();
}
