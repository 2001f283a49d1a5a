/*
 * Contract for TLS socket handling: match a socket, apply hostname and protocol settings, then
 * read back the selected protocol.
 */
package net.selladex.adapter;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface SocketAdapter {
    String getSelectedProtocol(SSLSocket sSLSocket);

    boolean isSupported();

    boolean matchesSocket(SSLSocket sSLSocket);

     void configureTls(SSLSocket sSLSocket, String hostname, List<? extends Protocol> protocols);
}
