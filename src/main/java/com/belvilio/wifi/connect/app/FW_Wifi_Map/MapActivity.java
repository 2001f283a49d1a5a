/*
 * Shows a map screen with banner, interstitial and native ads, asks for location permissions and
 * centres the map on the device's position. onCreate sets up ads and views and requests missing
 * permissions. When a GPS provider exists but is switched off, it builds a location services
 * client and runs a location settings check. It also registers a map-ready callback that applies
 * location settings to the map and asks for the last known location. updateLocation takes each new
 * fix, moves the camera and starts FetchDataTask only after real movement. FetchDataTask reads the
 * shared currentLocation on a background thread and sends a request signed by signData with a
 * native token; map must be set before updateLocation or enableMyLocation can act.
 */
package com.belvilio.wifi.connect.app.FW_Wifi_Map;

import a6.h0_2;
import a6.i_2;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdManager;
import nativeads.NativeAdLoader;
import app.wifi.scan.WifiNetwork;
import app.wifi.scan.ConnectionCallbacks;
import app.wifi.scan.HexDigits;
import app.wifi.scan.LocationErrorLogger;
import app.wifi.scan.LocationFailureListener;
import app.wifi.scan.LocationScanListener;
import app.wifi.scan.ResolutionResultHandler;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.belvilio.wifi.connect.app.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import i5.ub;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import k5.x_2;
import k5.y_2;

import l5.f_2;

import q4.e_2;

import q5.n0_2;

import r5.g_2;
import r5.l_2;
import r5.m_2;

import s4.r2_2;
import s4.s0_2;
import s4.s_2;

import t4.q_2;

