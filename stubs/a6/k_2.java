// Stand-in for Google Play services' TaskExecutors (obfuscated name a6.k_2).
package a6;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.ExecutorCompat;

import java.util.concurrent.Executor;

public final class k_2 {

    /** Runs each command on the main looper (TaskExecutors.MAIN_THREAD). */
    public static final Executor a = ExecutorCompat.create(new Handler(Looper.getMainLooper()));

    private k_2() {
    }
}
