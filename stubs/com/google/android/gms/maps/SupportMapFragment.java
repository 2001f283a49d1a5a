// Stand-in for the Google Maps SDK's SupportMapFragment: an AndroidX fragment whose view is a
// blank frame (no map is drawn) and whose map is the stand-in r5.b_2. The app reaches it through
// the obfuscated field f0 (an r5.l_2): once the fragment is created, f0.a is its delegate (an
// r5.k_2) and every callback waiting in f0.h is given the map, on the main looper.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    public final r5.l_2 f0 = new r5.l_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        r5.k_2 delegate = new r5.k_2(new r5.b_2());
        f0.a = delegate;
        try {
            for (r5.d_2 callback : f0.h) {
                delegate.b.t0(new r5.j_2(callback));
            }
        } catch (RemoteException e) {
            throw new t5.d_2(e);
        }
        f0.h.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The Maps SDK's fragment returns the map's own view here.
        return new FrameLayout(inflater.getContext());
    }
}
