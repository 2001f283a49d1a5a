// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (obfuscated name e8.k_2).
// The "server" is the properties file stubs/remote_config.properties under the working directory
// (the project root in tests and runs). b() fetches it on the main looper and activates it: its
// values become the ones e(key) and d(key) answer. a() (fetch alone) only completes its task, as
// the app activates through b(). Missing keys answer "" and 0, as the real one does.
package e8;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

public class k_2 {

    static final String SERVER_FILE = "stubs/remote_config.properties";

    private static k_2 instance;

    /** The executor config work runs on; here the main looper. */
    public final Executor b = a6.k_2.a;

    private Map<String, String> active = new HashMap<>();

    /** The one instance (getInstance). */
    public static synchronized k_2 c() {
        if (instance == null) {
            instance = new k_2();
        }
        return instance;
    }

    /** fetch(minimumInterval): completes its task on the main looper. */
    public a6.i_2<Void> a(long minimumFetchIntervalSeconds) {
        final a6.j_2<Void> source = new a6.j_2<>();
        new Handler(Looper.getMainLooper()).post(() -> source.b(null));
        return source.a;
    }

    /**
     * Fetches and activates (fetchAndActivate). The task's result is true when the activation
     * changed the active values.
     */
    public a6.i_2<Boolean> b() {
        final a6.j_2<Boolean> source = new a6.j_2<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Map<String, String> fetched = readServer();
                boolean changed = !fetched.equals(active);
                active = fetched;
                source.b(changed);
            } catch (IOException e) {
                source.c(e);
            }
        });
        return source.a;
    }

    /** The active value as a long, 0 when missing or not a number (getLong). */
    public long d(String key) {
        String value = active.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The active value as a string, "" when missing (getString). */
    public String e(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    private static Map<String, String> readServer() throws IOException {
        Properties properties = new Properties();
        try (InputStream stream = new FileInputStream(SERVER_FILE)) {
            properties.load(stream);
        }
        Map<String, String> values = new HashMap<>();
        for (String name : properties.stringPropertyNames()) {
            values.put(name, properties.getProperty(name));
        }
        return values;
    }
}
