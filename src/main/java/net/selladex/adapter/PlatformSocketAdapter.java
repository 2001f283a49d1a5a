/*
 * The constructor looks up four public methods on the given class once; if one is missing,
 * construction ends with an AssertionError, so every adapter that exists can call all four.
 * configureTls and getSelectedProtocol first check that the socket is an instance of that class,
 * and otherwise do nothing or return null. Reflection failures, including exceptions thrown inside
 * the socket's own methods, are rethrown as AssertionError.
 */
package net.selladex.adapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

/**
 * TLS hooks for sockets of one platform SSL socket class, reached by reflection on that class:
 * session tickets, SNI host name, the ALPN protocol list and the protocol the peer selected.
 */
public class PlatformSocketAdapter implements SocketAdapter {
    public static final Companion companion = new Companion(null);

    public final Class<? super SSLSocket> sslSocketClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method setAlpnProtocols;
    private final Method getAlpnSelectedProtocol;

    public PlatformSocketAdapter(Class<? super SSLSocket> sslSocketClass) {
        Intrinsics.checkNotNullParameter(sslSocketClass, "sslSocketClass");
        this.sslSocketClass = sslSocketClass;
        try {
            // getMethod finds only public methods, declared or inherited, with exactly these
            // parameter types.
            this.setUseSessionTickets = sslSocketClass.getMethod("setUseSessionTickets", boolean.class);
            this.setHostname = sslSocketClass.getMethod("setHostname", String.class);
            this.setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", byte[].class);
            this.getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol");
        } catch (NoSuchMethodException e) {
            throw new AssertionError("Socket class " + sslSocketClass.getName() + " lacks a TLS method", e);
        }
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        return this.sslSocketClass.isInstance(sslSocket);
    }

    @Override
    public boolean isSupported() {
        // The methods were all found when this adapter was built.
        return true;
    }

    @Override
    public void configureTls(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        if (!matchesSocket(sslSocket)) {
            return;
        }
        try {
            // The autoboxed true matches the primitive boolean parameter looked up above.
            this.setUseSessionTickets.invoke(sslSocket, true);
            // A null hostname skips SNI but still sets tickets and ALPN.
            if (hostname != null) {
                this.setHostname.invoke(sslSocket, hostname);
            }
            // ALPN needs each name prefixed by its length in one byte; e.g. [HTTP_2, HTTP_1_1]
            // becomes 2 h 2 8 h t t p / 1 . 1.
            this.setAlpnProtocols.invoke(sslSocket, (Object) Platform.Companion.concatLengthPrefixed(protocols));
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        if (!matchesSocket(sslSocket)) {
            return null;
        }
        try {
            byte[] selected = (byte[]) this.getAlpnSelectedProtocol.invoke(sslSocket);
            // A null array gives null and not an empty name; e.g. the bytes h 2 give "h2".
            return selected != null ? new String(selected, StandardCharsets.UTF_8) : null;
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError(e);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
