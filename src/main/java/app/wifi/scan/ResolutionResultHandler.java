/*
 * Reads the Status from field m of a q5.f_2 result passed to a. Only when its r code is 6 and
 * status.D() is true is the resolution PendingIntent launched with request code 199, so the reply
 * reaches the activity's onActivityResult under 199. A null resolution throws
 * NullPointerException, and a SendIntentException is ignored.
 */
package app.wifi.scan;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;
import com.belvilio.wifi.connect.app.FW_Wifi_Map.MapActivity;

import java.util.Objects;

public class ResolutionResultHandler implements r4.i_2 {
    public final MapActivity activity;
    public ResolutionResultHandler(MapActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(r4.h_2 result) {
        final Status status = ((q5.f_2) result).m;
        if (status.r == 6) {
            try {
                if (status.D()) {
                    PendingIntent resolution = status.t;
                    Objects.requireNonNull(resolution, "null reference");
                    activity.startIntentSenderForResult(resolution.getIntentSender(), 199, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }

}
