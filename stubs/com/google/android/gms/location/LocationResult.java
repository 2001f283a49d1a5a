// Stand-in for Google Play services' LocationResult (its members are obfuscated): the locations
// of one update, oldest first, in n.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {

    public final List<Location> n;

    public LocationResult(List<Location> n) {
        this.n = n;
    }
}
