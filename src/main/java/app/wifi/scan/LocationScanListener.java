/*
 * Handles a newly delivered location for MapActivity. It updates the activity's position, builds a
 * location request and registers LastLocationCallback for repeated updates. It then reads the
 * Wi-Fi scan results into activity.markers as WifiNetwork entries, and each entry becomes a map
 * marker at a random point within searchRadius of the current position, labelled with its SSID,
 * security and frequency. The activity supplies and receives all shared state: location fields,
 * intervals, map, wifiManager, markers and the unregister handle. Because the callback is bound to
 * the calling thread's Looper, c should run on a thread that has one.
 */
package app.wifi.scan;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.belvilio.wifi.connect.app.FW_Wifi_Map.MapActivity;
import com.belvilio.wifi.connect.app.R;

import i5.ub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import k5.t_2;

import q5.i0_2;

import r5.n_2;

import s4.g2_2;
import s4.o_2;
import s4.r1_2;
import s4.s1_2;
import s4.s_2;
import s4.t1_2;
import s4.u1_2;
import s4.v1_2;

import t4.q_2;

public class LocationScanListener implements a6.f_2 {
    public final MapActivity activity;

    public LocationScanListener(MapActivity activity) {
        this.activity = activity;
    }

    /**
     * Does its work only when the delivered object is a non-null Location; the cast fails for any
     * other type.
     */
    @Override
    public void c(Object o) {
        Location location = (Location) o;
        if (location != null) {
            activity.updateLocation(location);
            // A fresh request replaces activity.locationRequest on every delivered location, built
            // from the activity's fetchInterval and updateInterval.
            activity.locationRequest = new LocationRequest();
            activity.locationRequest.E(102);
            activity.locationRequest.D(activity.fetchInterval);
            LocationRequest locationRequest = activity.locationRequest;
            long update = activity.updateInterval;
            LocationRequest.F(update);
            locationRequest.p = true;
            locationRequest.o = update;
            ArrayList<LocationRequest> list = new ArrayList<>();
            if (activity.locationRequest != null) {
                list.add(activity.locationRequest);
            }
            r4.a_2<r4.a_2.d_2.c_2> locationApi = q5.c_2.a;
            r4.c_2<r4.a_2.d_2.c_2> settingsClient = new q5.h_2(activity);
            q5.d_2 request = new q5.d_2(list, false, false, null);
            s_2.a_2 builder = new s_2.a_2<>();
            builder.a = new i0_2(request);
            builder.d = 2426;
            settingsClient.c(0, builder.a());
            // Register the callback for location updates on the current looper
            q5.a_2 mLocationClient = new q5.a_2(activity);
            LocationRequest locationRequest2 = activity.locationRequest;
            LastLocationCallback listener = new LastLocationCallback(activity);
            // Updates are tied to this thread's Looper; when there is none, q_2.m receives false
            // with the Looper.prepare message, so c needs a looper thread such as the main thread.
            Looper myLooper = Looper.myLooper();
            t_2 requestInternal = new t_2(locationRequest2, t_2.m, null, false,
                    false, false, null, false, false, null, Long.MAX_VALUE);
            if (myLooper == null) {
                Looper currentLooper = Looper.myLooper();
                q_2.m(currentLooper != null, "Can't create handler inside thread that has not called Looper.prepare()");
                myLooper = Looper.myLooper();
            }
            String simpleName = q5.b_2.class.getSimpleName();
            q_2.k(listener, "Listener must not be null");
            q_2.k(myLooper, "Looper must not be null");
            q_2.k(simpleName, "Listener type must not be null");
            // The holder joins the listener, its looper and the class name; its c field is the key
            // that the unregister method later uses.
            s4.j_2 holder = new s4.j_2<>(myLooper, listener, simpleName);
            q5.j_2 unregisterFunction = new q5.j_2(mLocationClient, holder);
            // Kept on the activity so these updates can later be stopped with the same client and
            // holder.
            activity.unregisterLocationUpdates = unregisterFunction;
            q5.i_2 registerFunction = new q5.i_2(mLocationClient, unregisterFunction, listener, null, requestInternal, holder);
            o_2 registration = new o_2<>();
            registration.a = registerFunction;
            registration.b = unregisterFunction;
            registration.c = holder;
            registration.d = 2436;
            q_2.b(true, "Must set register function");
            q_2.b(registration.b != null, "Must set unregister function");
            q_2.b(registration.c != null, "Must set holder");
            s4.j_2.a_2 key = registration.c.c;
            q_2.k(key, "Key must not be null");
            u1_2 registerMethod = new u1_2(registration, registration.c, null, true, registration.d);
            v1_2 unregisterMethod = new v1_2(registration, key);
            t1_2 sharedInstance = t1_2.m;
            q_2.k(registration.c.c, "Listener has already been released.");
            q_2.k(key, "Listener has already been released.");
            s4.g_2 apiManager = mLocationClient.i;
            // The registration is not done inside c: it is posted as a message to apiManager's
            // Handler along with the task source, so it runs later on that handler's thread.
            a6.j_2<Void> taskCompletionSource = new a6.j_2<>();
            apiManager.g(taskCompletionSource, registration.d, mLocationClient);
            g2_2 registrationTask = new g2_2(new s1_2(registerMethod, unregisterMethod, sharedInstance), taskCompletionSource);
            Handler handler = apiManager.D;
            handler.sendMessage(handler.obtainMessage(8, new r1_2(registrationTask, apiManager.y.get(), mLocationClient)));
            // Reset to a new list on each location, so networks from earlier calls are dropped; it
            // holds WifiNetwork entries, not map markers.
            activity.markers = new ArrayList<>();
            LatLng latLng = new LatLng(activity.currentLatitude, activity.currentLongitude);
            r5.b_2 map = activity.map;
            // One marker with an empty title sits exactly at the current position; latLng is
            // reused below for the camera and zoom.
            t5.c_2 markerOptions = new t5.c_2();
            markerOptions.m = latLng;
            markerOptions.n = "";
            markerOptions.p = activity.bitmapDescriptorFromVector(activity.getApplicationContext(), R.drawable.ic_wifi_marker);
            map.a(markerOptions);
            activity.markers.clear();
            // startScan only requests a scan, while getScanResults returns the list the system
            // currently holds.
            activity.wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            activity.wifiManager.startScan();
            String frequency = "";
            String channel = "";
            for (ScanResult result : activity.wifiManager.getScanResults()) {
                // Quotes are stripped from the SSID and the BSSID is upper-cased, so titles take
                // the form ssid [BSSID].
                String ssid = result.SSID.replace("\"", "");
                String bssid = result.BSSID.toUpperCase();
                String caps = result.capabilities;
                CharSequence[] caps2 = new CharSequence[]{"WEP", "WPA", "WPA2", "WPA-EAP", "IEEE8021X"};
                String type = "Open";
                // Scanning from the end checks IEEE8021X, WPA-EAP, WPA2, WPA, then WEP, and the
                // first match wins. WPA2 must come before WPA because any string containing WPA2
                // also contains WPA. So [WPA2-PSK-CCMP][ESS] gives WPA2, and no match leaves Open.
                for (int i = caps2.length - 1; i >= 0; i--) {
                    if (caps.contains(caps2[i])) {
                        type = (String) caps2[i];
                        break;
                    }
                }
                int level = result.level;
                // level keeps the raw dBm reading used by LevelComparator, and sigLevel buckets it
                // into 0 to 100 for SignalComparator.
                int sigLevel = WifiManager.calculateSignalLevel(level, 101);
                // Below API 21 frequency and channel are never assigned, so every network gets
                // empty strings for both.
                if (Build.VERSION.SDK_INT >= 21) {
                    frequency = String.valueOf(result.frequency);
                    int frequencyMhz = result.frequency;
                    // Channel number from the centre frequency in MHz (6 GHz channels count from 5950)
                    int channelNumber = frequencyMhz == 2484 ? 14 : frequencyMhz < 2484 ? (frequencyMhz - 2407) / 5 : frequencyMhz > 5950 ? (frequencyMhz - 5950) / 5 : (frequencyMhz / 5) - 1000;
                    // Worked values: 2412 gives (2412 - 2407) / 5 = 1, 2484 gives 14, 5180 gives
                    // 5180 / 5 - 1000 = 36, and 5955 gives (5955 - 5950) / 5 = 1.
                    channel = String.valueOf(channelNumber);
                }
                activity.markers.add(new WifiNetwork(ssid, bssid, ssid + " [" + bssid + "]", frequency, channel, type, level, sigLevel));
            }
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Without a connected active network only a short toast appears; the markers are still
            // built.
            if (cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected()) {
                Toast.makeText(MapActivity.appContext, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
            // Sorted by signalLevel, strongest first, so markers are added in that order; the
            // comparator ignores this listener.
            Collections.sort(activity.markers, new SignalComparator(this));
            for (int i = 0; i < activity.markers.size(); i++) {
                new Random().nextFloat();
                ArrayList<WifiNetwork> wifiNetworks = activity.markers;
                Location accessPoint = new Location("");
                accessPoint.setLatitude(activity.currentLatitude);
                accessPoint.setLongitude(activity.currentLongitude);
                // Random point within the search radius around the current position
                Random random = new Random();
                double centerLatitude = activity.currentLatitude;
                double centerLongitude = activity.currentLongitude;
                // Dividing metres by 111000 gives radiusDegrees, so a searchRadius of 555 becomes
                // 0.005.
                double radiusDegrees = activity.searchRadius / 111000.0f;
                double randomDistance = random.nextDouble();
                double randomAngle = random.nextDouble();
                double t = randomDistance;
                double u = randomAngle;
                // The square root spreads points evenly over the disc's area instead of crowding
                // them near the centre; a randomDistance of 0.25 lands at half the radius.
                t = Math.sqrt(t);
                Double.isNaN(radiusDegrees);
                Double.isNaN(radiusDegrees);
                Double.isNaN(radiusDegrees);
                Double.isNaN(radiusDegrees);
                double distance = t * radiusDegrees;
                // Multiplying by 2π turns the second random value into radians, so u = 0.25 gives
                // π/2, a point due north.
                double angle = u * 6.283185307179586d;
                double offsetX = Math.cos(angle) * distance;
                double offsetY = Math.sin(angle) * distance;
                double latitude = offsetY + centerLatitude;
                // The longitude offset is divided by cos(latitude) because a degree of longitude
                // shrinks toward the poles; at 60° latitude the offset doubles.
                double longitude = offsetX / Math.cos(Math.toRadians(centerLatitude)) + centerLongitude;
                LatLng latLongmarker = new LatLng(latitude, longitude);
                r5.b_2 googleMap = activity.map;
                t5.c_2 markerOptions2 = new t5.c_2();
                markerOptions2.m = latLongmarker;
                // The multi-line text goes into field n and ssid [bssid] into field o, which
                // MapPointListener sends as the title and position extras.
                StringBuilder sb = new StringBuilder();
                sb.append(wifiNetworks.get(i).ssid);
                sb.append('\n');
                sb.append("Security : ");
                sb.append(wifiNetworks.get(i).security);
                sb.append('\n');
                sb.append("Frequency : ");
                sb.append(wifiNetworks.get(i).frequency);
                sb.append('\n');
                markerOptions2.n = sb.toString();
                markerOptions2.p = activity.bitmapDescriptorFromVector(activity.getApplicationContext(), R.drawable.ic_wifi_marker);
                markerOptions2.o = wifiNetworks.get(i).title;
                googleMap.a(markerOptions2);
                r5.b_2 googleMap2 = activity.map;
                // A RemoteException from any of the three map calls below is rethrown wrapped in
                // t5.d_2.
                final MapPointListener listener1 = new MapPointListener(activity);
                try {
                    googleMap2.a.L1(new r5.h_2(listener1));
                } catch (RemoteException e) {
                    throw new t5.d_2(e);
                }
                r5.b_2 googleMap3 = activity.map;
                final MapActivityDelegate delegate = new MapActivityDelegate(activity);
                try {
                    googleMap3.a.E2(new n_2(delegate));
                } catch (RemoteException e) {
                    throw new t5.d_2(e);
                }
                r5.b_2 googleMap4 = activity.map;
                final r5.a_2 cameraUpdate = ub.f(latLng);
                try {
                    q_2.k(cameraUpdate, "CameraUpdate must not be null.");
                    googleMap4.a.S2(cameraUpdate.a);
                } catch (RemoteException e) {
                    throw new t5.d_2(e);
                }
            }
            // Any exception from building or applying the zoom value is swallowed, so c still
            // returns normally.
            try {
                r5.b_2 googleMap5 = activity.map;
                final r5.a_2 zoom = ub.g(latLng, activity.zoom);
                googleMap5.b(zoom);
            } catch (Exception e) {
            }
        } else {
            // A null location only logs; no request, scan or markers are produced.
            Log.d("MapActivity", "GPS location was disable");
        }
    }
}
