// Stand-in for the Google Mobile Ads SDK's app open ad manager (obfuscated name d5.xr). e0 loads:
// with a non-empty ad unit id the listener set by l2 gets a new placeholder y3.a_2, else an
// error; either is posted on the main looper.
package d5;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import w3.m_2;

public class xr {

    final String adUnitId;
    kk listener;

    xr(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the app open ad options. */
    public void D1(hq options) throws RemoteException {
    }

    /** Sets the load listener. */
    public void l2(kk listener) throws RemoteException {
        this.listener = listener;
    }

    /** Loads one app open ad. */
    public void e0(ot request) throws RemoteException {
        final kk target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) {
                target.loaded(new y3.a_2());
            } else {
                target.failed(new m_2(m_2.INVALID_REQUEST, "Invalid ad unit id"));
            }
        });
    }
}
