// Stand-in for Google Play services' LocationRequestInternal (obfuscated name k5.t_2): it keeps
// the location request (request) and drops its other registration details; m is the empty list of
// client identities.
package k5;

import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

public final class t_2 {

    public static final List<?> m = Collections.emptyList();

    public final LocationRequest request;

    public t_2(LocationRequest request, List<?> clients, String tag, boolean hideFromAppOps,
            boolean forceCoarseLocation, boolean exemptFromBackgroundThrottle, String moduleId,
            boolean bypass, boolean waitForAccurateLocation, String contextAttributionTag,
            long maxUpdateAgeMillis) {
        this.request = request;
    }
}
