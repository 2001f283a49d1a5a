// Stand-in for Google Play services' Status (com.google.android.gms.common.api.Status; its
// members are obfuscated): the outcome of a Play services call. r is the status code (0 is
// success, 6 means the user can resolve it), t the resolution's PendingIntent, D() whether there
// is one.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status implements r4.h_2 {

    /** The status code. */
    public final int r;

    /** The intent that resolves the problem, or null. */
    public final PendingIntent t;

    public Status(int r, PendingIntent t) {
        this.r = r;
        this.t = t;
    }

    /** hasResolution. */
    public boolean D() {
        return t != null;
    }
}
