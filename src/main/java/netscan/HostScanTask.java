/*
 * run creates a fresh fixed pool for each scan, submits every check at once, then waits on the
 * futures in list order.
 */
package netscan;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Checks each address of the context for reachability with a short timeout, a few at a time,
 * adds the reachable ones to the context's results in address order, then calls back.
 */
public class HostScanTask implements Runnable {
    static final int TIMEOUT_MS = 500;
    static final int THREADS = 32;

    public final HostScanContext context;
    public final HostScanContext.Callback callback;

    public HostScanTask(HostScanContext context, HostScanContext.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        ExecutorService pool = Executors.newFixedThreadPool(THREADS);
        List<Future<Boolean>> checks = new ArrayList<>();
        for (String host : context.hostAddresses) {
            // getByName on a literal address needs no name lookup. Each check waits up to 500 ms,
            // so 254 hosts on 32 threads take about 8 rounds, roughly 4 s.
            checks.add(pool.submit(() -> InetAddress.getByName(host).isReachable(TIMEOUT_MS)));
        }
        for (int i = 0; i < checks.size(); i++) {
            try {
                // Waiting in submission order keeps results in address order, whatever order the
                // checks finish in.
                if (checks.get(i).get()) {
                    context.results.add(context.hostAddresses.get(i));
                }
            } catch (InterruptedException | ExecutionException e) {
                // A check that threw is logged, and its address is left out.
                e.printStackTrace();
            }
        }
        pool.shutdown();
        // Runs on the thread that called run, after the pool has been shut down.
        callback.onScanFinished(context.results);
    }
}
