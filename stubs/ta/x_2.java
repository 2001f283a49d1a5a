// Stand-in for Retrofit's platform (obfuscated name ta.x_2): the one instance a; b tells whether
// the platform has Java 8 APIs (default methods, Optional, CompletableFuture: API 24+); a() is the
// executor that runs callbacks on the main looper.
package ta;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class x_2 {

    public static final x_2 a = new x_2(Build.VERSION.SDK_INT >= 24);

    public final boolean b;

    x_2(boolean b) {
        this.b = b;
    }

    /** The callback executor: posts to the main looper. */
    public Executor a() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
