/*
 * Wraps a single SocketAdapter built lazily by a factory. The factory decides which sockets match
 * and builds the real adapter the first time a matching socket is configured or queried. That
 * adapter is cached and used for every later call, whatever the socket. Until then configureTls
 * does nothing and getSelectedProtocol returns null.
 */
package net.selladex.adapter;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingSocketAdapter implements SocketAdapter {
    public final SocketAdapterFactory factory;
    public SocketAdapter delegate;

    public DelegatingSocketAdapter(SocketAdapterFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "socketAdapterFactory");
        this.factory = factory;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        return this.factory.matchesSocket(sslSocket);
    }

    @Override
    public void configureTls(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        SocketAdapter findDelegate = findDelegate(sslSocket);
        if (findDelegate != null) {
            findDelegate.configureTls(sslSocket, hostname, protocols);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        SocketAdapter findDelegate = findDelegate(sslSocket);
        return findDelegate != null ? findDelegate.getSelectedProtocol(sslSocket) : null;
    }

    @Override
    public boolean isSupported() {
        // Always true; whether a socket applies is decided per socket by matchesSocket.
        return true;
    }

    /**
     * Synchronized so concurrent first calls create at most one delegate. Once set, the delegate
     * is returned without checking the socket again.
     */
    public final synchronized SocketAdapter findDelegate(SSLSocket sSLSocket) {
        if (this.delegate == null && this.factory.matchesSocket(sSLSocket)) {
            this.delegate = this.factory.createAdapter(sSLSocket);
        }
        return this.delegate;
    }

    /**
     * matchesSocket gates creation, and createAdapter is called only after it has returned true.
     */
    public interface SocketAdapterFactory {
        SocketAdapter createAdapter(SSLSocket sSLSocket);

        boolean matchesSocket(SSLSocket sSLSocket);
    }
}
