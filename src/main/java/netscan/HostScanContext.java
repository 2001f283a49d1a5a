/*
 * HostScanTask reads hostAddresses and appends to results, so both lists must exist before the
 * task runs.
 */
package netscan;

import java.util.ArrayList;

/**
 * One LAN scan: the addresses to check, the reachable ones found, and who is told at the end.
 */
public class HostScanContext {
    public ArrayList<String> hostAddresses;
    public ArrayList<String> results;
    public Callback callback;

    /** Told once, on the scanning thread, with the reachable addresses. */
    public interface Callback {
        void onScanFinished(ArrayList<String> hosts);
    }
}
