/*
 * Exposes one eagerly created instance whose getCertificates returns a new, empty array on every
 * call.
 */
package app.config;

/**
 * The certificates the app trusts for its own hosts, base64-encoded X.509; none are bundled.
 */
public final class CertificateStore {
    public static final CertificateStore instance = new CertificateStore();

    public final String[] getCertificates() {
        return new String[0];
    }
}