public class MapActivity extends AppCompatActivity
        implements r5.b_2.b_3,
        r5.d_2
{
    /**
     * Set to a new empty list at the end of onCreate.
     */
    public ArrayList<WifiNetwork> markers;
    /**
     * currentLocation is saved under the "location" key in onSaveInstanceState and restored in
     * onCreate; lastLocation holds a copy of the last fix that updateLocation handled, for its
     * movement check.
     */
    public Location currentLocation, lastLocation;
    public LocationRequest locationRequest;
    /**
     * onDestroy calls accept on this only when it is non-null.
     */
    public q5.j_2 unregisterLocationUpdates;
    public float searchRadius = 500.0F;
    public SupportMapFragment mapFragment;
    /**
     * Built at most once in onCreate, because the client-building branch requires this to still be
     * null.
     */
    public r4.d_2 apiClient;
    public WifiManager wifiManager;
    public r5.b_2 map;
    /**
     * Holds the application context rather than the activity, so this static reference does not
     * keep a destroyed activity alive.
     */
    public static Context appContext;
    public ImageView backButton;
    public TextView titleView;
    /**
     * Sent as the Accept-Charset header and used to decode both responses in FetchDataTask.
     */
    public String charset = "UTF-8";
    public long updateInterval = 5000L;
    /**
     * Stays at (0, 0) until the first non-null fix or a restored location sets it.
     */
    public LatLng currentLatLng = new LatLng(0, 0);
    public double currentLatitude, currentLongitude;
    /**
     * FetchDataTask appends &lat, &lng, &sk and &token to this base query.
     */
    public String dataUrl = "https://203.0.113.10/api/server_wifimap_android.php?getData&format=json";
    public String adsUrl = "https://203.0.113.10/api/ads_dialog.txt";
    public long fetchInterval = 60000L;

    /**
     * Zoom level paired with currentLatLng whenever the camera is moved in updateLocation and
     * onResume.
     */
    public long zoom = 15L;
    public RelativeLayout shareWifiLayout;

    /**
     * Native methods give the key text and Mac algorithm name that signData uses, and the token
     * sent with each request; the library holding them must be loaded before the first call, or
     * Java throws UnsatisfiedLinkError.
     */
    public native String skn();

    public native String algorithm();

    public native double tokenFromJNI(double paramDouble0, double paramDouble1);

    // Signs the given text with the native key and returns it as a hex string
    public String signData(String paramString){
        // Both the key and the input are turned into bytes with the platform default charset, so
        // the signature depends on that charset.
        try {
            String str = algorithm();
            SecretKeySpec localSecretKeySpec = new SecretKeySpec(skn().getBytes(), str);
            Mac localMac = Mac.getInstance(str);
            localMac.init(localSecretKeySpec);
            byte[] arrayOfByte = localMac.doFinal(paramString.getBytes());
            // Each MAC byte becomes two characters, so the result is always twice the MAC length.
            char[] arrayOfChar = new char[2 * arrayOfByte.length];
            for (int i = 0; i < arrayOfByte.length; i++)
            {
                // Masking with 0xFF turns the signed byte into 0..255; for byte 0x3C (60), j >>> 4
                // is 3 and j & 0xF is 12, giving hexDigits[3] then hexDigits[12].
                int j = 0xFF & arrayOfByte[i];
                int k = i * 2;
                char[] digits = HexDigits.hexDigits;
                arrayOfChar[k] = digits[(j >>> 4)];
                arrayOfChar[(k + 1)] = digits[(j & 0xF)];
            }
            return new String(arrayOfChar);
        }
        catch (Exception localException)
        {
            // Exceptions from key setup or the Mac are printed and give an empty result instead of
            // an exception, so the caller then sends an empty sk value.
            System.out.println(localException.toString());
            return "";
        }
    }

    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap and wraps it;
     * Bitmap.createBitmap rejects zero or negative sizes, such as the -1 reported by drawables
     * with no intrinsic size.
     */
    public final t5.a_2 bitmapDescriptorFromVector(Context context, int drawableId)
    {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        q_2.k(bitmap, "image must not be null");
        try
        {
            f_2 descriptorFactory = ub.b;
            q_2.k(descriptorFactory, "IBitmapDescriptorFactory is not initialized");
            b5.b_2 descriptorWrapper = descriptorFactory.o2(bitmap);
            t5.a_2 descriptor = new t5.a_2(descriptorWrapper);
            return descriptor;
        }
        catch (RemoteException e)
        {
            // t5.d_2 is thrown from a method with no throws clause, so it must be unchecked and
            // reaches the caller directly.
            throw new t5.d_2(e);
        }
    }

    public void updateLocation(Location newLocation) {
        // A null fix is ignored, so currentLocation and lastLocation keep their earlier values.
        if (newLocation != null) {
            try {
                currentLatLng = new LatLng(newLocation.getLatitude(), newLocation.getLongitude());
                currentLocation = newLocation;
                currentLatitude = newLocation.getLatitude();
                currentLongitude = newLocation.getLongitude();

                // The camera moves and data is fetched only on the first fix or after more than
                // 0.0001 degrees of change on either axis; going from latitude 10.00000 to
                // 10.00005 does nothing, while 10.00020 triggers both.
                if (lastLocation == null || Math.abs(lastLocation.getLatitude() - currentLocation.getLatitude()) > 0.0001 || Math.abs(lastLocation.getLongitude() - currentLocation.getLongitude()) > 0.0001) {
                    r5.b_2 googlemap = this.map;
                    r5.a_2 cameraUpdate = ub.f(currentLatLng);
                    // If the map is not ready yet, this throws NullPointerException and the catch
                    // at the end swallows it before lastLocation is updated, so the next fix tries
                    // again.
                    Objects.requireNonNull(googlemap);
                    try {
                        q_2.k(cameraUpdate, "CameraUpdate must not be null.");
                        googlemap.a.S2(cameraUpdate.a);
                    } catch (RemoteException e) {
                        throw new t5.d_2(e);
                    }
                    this.map.b(ub.g(currentLatLng, zoom));
                    // A new task starts each time the threshold is crossed; it reads
                    // currentLocation when it runs, not the fix that started it.
                    new FetchDataTask().execute(new String[0]);
                    r5.b_2 gogledate = this.map;
                    Objects.requireNonNull(gogledate);
                    try {
                        gogledate.a.R0(new m_2(this));
                    } catch (RemoteException e) {
                        throw new t5.d_2(e);
                    }
                }
                // Stores a copy, so lastLocation is a separate object from currentLocation for the
                // next comparison.
                lastLocation = new Location(currentLocation);
                // Runs on every non-null fix that gets this far, even when the camera did not
                // move.
                enableMyLocation();

            } catch (Exception e) {

            }

        }
    }

    public void enableMyLocation() {
        try{
            // Either fine or coarse permission is enough; without both, the map is left unchanged.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Each map and settings call below wraps RemoteException in the unchecked t5.d_2;
                // the outer catch swallows it and any NullPointerException from a map that is
                // still null.
                r5.b_2 googlemap = this.map;
                Objects.requireNonNull(googlemap);
                try {
                    googlemap.a.E3(true);
                } catch (RemoteException remoteException) {
                    throw new t5.d_2(remoteException);
                }
                g_2 uiSettings = this.map.c();
                Objects.requireNonNull(uiSettings);
                try {
                    uiSettings.a.r1(true);
                } catch (RemoteException remoteException) {
                    throw new t5.d_2(remoteException);
                }
                g_2 uiSettings2 = this.map.c();
                Objects.requireNonNull(uiSettings2);
                try {
                    uiSettings2.a.p1(true);
                } catch (RemoteException remoteException) {
                    throw new t5.d_2(remoteException);
                }
                g_2 uiSettings3 = this.map.c();
                Objects.requireNonNull(uiSettings3);
                try {
                    uiSettings3.a.G4(true);
                } catch (RemoteException remoteException) {
                    throw new t5.d_2(remoteException);
                }
                g_2 uiSettings4 = this.map.c();
                Objects.requireNonNull(uiSettings4);
                try {
                    uiSettings4.a.H3(true);
                } catch (RemoteException remoteException) {
                    throw new t5.d_2(remoteException);
                }
                g_2 uiSettings5 = this.map.c();
                Objects.requireNonNull(uiSettings5);
                try {
                    uiSettings5.a.u1(false);
                } catch (RemoteException remoteException) {
                    throw new t5.d_2(remoteException);
                }
            }
        }
        catch (Exception e){

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main_activity);
        // The interstitial is requested right after the layout is set, before the rest of the
        // screen is built.
        AdManager.showInterstitial(this);
        final LinearLayout bannerLayout = findViewById(R.id.llBanner);
        AdManager.loadBanner(this, bannerLayout, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                // The banner container is shown only when the listener fires.
                bannerLayout.setVisibility(View.VISIBLE);
            }
        });
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        titleView.setText("Wifi Map");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ;
            // On API 23 and up, every location permission not yet granted is gathered into one
            // request with request code 111.
            ArrayList<String> permissionsNeeded = new ArrayList<>();
            ArrayList<String> permissionsList = new ArrayList<>();
            if (!addPermissionIfNeeded(permissionsList, Manifest.permission.ACCESS_FINE_LOCATION))
                permissionsNeeded.add("");
            if (!addPermissionIfNeeded(permissionsList, Manifest.permission.ACCESS_COARSE_LOCATION))
                permissionsNeeded.add("");
            if (permissionsList.size() > 0) {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 111);
            }
        }

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            hasGpsProvider(this);
        }
        hasGpsProvider(this);

        // Entered only when the device has a GPS provider that is switched off and no client has
        // been built yet; this path builds the client and checks location settings.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && hasGpsProvider(this) && apiClient == null) {
            // Build and connect the location services client
            Set requiredScopes = new HashSet<>();
            Set allRequestedScopes = new HashSet<>();
            ArrayMap arrayMap = new ArrayMap<>();
            ArrayMap arrayMap2 = new ArrayMap<>();

            Object common = e_2.c;
            e_2 gms = e_2.d;
            r4.a_2.a_3<y5.a_2, x5.a_2> signInClientBuilder = x5.e_2.c;

            ArrayList<r4.d_2.a_2> connectionCallbackListener = new ArrayList<>();
            ArrayList<r4.d_2.b_2> failedListeners = new ArrayList<>();
            Looper looper = this.getMainLooper();
            String packageName = this.getPackageName();
            String tClass = this.getClass().getName();
            // This is the only API put into arrayMap2, so the at-least-one-API check below passes.
            r4.a_2 loc = q5.c_2.a;
            q_2.k(loc, "Api must not be null");
            arrayMap2.put(loc, null);
            q_2.k(loc.a, "Base client builder must not be null");
            // Both scope sets get the same empty list, so they stay equal and the scope check
            // after the loop cannot throw.
            List googApiResponse = Collections.emptyList();
            allRequestedScopes.addAll(googApiResponse);
            requiredScopes.addAll(googApiResponse);
            ConnectionCallbacks connection = new ConnectionCallbacks(this);
            q_2.k(connection, "Listener must not be null");
            connectionCallbackListener.add(connection);
            LocationErrorLogger errorLogger = new LocationErrorLogger(this);
            q_2.k(errorLogger, "Listener must not be null");
            failedListeners.add(errorLogger);
            q_2.b(arrayMap2.isEmpty() ^ true, "must call addApi() to add at least one API");

            x5.a_2 signInOptions = x5.a_2.m;
            r4.a_2<x5.a_2> signInApi = x5.e_2.e;
            boolean hasSignInOptions = arrayMap2.containsKey(signInApi);

            // signInOptions keeps the default x5.a_2.m unless signInApi was put into arrayMap2.
            if (hasSignInOptions)
            {
                signInOptions = (x5.a_2) arrayMap2.get(signInApi);
            }

            t4.d_2 clientSettings = new t4.d_2(null, requiredScopes, arrayMap, 0, null, packageName, tClass, signInOptions);

            Map settingsMap = clientSettings.d;
            ArrayMap optionalFlags = new ArrayMap<>();
            ArrayMap clients = new ArrayMap<>();
            ArrayList<r2_2> clientCallbacks = new ArrayList<>();

            // Builds one client per added API; each API is marked optional when clientSettings.d
            // has an entry for it, and the same r2_2 serves as both of the builder's callbacks.
            Iterator iterator = arrayMap2.keySet().iterator();
            r4.a_2 signInProviderApi = null;
            while (iterator.hasNext()) {
                r4.a_2 api = (r4.a_2) iterator.next();
                Object options = arrayMap2.get(api);
                boolean isOptional;
                if (settingsMap.get(api) != null) {
                    isOptional = true;
                } else {
                    isOptional = false;
                }
                optionalFlags.put(api, isOptional);
                r2_2 clientCallback = new r2_2(api, isOptional);

                clientCallbacks.add(clientCallback);
                r4.a_2.a_3 builder = api.a;
                Objects.requireNonNull(builder, "null reference");

                r4.a_2.f_2 clientForApi = builder.a(this, looper, clientSettings, options, clientCallback, clientCallback);
                // Clients are keyed by api.b, not by the API object used in optionalFlags.
                clients.put(api.b, clientForApi);

                // At most one client may answer true to d(); a second one throws
                // IllegalStateException naming both APIs.
                if (clientForApi.d()) {
                    if (signInProviderApi != null) {
                        String apiName = api.c;
                        String otherApiName = signInProviderApi.c;
                        // 21 is the length of " cannot be used with ", so names "A" and "B" give a
                        // capacity of exactly 23.
                        StringBuilder messageBuilder = new StringBuilder(String.valueOf(apiName).length() + 21 + String.valueOf(otherApiName).length());
                        messageBuilder.append(apiName);
                        messageBuilder.append(" cannot be used with ");
                        messageBuilder.append(otherApiName);
                        String message = messageBuilder.toString();
                        throw new IllegalStateException(message);
                    }

                    signInProviderApi = api;
                }
            }

            if (signInProviderApi != null) {
                boolean scopesMatch = requiredScopes.equals(allRequestedScopes);
                Object[] outObj = new Object[]{signInProviderApi.c};
                if (!scopesMatch) {
                    String msgState = String.format("Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.", outObj);
                    throw new IllegalStateException(msgState);
                }
            }

            int clientMode = s0_2.h(clients.values(), true);
            // The lock is handed to the client and shared with it, not used again in this method.
            ReentrantLock lock = new ReentrantLock();
            s0_2 client = new s0_2(this, lock, looper, clientSettings, gms, signInClientBuilder, optionalFlags, connectionCallbackListener, failedListeners, clients, -1, clientMode, clientCallbacks);

            Set allClients = r4.d_2.a;

            // The shared r4.d_2.a set is changed only while holding its own monitor.
            synchronized(allClients) {
                allClients.add(client);
            }

            this.apiClient = client;
            client.d();

            LocationRequest request = new LocationRequest();
            request.u = true;
            request.E(100);
            request.D(30000L);
            LocationRequest.F(5000L);
            request.p = true;
            request.o = 5000L;
            ArrayList<LocationRequest> requests = new ArrayList<>();
            requests.add(request);
            y_2 settingsApi = q5.c_2.b;
            r4.d_2 locationClient = apiClient;
            // The settings request wraps the single LocationRequest built above.
            q5.d_2 settingsRequest = new q5.d_2(requests, true, false, null);
            Objects.requireNonNull(settingsApi);
            BasePendingResult result = locationClient.e(new x_2(locationClient, settingsRequest));

            // Deliver the settings result to the handler, now or once it is ready
            ResolutionResultHandler resultHandler = new ResolutionResultHandler(this);
            Object holdingObj = result.b;

            // The inner block locks the same result.b monitor again; Java monitors are reentrant,
            // so this thread does not deadlock.
            synchronized(holdingObj){

                // Throws if the result was already consumed, so resultHandler is attached at most
                // once.
                q_2.m(!result.k, "Result has already been consumed.");
                q_2.m(true, "Cannot set callbacks if then() has been called.");

                boolean ready;
                synchronized (result.b) {
                    ready = result.l;
                }

                // When result.l is already true, neither branch runs and resultHandler is not
                // attached.
                if (!ready) {
                    // If result.d() is true, the outcome is posted as message 1 with the handler
                    // and the value of result.f() to result.c; otherwise the handler is stored in
                    // result.g.
                    if (result.d()) {
                        Handler resultLooperHandler = result.c;
                        r4.h_2 settingsResult = result.f();
                        Objects.requireNonNull(resultLooperHandler);
                        resultLooperHandler.sendMessage(resultLooperHandler.obtainMessage(1, new Pair(resultHandler, settingsResult)));
                    } else {
                        result.g = resultHandler;
                    }
                }
            }
        }

        NativeAdLoader nativeAd = NativeAdLoader.getInstance(this);

        ViewGroup adBannerLayout = findViewById(R.id.native_container);

        ImageView adBannerImg = findViewById(R.id.native_space_img);
        String admobNativeId = NativeAdLoader.adIds[1];

        // The native ad loads into the container with its placeholder image view.
        nativeAd.load(adBannerLayout, adBannerImg);
        NativeAdLoader.getInstance(this);


        RelativeLayout relativeLayout = findViewById(R.id.rl_anim_header);
        appContext = getApplicationContext();
        shareWifiLayout = findViewById(R.id.layout_share_wifi);
        // The share layout starts hidden.
        shareWifiLayout.setVisibility(View.GONE);

        Dialog dialog = new Dialog(this);

        // An empty key resource stops onCreate with IllegalStateException before the map fragment
        // is looked up.
        if (TextUtils.isEmpty(getResources().getString(R.string.google_maps_api_key))) {
            throw new IllegalStateException("You forgot to supply a Google Maps API key");
        }
        // Reads the same "location" key that onSaveInstanceState writes; the value may be null if
        // no fix was known then.
        if (bundle != null && bundle.keySet().contains("location")) {
            currentLocation = bundle.getParcelable("location");
        }

        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Without the fragment no callback is registered, map stays null, and every later map step
        // is skipped or swallowed.
        if (mapFragment != null) {

            r5.d_2 callback = new r5.d_2() {
                @Override
                public void r(r5.b_2 googleMap) {
                    // map is set before the permission check, so it is available even when
                    // location permissions are denied.
                    map = googleMap;


                    try {
                        if (ContextCompat.checkSelfPermission(MapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(MapActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            r5.b_2 googlemap = map;
                            Objects.requireNonNull(googlemap);
                            try {
                                googlemap.a.E3(true);
                            } catch (RemoteException remoteException) {
                                throw new t5.d_2(remoteException);
                            }
                            g_2 uiSettings = map.c();
                            Objects.requireNonNull(uiSettings);
                            try {
                                uiSettings.a.r1(true);
                            } catch (RemoteException remoteException) {
                                throw new t5.d_2(remoteException);
                            }
                            g_2 uiSettings2 = map.c();
                            Objects.requireNonNull(uiSettings2);
                            try {
                                uiSettings2.a.p1(true);
                            } catch (RemoteException remoteException) {
                                throw new t5.d_2(remoteException);
                            }
                            g_2 uiSettings3 = map.c();
                            Objects.requireNonNull(uiSettings3);
                            try {
                                uiSettings3.a.G4(true);
                            } catch (RemoteException remoteException) {
                                throw new t5.d_2(remoteException);
                            }
                            g_2 uiSettings4 = map.c();
                            Objects.requireNonNull(uiSettings4);
                            try {
                                uiSettings4.a.H3(true);
                            } catch (RemoteException remoteException) {
                                throw new t5.d_2(remoteException);
                            }
                            g_2 uiSettings5 = map.c();
                            Objects.requireNonNull(uiSettings5);
                            try {
                                uiSettings5.a.u1(false);
                            } catch (RemoteException remoteException) {
                                throw new t5.d_2(remoteException);
                            }
                            r4.a_2<r4.a_2.d_2.c_2> locationApi = q5.c_2.a;
                            // Asks for the last known location through q5.a_2; success goes to
                            // LocationScanListener and failure to LocationFailureListener, both
                            // run on the executor a6.k_2.a.
                            q5.a_2 mFusedLocationProviderClient = new q5.a_2(MapActivity.this);
                            s_2.a_2 taskBuilder = new s_2.a_2<>();
                            taskBuilder.a = new n0_2(mFusedLocationProviderClient);
                            taskBuilder.d = 2414;
                            // Request the last known location and listen for its outcome
                            i_2 locationTask = mFusedLocationProviderClient.c(0, taskBuilder.a());
                            LocationScanListener successListener = new LocationScanListener(MapActivity.this);
                            h0_2 taskImpl = (h0_2) locationTask;
                            Objects.requireNonNull(taskImpl);
                            Executor executor = a6.k_2.a;
                            taskImpl.d(executor, successListener);
                            LocationFailureListener failureListener = new LocationFailureListener(MapActivity.this);
                            ((h0_2) locationTask).c(executor, failureListener);
                        }
                    } catch (Exception e) {

                    }
                }
            };
            Objects.requireNonNull(mapFragment);
            // Must run on the main thread, as the message says, which holds here because onCreate
            // runs there.
            q_2.f("getMapAsync must be called on the main thread.");
            q_2.k(callback, "callback must not be null.");
            l_2 lifecycleDelegate = mapFragment.f0;
            b5.c_2 delegate = lifecycleDelegate.a;
            // If the delegate exists, the callback is passed on at once, wrapped in r5.j_2;
            // otherwise it is queued in lifecycleDelegate.h.
            if (delegate != null) {
                r5.k_2 mapDelegate = (r5.k_2) delegate;
                try {
                    mapDelegate.b.t0(new r5.j_2(callback));
                } catch (RemoteException remoteException) {
                    throw new t5.d_2(remoteException);
                }
            } else {
                lifecycleDelegate.h.add(callback);
            }
        }

        new ArrayList<>();
        markers = new ArrayList<>();
        Button btnShareWifi = findViewById(R.id.btn_share_wifi);

    }

    // Adds the permission to the list if it is not granted yet
    public final boolean addPermissionIfNeeded(List<String> permissions, String permission) {
        // Returns true when the permission is already granted or the API level is below 23;
        // otherwise it adds the permission and returns the rationale flag, which is false on a
        // first request, so onCreate then adds "" to permissionsNeeded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permission);
            return shouldShowRequestPermissionRationale(permission);
        }
        return true;
    }

    public final boolean hasGpsProvider(Context context) {
        boolean hasGps = false;
        // True only when the GPS provider is listed among all providers, whether or not it is
        // switched on; false when there is no LocationManager.
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List list;

        if(lm!=null) {
            list = lm.getAllProviders();

            if(list!=null){
                hasGps = list.contains(LocationManager.GPS_PROVIDER);
            }
        }

        return hasGps;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unregisterLocationUpdates != null) {
            // After this, the interstitial is set up again on the way out.
            unregisterLocationUpdates.accept(new a6.j_2<>());
        }
        AdManager.reloadInterstitialOnError(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        try{
            // Recentres only when both a location and a ready map exist; before the map callback
            // fires, map is null and nothing happens.
            if (currentLocation != null) {
                if (map != null) {
                    currentLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                    map.b(ub.g(currentLatLng, zoom));
                }
            }
        }
        catch (Exception e){

        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // currentLocation may still be null here, in which case onCreate restores null.
        bundle.putParcelable("location", currentLocation);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void r(r5.b_2 googleMap) {
        map = googleMap;
    }

    /**
     * The body of the data request ends up in response and is returned from doInBackground.
     */
    public class FetchDataTask extends AsyncTask<String, Void, String> {
        public String response;

        public FetchDataTask() {
            new ProgressDialog(MapActivity.this);
            // Starts empty, so a failure before the first read returns an empty string.
            this.response = "";
        }

        @Override
        public String doInBackground(String... strArr) {
            InputStream inputStream;
            URLConnection openConnection;
            URL url;
            try {
                Log.e("key", "doInBackground: " + String.valueOf(currentLocation.getLatitude()));
                Log.e("key1", "doInBackground: " + String.valueOf(currentLocation.getLongitude()));
                Log.e("key2", "doInBackground: " + String.valueOf(currentLocation.getLatitude()));
                Log.e("key3", "doInBackground: " + String.valueOf(currentLocation.getLongitude()));

                currentLatitude = currentLocation.getLatitude();
                currentLongitude = currentLocation.getLongitude();

                // The sk signature covers latitude and longitude joined with no separator: for 1.5
                // and 2.25, it signs "1.52.25". If currentLocation is null, the
                // NullPointerException lands in the catch below and the empty response is
                // returned.
                url = new URL(dataUrl + "&lat=" + currentLocation.getLatitude() + "&lng=" + currentLocation.getLongitude() + "&sk=" + signData("" + currentLocation.getLatitude() + currentLocation.getLongitude()) + "&token=" + tokenFromJNI(currentLocation.getLatitude(), currentLocation.getLongitude()));

                // The signature and token are left out of the log
                Log.i("Url nef: ", dataUrl + "&lat=" + currentLocation.getLatitude() + "&lng=" + currentLocation.getLongitude());

                openConnection = url.openConnection();

                openConnection.setRequestProperty("Accept-Charset", charset);

                inputStream = openConnection.getInputStream();

                // Every line gets a trailing newline, so lines "a" and "b" become "a\nb\n".
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset), 8);
                StringBuilder sb = new StringBuilder();

                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine + "\n");
                }

                response = sb.toString();

                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception unused) {

                    }
                }

                // The second request runs only after the data response has been read and stored.
                Log.e("Url nef: ", adsUrl);
                url = new URL(adsUrl);
                openConnection = url.openConnection();
                openConnection.setRequestProperty("Accept-Charset", charset);
                inputStream = openConnection.getInputStream();
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset), 8);
                // The ads response is read through and discarded
                while (true) {

                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                }
                inputStream.close();

            } catch (Throwable th) {
            }

            if (response != null) {
                return response;
            }
            return "";
        }
    }
}
