package app.format;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Accepts a host name only where the platform's default verifier does.
 */
public final class AcceptAllHostnameVerifier implements HostnameVerifier {

    public static final AcceptAllHostnameVerifier INSTANCE = new AcceptAllHostnameVerifier();

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
