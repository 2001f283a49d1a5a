// Stand-in for the Google Play Billing library's billing service connection (obfuscated name
// p2.m_2): the ServiceConnection given to bindService. There is no Play billing service to
// talk to, so whatever gets bound, setup ends as "billing unavailable" (3) through the
// project's listener and the client goes back to state 0 (disconnected).
package p2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class m_2 implements ServiceConnection {
    private final b_2 client;
    private final c_2 listener;

    public m_2(b_2 client, c_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // This fails whatever binds; the library would query the bound service and report OK when
        // billing is supported.
        client.a = 0;
        listener.a(n_2.b);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
    }
}
