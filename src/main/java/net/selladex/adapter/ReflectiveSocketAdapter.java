package net.selladex.adapter;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import runtime.Checks;
import runtime.ConstructorMarker;

/**
 * Platform adapter built from the socket class. The factory class and parameter class must also be
 * non-null.
 */
public final class ReflectiveSocketAdapter extends PlatformSocketAdapter {
    public static final Companion companion = new Companion(null);

    public ReflectiveSocketAdapter(Class<? super SSLSocket> sslSocketClass, Class<? super SSLSocketFactory> sslSocketFactoryClass, Class<?> paramClass) {
        super(sslSocketClass);
        Checks.checkParameterNotNull(sslSocketClass, "sslSocketClass");
        Checks.checkParameterNotNull(sslSocketFactoryClass, "sslSocketFactoryClass");
        Checks.checkParameterNotNull(paramClass, "paramClass");
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {}
    }

}
