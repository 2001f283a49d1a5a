// Stand-in for Google Play services' LocationRequest (its members are obfuscated): what the app
// sets on a request. E(priority) and D(interval in ms) set the priority and the interval; the
// static F(ms) checks an interval before the app puts it in o (the fastest interval) with p = true
// (set explicitly); u is another flag the app sets. Nothing here acts on these values.
package com.google.android.gms.location;

public final class LocationRequest {

    public boolean u;
    public boolean p;
    public long o;

    private int priority;
    private long interval;

    /** setPriority. */
    public LocationRequest E(int priority) {
        this.priority = priority;
        return this;
    }

    /** setInterval, in ms. */
    public LocationRequest D(long millis) {
        this.interval = millis;
        return this;
    }

    /** Checks an interval in ms: a negative one is refused. */
    public static void F(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }
}
