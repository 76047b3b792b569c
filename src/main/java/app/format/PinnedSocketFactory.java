/*
 * An SSLSocketFactory that forwards every socket creation to a delegate and then limits each
 * returned SSLSocket to TLS 1.1 and 1.2. The delegate comes from a TLS SSLContext initialised with
 * SslPinning's trust managers, so server chains are checked only against the certificates from
 * CertificateStore. The constructor first runs checkTrustManagers, which throws unless the
 * platform default factory yields exactly one X509TrustManager. Only after that check passes is
 * the delegate built, and a failure in either step stops construction.
 */
package app.format;

import kotlin.Unit;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;

public final class PinnedSocketFactory extends SSLSocketFactory {

    /**
     * Set once in the constructor and never replaced. Cipher suite queries are answered straight
     * from it.
     */
    public final SSLSocketFactory delegate;

    public final Socket enableTls(final Socket socket) {
        // Null and plain non-SSL sockets pass through unchanged. setEnabledProtocols throws if the
        // platform does not support either protocol name.
        if (socket != null && (socket instanceof SSLSocket)) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
        }

        return socket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(final String host, final int port, final InetAddress address, final int port2) throws IOException {
        return enableTls(this.delegate.createSocket(host, port, address, port2));
    }

    @Override
    public Socket createSocket(final InetAddress address, final int port) throws IOException {
        return enableTls(this.delegate.createSocket(address, port));
    }

    @Override
    public Socket createSocket(final InetAddress address, final int port, final InetAddress address2, final int port2) throws IOException {
        return enableTls(this.delegate.createSocket(address, port, address2, port2));
    }

    @Override
    public Socket createSocket(final Socket socket, final String s, final int i, final boolean b) throws IOException {
        // The layered variant wraps an already connected socket; s, i and b are handed to the
        // delegate unchanged.
        return this.enableTls(this.delegate.createSocket(socket, s, i, b));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        String[] defaultCipherSuites = delegate.getDefaultCipherSuites();
        Intrinsics.checkExpressionValueIsNotNull(defaultCipherSuites, "delegate.defaultCipherSuites");
        return defaultCipherSuites;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        String[] supportedCipherSuites = delegate.getSupportedCipherSuites();
        Intrinsics.checkExpressionValueIsNotNull(supportedCipherSuites, "delegate.supportedCipherSuites");
        return supportedCipherSuites;
    }

    /**
     * Returns an unconnected socket for callers that connect later, and its protocols are set
     * before that connect happens.
     */
    @Override
    public Socket createSocket() throws IOException {
        return enableTls(delegate.createSocket());
    }

    public PinnedSocketFactory() throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        checkTrustManagers();
        SSLContext context = SSLContext.getInstance("TLS");
        // A null key manager array means no client certificate is offered, and a null SecureRandom
        // lets the provider use its default.
        context.init(null, SslPinning.getTrustManagers(), null);

        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        SSLSocketFactory socketFactory = context.getSocketFactory();
        Intrinsics.checkExpressionValueIsNotNull(socketFactory, "context.socketFactory");
        delegate = socketFactory;
    }

    public final void checkTrustManagers() throws KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the platform's default set of trusted authorities
        // for this check.
        instance.init((KeyStore) null);

        Intrinsics.checkExpressionValueIsNotNull(instance, "trustManagerFactory");
        TrustManager[] trustManagers = instance.getTrustManagers();
        if (!(trustManagers.length == 1 && trustManagers[0] instanceof X509TrustManager)) {
            Unit message = Unit.INSTANCE;
            throw new IllegalStateException(message.toString());
        }

        Intrinsics.checkExpressionValueIsNotNull(trustManagers, "trustManagers");

    }
}
