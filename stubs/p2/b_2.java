// Stand-in for the Google Play Billing library's BillingClientImpl (obfuscated name p2.b_2).
// The project's code does the connection setup itself with these fields; with no Play Store
// on the device the bind is never made and setup ends in "billing unavailable" (3), so the
// client never reaches state 2 (connected) and a() stays false: unpaid. Nothing here reports
// a purchase; c() passes only results with a null purchase list.
package p2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class b_2 extends a_2 {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version name sent with the bind intent. */
    public final String b;
    /** Main-thread handler. */
    public final Handler c;
    /** Manager of the purchases-updated receiver. */
    public final q_2 d;
    /** Application context. */
    public final Context e;
    /** Connection given to bindService. */
    public m_2 g;
    /** Features the billing service would report once connected; none without a service. */
    public boolean h;
    public boolean j;
    public boolean k;
    public boolean m;
    public boolean n;
    public boolean o;
    /** Pending purchases enabled. */
    public final boolean p;

    private final h_2 purchasesListener;

    public b_2(String versionName, boolean enablePendingPurchases, Context context, h_2 listener) {
        this.b = versionName;
        this.p = enablePendingPurchases;
        this.e = context.getApplicationContext();
        this.c = new Handler(Looper.getMainLooper());
        this.d = new q_2(this.e);
        this.purchasesListener = listener;
    }

    @Override
    public boolean a() {
        return a == 2;
    }

    /** Handler on which a request's time-out is watched. */
    public Handler b() {
        return c;
    }

    /** Hands a buy-flow result to the purchases-updated listener, with no purchases. */
    public void c(e_2 result) {
        purchasesListener.J(result, null);
    }

    /** Result for a request that could not be sent. */
    public e_2 d() {
        return n_2.j;
    }

    /**
     * Runs a request. There is no service to wait on, so the request runs at once on the
     * caller's thread and its finished future is returned; the time-out never passes and
     * onTimeout is never run.
     */
    public <T> Future<T> e(Callable<T> request, long timeoutMs, Runnable onTimeout, Handler handler) {
        // The library runs requests on a background thread and posts onTimeout to the handler
        // after timeoutMs, so their results arrive later; here every listener call has already
        // happened when e returns.
        FutureTask<T> task = new FutureTask<>(request);
        task.run();
        return task;
    }
}
