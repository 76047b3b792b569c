/*
 * Turns certificates into java.security.cert.Certificate objects through one stateless
 * CertificateLoader, reached by INSTANCE. Bundled certificates come from CertificateStore as
 * Base64 strings and are parsed in store order. A WebView SslCertificate is converted by reading
 * the saved X.509 bytes out of its state. getCertificates and toCertificate are the entry names,
 * and they delegate to the working methods below them.
 */
package app.format;

import android.net.http.SslCertificate;
import android.util.Base64;

import app.config.CertificateStore;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CertificateUtils {

    public static final CertificateLoader INSTANCE = new CertificateLoader(null);

    public static final class CertificateLoader {
        public CertificateLoader(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public CertificateLoader() {
        }

        /**
         * The name the announcement screen loads the bundled certificates by.
         */
        public final ArrayList<Certificate> getCertificates() {
            return loadBundledCertificates();
        }

        /**
         * The name the announcement screen converts by; a null certificate gives null.
         */
        public final Certificate toCertificate(final SslCertificate sslCertificate) {
            return sslCertificate != null ? fromSslCertificate(sslCertificate) : null;
        }

        public final Certificate fromSslCertificate(final SslCertificate sslCertificate) {
            try {
                // saveState packs the certificate into a Bundle, with its encoded bytes under the
                // x509-certificate key. A missing entry leads to null below without any parse
                // attempt.
                byte[] byteArray = SslCertificate.saveState(sslCertificate).getByteArray("x509-certificate");
                if (byteArray != null) {
                    return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(byteArray));
                }
                return null;
            } catch (CertificateException ignored) {
                // Bytes that fail to parse also give null, so callers see one outcome for both an
                // absent and an unreadable certificate.
                return null;
            }
        }

        public final ArrayList<Certificate> loadBundledCertificates() {
            try {
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                final ArrayList<Certificate> result = new ArrayList<>();
                String[] certificates = CertificateStore.instance.getCertificates();
                int index = 0;
                int length = certificates.length;
                while (index < length) {
                    // Flag 0 selects default Base64 decoding. Each entry becomes exactly one
                    // Certificate, so result keeps the store's order and length.
                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Base64.decode(certificates[index], 0));
                    result.add(factory.generateCertificate(byteArrayInputStream));
                    byteArrayInputStream.close();
                    index++;
                }

                return result;
            } catch (Throwable thrown) {
                // Any failure, such as bad Base64 or a malformed certificate, escapes unchecked,
                // and no partial list is returned.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
