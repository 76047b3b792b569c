/*
 * Builds trust managers that accept only the certificates held by CertificateStore, and attaches
 * them to an OkHttp builder through PinnedSocketFactory. createTrustManagers loads each Base64
 * entry into an empty in-memory KeyStore and derives trust managers from that store.
 * getTrustManagers is the name PinnedSocketFactory calls.
 */
package app.format;

import android.util.Base64;

import app.config.CertificateStore;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class SslPinning {

    public static final OkHttpClient.Builder enableSslPinning(OkHttpClient.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$this$enableSslPinning");
        try {
            SSLContext.getInstance("TLS");
            createTrustManagers();
            // If any exception occurs while building the factory, the builder keeps its existing
            // socket factory, and the same builder is still returned for chaining.
            builder.sslSocketFactory(new PinnedSocketFactory());
        } catch (Exception ignored) {
        }

        return builder;
    }


    public static final OkHttpClient.Builder addInterceptorOnlyForDebug(OkHttpClient.Builder builder, Interceptor interceptor) {
        Intrinsics.checkParameterIsNotNull(builder, "$this$addInterceptorOnlyForDebug");
        Intrinsics.checkParameterIsNotNull(interceptor, "interceptor");
        return builder;
    }


    public static final TrustManager[] getTrustManagers() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        return createTrustManagers();
    }

    public static final TrustManager[] createTrustManagers() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream and password creates an empty store, so only the bundled
        // entries end up trusted.
        keyStore.load(null, null);
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        String[] certificates = CertificateStore.instance.getCertificates();
        // Aliases start at 1, so three stored certificates become ca1, ca2 and ca3. Each alias is
        // distinct, and no entry overwrites another.
        int index = 1;
        for (String encoded : certificates) {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Base64.decode(encoded, 0));
            keyStore.setCertificateEntry("ca" + index, certificateFactory.generateCertificate(byteArrayInputStream));
            byteArrayInputStream.close();
            index++;
        }

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        Intrinsics.checkExpressionValueIsNotNull(trustManagerFactory, "tmf");
        return trustManagerFactory.getTrustManagers();
    }
}
