/*
 * Tests the parts that have no screen of their own: the tag logger, the shadow renderer, the
 * analytics forwarder and the TLS socket adapters. Each is built directly and checked through its
 * fields or through what it passes on. Socket adapters are tested against the nested SSLSocket
 * subclasses, which record each TLS call made on them. The games catalogue is tested against a JDK
 * HttpServer on loopback, with results polled from the main looper.
 */
package com.belvilio.wifi.connect.app;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static okhttp3.Protocol.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;

import app.analytics.ForwardingAnalytics;
import app.logging.TagLogger;
import app.shadow.ShadowRenderer;

import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.*;
import com.sun.net.httpserver.HttpServer;

import games.GameCatalog;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import javax.net.ssl.*;

import net.selladex.adapter.*;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import v5.z6_2;

/** The library parts without a screen, and the games catalogue against a local server. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void tagLoggerPrefixesFormatsAndKeepsItsLevel() {
        ShadowLog.setLoggable("T", Log.INFO);
        TagLogger log = new TagLogger("T", "a", "b");
        // Raising the level after construction must not matter: debug and verbose stay dropped
        // because INFO was read when the logger was built.
        ShadowLog.setLoggable("T", Log.VERBOSE); // too late: the level is fixed at construction
        Locale locale = Locale.getDefault();
        // In German number format 1.5 prints as "1,5", so the expected "1.5" shows formatting does
        // not follow the default locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            log.debug("d");
            log.verbose("v");
            log.warn("w %.1f", 1.5);
            // A lone % would break a format call, yet "100%" is expected as written, so a message
            // without arguments is logged unformatted.
            log.error("100%");
        } finally {
            Locale.setDefault(locale);
        }
        assertEquals(List.of("[a,b] w 1.5", "[a,b] 100%"), messages("T"));
        // An empty prefix is skipped rather than shown as an empty slot, and with no prefixes the
        // brackets are left out entirely.
        assertEquals("[b] x", new TagLogger("U", "", "b").formatMessage("x"));
        assertEquals("x", new TagLogger("U").formatMessage("x"));

        ShadowLog.setLoggable("D", Log.DEBUG);
        TagLogger debug = new TagLogger("D");
        // At DEBUG level the debug line is kept and the verbose one dropped, giving just ["d"].
        debug.debug("d");
        debug.verbose("v");
        assertEquals(List.of("d"), messages("D"));
    }

    @Test
    public void shadowRendererColoursAndPaints() {
        ShadowRenderer renderer = new ShadowRenderer();
        // The defaults are black at alpha 0x44 in the middle, 0x14 further out and 0 at the edge.
        assertArrayEquals(new int[] {0x44000000, 0x14000000, 0},
                new int[] {renderer.midAlpha, renderer.softAlpha, renderer.edgeAlpha});
        assertEquals(0x44000000, renderer.colorPaint.getColor());
        assertEquals(Color.TRANSPARENT, renderer.shadowPaint.getColor());
        for (Paint paint : new Paint[] {renderer.fillPaint, renderer.copyPaint}) {
            assertTrue((paint.getFlags() & Paint.DITHER_FLAG) != 0);
            assertEquals(Paint.Style.FILL, paint.getStyle());
        }
        renderer.setShadowColor(Color.RED);
        // setShadowColor keeps each alpha and swaps in the colour's RGB: red 0xFF0000 under alpha
        // 0x44 gives 0x44FF0000.
        assertArrayEquals(new int[] {0x44FF0000, 0x14FF0000, 0x00FF0000},
                new int[] {renderer.midAlpha, renderer.softAlpha, renderer.edgeAlpha});
        assertEquals(0x44FF0000, renderer.colorPaint.getColor());
    }

    @Test
    public void forwardingAnalyticsHandsEveryCallOn() throws Exception {
        // The proxy answers each call by its return type; void and unlisted types get null from
        // the map.
        Map<Class<?>, Object> answers = Map.of(long.class, 7L, int.class, 3, String.class, "r",
                List.class, List.of(new Bundle()), Map.class, Map.of("k", 1));
        List<Object[]> calls = new ArrayList<>();
        z6_2 delegate = (z6_2) Proxy.newProxyInstance(z6_2.class.getClassLoader(), new Class<?>[] {z6_2.class},
                (proxy, method, args) -> {
                    // Records the name and arguments of each call reaching the delegate, with no
                    // arguments recorded as an empty list.
                    calls.add(new Object[] {method.getName(), args == null ? List.of() : Arrays.asList(args)});
                    return answers.get(method.getReturnType());
                });
        ForwardingAnalytics analytics = new ForwardingAnalytics(delegate);
        Map<Class<?>, Object> samples = Map.of(String.class, "s", Bundle.class, new Bundle(), boolean.class, true);
        for (Method method : z6_2.class.getMethods()) {
            // Each parameter is filled from samples by type, and any type not listed gets null.
            Object[] args = Arrays.stream(method.getParameterTypes()).map(samples::get).toArray();
            Object answer = method.invoke(analytics, args);
            assertArrayEquals(method.getName(), new Object[] {method.getName(), Arrays.asList(args)},
                    calls.get(calls.size() - 1));
            assertEquals(method.getName(), answers.get(method.getReturnType()), answer);
        }
        // One recorded call per public method of z6_2, so adding a method to that interface
        // changes this count.
        assertEquals(13, calls.size());
        assertThrows(NullPointerException.class, () -> new ForwardingAnalytics(null));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void socketAdaptersPickTheOpenSslClassAndConfigureByReflection() {
        String pkg = LibraryPartsTest.class.getPackage().getName();
        Conscrypt socket = new Conscrypt();
        assertTrue(factory(pkg).matchesSocket(socket));
        // Dropping one character, or using the test class's full name, both fail, even though the
        // socket's class name starts with either string. A plain startsWith on the class name
        // therefore isn't what decides the match.
        assertFalse(factory(pkg.substring(0, pkg.length() - 1)).matchesSocket(socket));
        assertFalse(factory(LibraryPartsTest.class.getName()).matchesSocket(socket));
        // Plain has no OpenSSLSocketImpl above it for an adapter to be built on, and the factory
        // fails with an AssertionError.
        assertThrows(AssertionError.class, () -> factory(pkg).createAdapter(new Plain()));

        DelegatingSocketAdapter none = new DelegatingSocketAdapter(factory("org.other"));
        // No factory match means no delegate is created, nothing is called on the socket and no
        // protocol is reported.
        none.configureTls(socket, "host", List.of(HTTP_2));
        assertNull(none.getSelectedProtocol(socket));
        assertNull(none.delegate);
        assertTrue(socket.calls.isEmpty());

        DelegatingSocketAdapter adapter = new DelegatingSocketAdapter(factory(pkg));
        adapter.configureTls(socket, "host", List.of(HTTP_1_0, HTTP_2, HTTP_1_1));
        // HTTP_1_0 is dropped, and each remaining protocol is written with a length byte in front:
        // 2 before "h2", and 8 (octal \10) before the 8-byte "http/1.1". Session tickets and the
        // hostname are set first.
        assertEquals(List.of(true, "host", "\2h2\10http/1.1"), socket.calls);
        PlatformSocketAdapter first = (PlatformSocketAdapter) adapter.delegate;
        // The adapter is built on OpenSSLSocketImpl, the superclass of Conscrypt, not on Conscrypt
        // itself.
        assertSame(OpenSSLSocketImpl.class, first.sslSocketClass);
        socket.selected = "h2".getBytes(UTF_8);
        assertEquals("h2", adapter.getSelectedProtocol(socket));
        // The delegate built on the first call is reused rather than rebuilt.
        assertSame(first, adapter.delegate);

        Plain plain = new Plain(); // not an OpenSSLSocketImpl: the platform adapter leaves it alone
        first.configureTls(plain, "host", List.of(HTTP_2));
        assertNull(first.getSelectedProtocol(plain));
        assertTrue(plain.calls.isEmpty());

        Class openSsl = OpenSSLSocketImpl.class;
        Conscrypt other = new Conscrypt();
        new ReflectiveSocketAdapter(openSsl, SSLSocketFactory.class, Object.class).configureTls(other, null, List.of(HTTP_1_1));
        // A null hostname skips setHostname, so only the session-ticket and ALPN calls appear.
        assertEquals(List.of(true, "\10http/1.1"), other.calls);
        assertThrows(NullPointerException.class, () -> new ReflectiveSocketAdapter(openSsl, null, Object.class));
    }

    private static PackagePrefixSocketAdapterFactory factory(String prefix) {
        return new PackagePrefixSocketAdapterFactory(prefix);
    }

    @Test
    public void gameCatalogTakesTheServersListAndKeepsItWhenACallFails() throws Exception {
        // The handler runs on the server's own thread while the test reads on the main thread, so
        // the list must be safe across threads.
        List<String> asked = new CopyOnWriteArrayList<>();
        int[] status = {200};
        // Port 0 lets the OS pick a free port, read back later through getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            byte[] body = "[{\"Title\":\"Chess\",\"Thumbnail\":\"c.png\"},{\"Title\":\"Go\",\"Thumbnail\":\"g.png\"}]"
                    .getBytes(UTF_8);
            exchange.sendResponseHeaders(status[0], body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The old value is saved so the finally block can restore it, even when it was absent.
        String setting = System.getProperty("games.base.url");
        try {
            // The client is built once: point it at this server and have it built anew.
            System.setProperty("games.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
            ReflectionHelpers.setStaticField(Z_Game_RetrofitClient.class, "instance", null);
            Context app = RuntimeEnvironment.getApplication();
            // refresh replaces the list object rather than filling it, so the wait below compares
            // by identity.
            ArrayList<Z_Game_Blue> before = GameCatalog.games;
            GameCatalog.refresh(app);
            runMainLooperUntil(() -> GameCatalog.games != before);
            // Exactly one request is expected, carrying the app's package name as the data query
            // value.
            assertEquals(List.of("/api/Main?data=" + app.getPackageName()), asked);
            ArrayList<Z_Game_Blue> games = GameCatalog.games;
            assertEquals("Chess", games.get(0).getTitle());
            assertEquals("g.png", games.get(1).getThumbnail());

            // From now on the server answers 500, which must leave the list from the first call in
            // place.
            status[0] = 500;
            GameCatalog.refresh(app);
            runMainLooperUntil(() -> asked.size() == 2);
            long end = System.currentTimeMillis() + 500; // time for the failure to arrive
            // The 500 ms wait is real time, giving the failed call's callback time to run before
            // the identity check.
            runMainLooperUntil(() -> System.currentTimeMillis() > end);
            assertSame(games, GameCatalog.games);
        } finally {
            server.stop(0);
            // compute with a null result removes the key, which setProperty cannot do, so an
            // absent property stays absent.
            System.getProperties().compute("games.base.url", (key, value) -> setting);
            // The client is dropped again so later tests build one from the restored URL.
            ReflectionHelpers.setStaticField(Z_Game_RetrofitClient.class, "instance", null);
        }
    }

    /** Runs the main looper until done (at most 10 s): on Android the calls' answers arrive there. */
    private static void runMainLooperUntil(BooleanSupplier done) throws InterruptedException {
        // 1000 rounds of 10 ms cap the wait at about 10 s; on timeout it returns quietly and the
        // assertions that follow fail instead.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static List<String> messages(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** An SSL socket that is no OpenSSLSocketImpl; it records the TLS calls made on it. */
    public static class Plain extends SSLSocket {
        /**
         * Filled only by the OpenSSLSocketImpl setters below; Plain's own methods record nothing.
         */
        final List<Object> calls = new ArrayList<>();
        public String[] getSupportedCipherSuites() { return null; }
        public String[] getEnabledCipherSuites() { return null; }
        public void setEnabledCipherSuites(String[] s) { }
        public String[] getSupportedProtocols() { return null; }
        public String[] getEnabledProtocols() { return null; }
        public void setEnabledProtocols(String[] s) { }
        public SSLSession getSession() { return null; }
        public void addHandshakeCompletedListener(HandshakeCompletedListener l) { }
        public void removeHandshakeCompletedListener(HandshakeCompletedListener l) { }
        public void startHandshake() { }
        public void setUseClientMode(boolean b) { }
        public boolean getUseClientMode() { return true; }
        public void setNeedClientAuth(boolean b) { }
        public boolean getNeedClientAuth() { return false; }
        public void setWantClientAuth(boolean b) { }
        public boolean getWantClientAuth() { return false; }
        public void setEnableSessionCreation(boolean b) { }
        public boolean getEnableSessionCreation() { return true; }
    }

    /** Stands for the platform's OpenSSL socket class, with its TLS methods. */
    public static class OpenSSLSocketImpl extends Plain {
        /**
         * The test sets this to stand for what a handshake picked; getAlpnSelectedProtocol returns
         * it unchanged.
         */
        byte[] selected;
        public void setUseSessionTickets(boolean use) { calls.add(use); }
        public void setHostname(String hostname) { calls.add(hostname); }
        public void setAlpnProtocols(byte[] protocols) { calls.add(new String(protocols, UTF_8)); }
        public byte[] getAlpnSelectedProtocol() { return selected; }
    }

    /**
     * Being one level below OpenSSLSocketImpl, it makes the adapter search up the hierarchy for
     * that class.
     */
    public static class Conscrypt extends OpenSSLSocketImpl {
    }
}
