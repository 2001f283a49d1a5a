// Stand-in for the Google Maps SDK's RuntimeRemoteException (obfuscated name t5.d_2): a
// RemoteException rethrown unchecked.
package t5;

import android.os.RemoteException;

public final class d_2 extends RuntimeException {

    public d_2(RemoteException e) {
        super(e);
    }
}
