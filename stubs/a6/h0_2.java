// Stand-in for Google Play services' task implementation (obfuscated name a6.h0_2): holds the
// outcome set through a6.j_2 and hands it to the listeners. Listeners added without an executor
// run on the main looper (a6.k_2.a); a listener added after completion is still called.
package a6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class h0_2<TResult> extends i_2<TResult> {

    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    @Override
    public i_2<TResult> b(final d_2<TResult> listener) {
        whenComplete(k_2.a, () -> listener.a(this));
        return this;
    }

    /** Adds a failure listener run on the executor if the task fails (addOnFailureListener). */
    public i_2<TResult> c(Executor executor, final e_2 listener) {
        whenComplete(executor, () -> {
            if (!l()) {
                listener.b(exception);
            }
        });
        return this;
    }

    /** Adds a success listener run on the executor if the task succeeds (addOnSuccessListener). */
    public i_2<TResult> d(Executor executor, final f_2<? super TResult> listener) {
        whenComplete(executor, () -> {
            if (l()) {
                listener.c(result);
            }
        });
        return this;
    }

    @Override
    public TResult h() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // The Play services Task wraps a failure in RuntimeExecutionException, a subclass
                // of RuntimeException; this stub throws a plain RuntimeException around it.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public boolean l() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    void complete(TResult value, Exception error) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }

    private void whenComplete(final Executor executor, final Runnable action) {
        Runnable dispatch = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                pending.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }
}
