// Stand-in for the Google Maps SDK's IBitmapDescriptorFactory (obfuscated name l5.f_2); the
// shared one is i5.ub.b. o2(bitmap) is fromBitmap: it wraps the bitmap.
package l5;

import android.graphics.Bitmap;
import android.os.RemoteException;

public final class f_2 {

    public b5.b_2 o2(Bitmap bitmap) throws RemoteException {
        return new b5.b_2(bitmap);
    }
}
