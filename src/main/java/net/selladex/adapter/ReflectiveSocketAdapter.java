/*
 * A PlatformSocketAdapter subtype whose constructor rejects null for all three class arguments.
 * Only the socket class is passed to the superclass; the factory and parameters classes are
 * checked but not kept.
 */
package net.selladex.adapter;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReflectiveSocketAdapter extends PlatformSocketAdapter {
    /**
     * Holds no members; it is built once, with a null marker, when the class is initialised.
     */
    public static final Companion companion = new Companion(null);

    public ReflectiveSocketAdapter(Class<? super SSLSocket> sslSocketClass, Class<? super SSLSocketFactory> sslSocketFactoryClass, Class<?> sslParametersClass) {
        super(sslSocketClass);
        Intrinsics.checkNotNullParameter(sslSocketClass, "sslSocketClass");
        Intrinsics.checkNotNullParameter(sslSocketFactoryClass, "sslSocketFactoryClass");
        Intrinsics.checkNotNullParameter(sslParametersClass, "sslParametersClass");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

}
