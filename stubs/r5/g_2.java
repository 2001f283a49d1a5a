// Stand-in for the Google Maps SDK's UiSettings (obfuscated name r5.g_2). The app turns its
// switches on or off through the delegate a (r1, p1, G4, H3, u1); which map control each of those
// obfuscated members stands for is not known here, so the delegate keeps each value under the
// member's name in settings.
package r5;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public final class g_2 {

    public final Delegate a = new Delegate();

    public static final class Delegate {

        /**
         * Values are only recorded here, and nothing on a map changes; the UiSettings setters show
         * or hide map controls and gestures.
         */
        public final Map<String, Boolean> settings = new HashMap<>();

        public void r1(boolean enabled) throws RemoteException {
            settings.put("r1", enabled);
        }

        public void p1(boolean enabled) throws RemoteException {
            settings.put("p1", enabled);
        }

        public void G4(boolean enabled) throws RemoteException {
            settings.put("G4", enabled);
        }

        public void H3(boolean enabled) throws RemoteException {
            settings.put("H3", enabled);
        }

        public void u1(boolean enabled) throws RemoteException {
            settings.put("u1", enabled);
        }
    }
}
