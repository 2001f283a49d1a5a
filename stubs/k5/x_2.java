// Stand-in for Google Play services' check-location-settings call made through a GoogleApiClient
// (obfuscated name k5.x_2). It answers from the platform at once: with the GPS provider on, a
// q5.f_2 with status code 0 (success, no resolution); off, status code 6 with a PendingIntent that
// opens the location settings.
package k5;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class x_2 extends BasePendingResult<q5.f_2> {

    public x_2(r4.d_2 client, q5.d_2 request) {
        Context context = ((s4.s0_2) client).context;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            setResult(new q5.f_2(new Status(0, null)));
        } else {
            setResult(new q5.f_2(new Status(6, PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE))));
        }
    }
}
