/*
 * Selects sockets by package and builds a PlatformSocketAdapter bound to the socket's nearest
 * class or superclass whose simple name is OpenSSLSocketImpl.
 */
package net.selladex.adapter;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PackagePrefixSocketAdapterFactory implements DelegatingSocketAdapter.SocketAdapterFactory {
    public final String packagePrefix;

    public PackagePrefixSocketAdapterFactory(String packagePrefix) {
        this.packagePrefix = packagePrefix;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        String name = sslSocket.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(name, "sslSocket.javaClass.name");
        // The appended dot makes prefix "a.b" match "a.b.C" but not "a.bc.D". The false argument
        // keeps the comparison case-sensitive.
        return StringsKt.startsWith(name, packagePrefix + ".", false);
    }

    @Override
    public SocketAdapter createAdapter(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        PlatformSocketAdapter.Companion companion = PlatformSocketAdapter.companion;
        Class<?> cls = sslSocket.getClass();
        Class cls2 = cls;
        // The socket's own class counts if its simple name matches. Walking past the top of the
        // hierarchy without a match throws AssertionError naming the socket's class.
        while (cls2 != null && !Intrinsics.areEqual(cls2.getSimpleName(), "OpenSSLSocketImpl")) {
            cls2 = cls2.getSuperclass();
            if (cls2 == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("No OpenSSLSocketImpl superclass of socket of type ");
                stringBuilder.append(cls);
                throw new AssertionError(stringBuilder.toString());
            }
        }
        Intrinsics.checkNotNull(cls2);
        return new PlatformSocketAdapter(cls2);
    }
}
