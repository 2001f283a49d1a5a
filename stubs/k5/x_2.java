// Stand-in for Google Play services' check-location-settings call made through a GoogleApiClient
// (obfuscated name k5.x_2). Plain: the settings are taken as satisfied, so the call holds its
// result from the start: a q5.f_2 with status code 0 (success, no resolution).
package k5;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class x_2 extends BasePendingResult<q5.f_2> {

    public x_2(r4.d_2 client, q5.d_2 request) {
        setResult(new q5.f_2(new Status(0, null)));
    }
}
