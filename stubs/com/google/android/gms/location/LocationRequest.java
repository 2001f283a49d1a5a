// Stand-in for Google Play services' LocationRequest (its members are obfuscated): what the app
// sets on a request. E(priority) is taken and dropped; D(interval in ms) sets the interval; the
// static F(ms) checks an interval before the app puts it in o (the fastest interval) with p = true
// (set explicitly); u is another flag the app sets. Location updates (q5.i_2) use the interval.
package com.google.android.gms.location;

public final class LocationRequest {

    public boolean u;
    public boolean p;
    public long o;

    private long interval;

    /** setPriority. */
    public LocationRequest E(int priority) {
        // This stub ignores the priority, while Play services stores it and rejects an unknown
        // value.
        return this;
    }

    /** setInterval, in ms. */
    public LocationRequest D(long millis) {
        this.interval = millis;
        return this;
    }

    /** getInterval, in ms. */
    public long getInterval() {
        return interval;
    }

    /** Checks an interval in ms: a negative one is refused. */
    public static void F(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }
}
