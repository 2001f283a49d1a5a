/*
 * Scans for nearby Wi-Fi access points, shows them in a sorted list under a header for the current
 * connection, and offers shortcuts to other screens. onCreate builds the views, ads and the
 * RecyclerView, then runs a first scan. onResume checks four runtime permissions, rescans through
 * checkGpsAndScan when they are granted, fills the header from WifiManager and DhcpInfo, and
 * registers a connectivity receiver that onPause unregisters. scanWifiNetworks turns each
 * ScanResult into a WifiNetwork with a security label, a signal percentage and a channel, sorts
 * the list and hands it to the inner WifiListAdapter. Each row opens a bottom sheet of actions
 * that uses the activity's context field and the text shown in that row.
 */
package com.belvilio.wifi.connect.app.FW_wifinetwork;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ads.AdManager;

import com.belvilio.wifi.connect.app.FW_PhoneBooster.FW_PhoneBoosterActivity;
import com.belvilio.wifi.connect.app.FW_wifiList.Wifi_Details_Activity;
import com.belvilio.wifi.connect.app.FW_wifinetwork.FW_wifiInfo.ConnectedDeviceActivity;
import com.belvilio.wifi.connect.app.FW_wifinetwork.FW_wifiInfo.FW_WifiInformationMainActivity;
import com.belvilio.wifi.connect.app.R;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_NetworkChangeReceiver;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_Game_Blue;

import app.wifi.scan.WifiNetwork;

import app.callback.OpenSettingsListener;
import app.callback.LocationSettingsListener;
import app.callback.LocationRequestListener;
import app.wifi.scan.SignalComparator;

import games.GameCatalog;

import nativeads.NativeAdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Wifi_NetworkActivity extends AppCompatActivity {
   /**
    * Passed as the theme argument when the row's BottomSheetDialog is built; 0 leaves the choice
    * of theme to the dialog itself.
    */
   public static final int DEFAULT_MODE = 0;
   /**
    * Assigned both by scanWifiNetworks and by onResume, in each case from the application
    * context's WIFI_SERVICE.
    */
   public WifiManager wifiManager;
   public TextView ssidText, ssidDetailText;
   public ImageView phoneBoostIcon;
   public ImageView networkTestIcon;
   public ImageView securityIcon;
   /**
    * Set to this in onCreate; the adapter's bottom sheet and its intents read it, so it is filled
    * before any row can be tapped.
    */
   public Context context;
   public ImageView backIcon;
   public TextView titleText;
   public ImageView wifiIcon;
   public ImageView lockIcon;
   public TextView connectionText;
 
   /**
    * Backed by the "permissionStatus" preferences file; the key permissions[0] records that the
    * permissions have been asked for at least once.
    */
   public SharedPreferences prefs;
   /**
    * Filled at the start of every scan with the layout manager's saved state.
    */
   public Parcelable listState;

   public RecyclerView wifiRecycler;
   /**
    * One list object for the activity's lifetime: each scan clears and refills it, and each new
    * adapter holds this same reference.
    */
   public ArrayList<WifiNetwork> networks;
   /**
    * Read from WifiManager in onResume and used to fill the SSID header.
    */
   public WifiInfo connectionInfo;
   
   public DhcpInfo dhcpInfo;
   
   /**
    * A new instance is created and registered in every onResume, and unregistered in onPause.
    */
   public Z_NetworkChangeReceiver networkReceiver;
   /**
    * The order matters: onResume and onActivityResult check the entries by index, and entry 0 is
    * also the preferences key for the asked-before flag.
    */
   public String[] permissions = {
           "android.permission.READ_EXTERNAL_STORAGE",
           "android.permission.WRITE_EXTERNAL_STORAGE",
           "android.permission.ACCESS_COARSE_LOCATION",
           "android.permission.ACCESS_FINE_LOCATION"};

   /**
    * Both branches are reached only on API 23 and above. With the GPS provider off, a dialog hands
    * Yes to LocationSettingsListener and No simply closes it; no scan runs in that case.
    */
   public final void checkGpsAndScan() {
      // check gps is enabled
      if (Build.VERSION.SDK_INT >= 23) {
         LocationManager gpsLocation = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
         if (!gpsLocation.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder gpsDialogBuilder = new AlertDialog.Builder(this);
            gpsDialogBuilder.setTitle("GPS Settings")
                  .setMessage("GPS is not enabled. Do you want to the settings Menu ?")
                  .setPositiveButton("Yes", new LocationSettingsListener(this))
                  .setNegativeButton("No", null)
                  .show();
         } else {
            // If here - GPS is already enabled - kick off the scan
            scanWifiNetworks();
         }
      }
   }
   /**
    * startScan only asks the system for a new scan, and getScanResults returns whatever results
    * the system holds right now. The list therefore shows the latest finished scan. Called once
    * from onCreate and again from checkGpsAndScan.
    */
   public void scanWifiNetworks() {
      // Clearing first stops repeated scans from piling up duplicates; because the old adapter
      // shares this list, its data empties too.
      networks.clear();
      try {
         // Any failure while saving the layout state is swallowed so that it can never block the
         // scan.
         listState = wifiRecycler.getLayoutManager().onSaveInstanceState();
      } catch (Exception ignored) {
      }
      wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
      wifiManager.startScan();
      List<ScanResult> results = wifiManager.getScanResults();

      String authenticationType;
      // Declared outside the loop: below API 21 they stay empty strings for every network, and
      // from API 21 each iteration overwrites them.
      String frequency = "";
      String channel = "";
      for (ScanResult result : results) {
         // Quotes are stripped from the SSID, and the BSSID is upper-cased, so the title reads
         // like "Home [AA:BB:CC:DD:EE:FF]".
         String strSsid = result.SSID.replace("\"", "");
         String strMacAddress = result.BSSID.toUpperCase();
         String string_capabilities = result.capabilities;
         CharSequence[] securityTypes = {"WEP", "WPA", "WPA2" ,"WPA-EAP","IEEE8021X"};
         authenticationType = "Open";

         // the last matching entry wins, so the most specific type is found first
         for (int i = securityTypes.length - 1; i >= 0 ; i--) {
            if (string_capabilities.contains(securityTypes[i])) {
               authenticationType = (String) securityTypes[i];
               break;
            }
         }
         int signalRssi = result.level;
         // Passing 101 gives a percentage from 0 to 100; see signalPercent.
         int signalPercentage = signalPercent(signalRssi,101);
         if (Build.VERSION.SDK_INT >= 21) {
            frequency = String.valueOf(result.frequency);

            // convert the frequency in MHz to the WiFi channel number
            int freq = result.frequency;
            int chan;
            // Integer division gives, for example, 2412 MHz to (2412-2407)/5 = 1, 2484 to 14, 5180
            // to 5180/5-1000 = 36, and 5955 to (5955-5950)/5 = 1.
            if(freq == 2484) chan = 14;
            else if(freq < 2484) chan = ((freq - 2407)/5);
            else if(freq > 5950) chan = ((freq - 5950)/5);
            else chan = ((freq/5) - 1000);
            channel = String.valueOf(chan);

         }
         // The title argument is the prebuilt "SSID [MAC]" string that the adapter shows in each
         // row.
         WifiNetwork wifiNetworks = new WifiNetwork(strSsid, strMacAddress, (strSsid + " [" + strMacAddress + "]"), frequency, channel, authenticationType, signalRssi, signalPercentage);
         networks.add(wifiNetworks);
      }
      ConnectivityManager connectivityManager =(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);

      // Both branches sort with SignalComparator and install a fresh adapter; the only difference
      // is the toast when there is no active connected network.
      if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {
         Toast.makeText(Wifi_NetworkActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
         Collections.sort(networks, new SignalComparator(this));
         WifiListAdapter wifiListAdapter = new WifiListAdapter(networks);
         wifiRecycler.setAdapter(wifiListAdapter);
      }else {
         Collections.sort(networks, new SignalComparator(this));
         WifiListAdapter wifiListAdapter = new WifiListAdapter(networks);
         wifiRecycler.setAdapter(wifiListAdapter);
      }

   }

   @Override
   public void onBackPressed() {

      super.onBackPressed();

   }

   @SuppressLint("MissingInflatedId")
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_wifi_network);

      // The interstitial is requested as the screen opens; onDestroy asks AdManager to reload it.
      AdManager.showInterstitial(this);

      LinearLayout llBanner=findViewById(R.id.llBanner);
      // The banner container is made visible only when AdManager calls back onAdClosed.
      AdManager.loadBanner(this, llBanner, new AdManager.AdCloseListener() {
         @Override
         public void onAdClosed() {
            llBanner.setVisibility(LinearLayout.VISIBLE);
         }
      });

      phoneBoostIcon=findViewById(R.id.phoneboost);
      networkTestIcon=findViewById(R.id.newteorktest);
      securityIcon=findViewById(R.id.security);
      ssidText=findViewById(R.id.textViewSsid);
      ssidDetailText=findViewById(R.id.textViewSsid1);
      backIcon=findViewById(R.id.iv_back);
      titleText=findViewById(R.id.tv_title);
      wifiIcon=findViewById(R.id.thumb);
      lockIcon=findViewById(R.id.more);
      connectionText=findViewById(R.id.conection);

      titleText.setText("Wi-fi Network");

      backIcon.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            onBackPressed();
         }
      });

      // Both must be set in onCreate because onResume, which always runs after it, reads prefs,
      // and the adapter's dialogs read context.
      this.prefs = this.getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);
      context = this;
      this.wifiRecycler = (RecyclerView)findViewById(R.id.wifiListRecyclerView);
      TextView txtSearchingWifi = findViewById(R.id.txtSearchingWifi);

      ImageView imgSearchingWifi = findViewById(R.id.noimg);

      // Orientation 1 is LinearLayoutManager.VERTICAL and the layout is not reversed; it must be
      // set before the first scan saves its state.
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
      this.wifiRecycler.setLayoutManager(linearLayoutManager);
      // Created before scanWifiNetworks because that method starts by clearing this list.
      this.networks = new ArrayList<WifiNetwork>();

      // This first scan runs without any permission or GPS check; onResume may run another one
      // through checkGpsAndScan.
      scanWifiNetworks();

      // Native ad
      NativeAdLoader nativAdd = NativeAdLoader.getInstance(Wifi_NetworkActivity.this);
      ViewGroup native_container = (ViewGroup) findViewById(R.id.native_container);
      ImageView native_space_img = (ImageView) findViewById(R.id.native_space_img);
      nativAdd.load(native_container, native_space_img);

      // Play game section stays hidden
      RelativeLayout ll_play_game = (RelativeLayout)findViewById(R.id.ll_play_game);
      ImageView p_applogo = (ImageView)findViewById(R.id.p_applogo);
      TextView p_appname = ( TextView )findViewById(R.id.p_appname);
      ArrayList<Z_Game_Blue> _Wifi_Games = GameCatalog.games;
      ll_play_game.setVisibility(RelativeLayout.GONE);

      RelativeLayout rl_anim_header = (RelativeLayout)findViewById(R.id.rl_anim_header);

      // Each header shortcut checks connectivity at click time and opens its screen only when an
      // active network is connected; otherwise it shows a toast.
      phoneBoostIcon.setOnClickListener(new View.OnClickListener() {

         @Override
         public void onClick(View v) {

            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(
                            Context.CONNECTIVITY_SERVICE);
            if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {

               Toast.makeText(Wifi_NetworkActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();

            } else {

               Intent i = new Intent(Wifi_NetworkActivity.this, FW_PhoneBoosterActivity.class);
               startActivity(i);


            }

         }
      });

      securityIcon.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(
                            Context.CONNECTIVITY_SERVICE);
            if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {
               Toast.makeText(Wifi_NetworkActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();

            } else {
               Intent i = new Intent(Wifi_NetworkActivity.this, FW_WifiInformationMainActivity.class);
               startActivity(i);


            }
         }
      });

      networkTestIcon.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {

            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(
                            Context.CONNECTIVITY_SERVICE);
            if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {
               Toast.makeText(Wifi_NetworkActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();

            } else {
               Intent i = new Intent(Wifi_NetworkActivity.this, ConnectedDeviceActivity.class);
               startActivity(i);


            }
         }
      });
   }

   /**
    * Runs after onCreate and on every return to the screen, so the permission check, the header
    * refresh and the receiver registration repeat each time.
    */
   @Override
   public void onResume() {
      super.onResume();
      // -------- Check all runtime permissions ----
      if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED
              && ContextCompat.checkSelfPermission(this, permissions[1]) == PackageManager.PERMISSION_GRANTED
              && ContextCompat.checkSelfPermission(this, permissions[2]) == PackageManager.PERMISSION_GRANTED
              && ContextCompat.checkSelfPermission(this, permissions[3]) == PackageManager.PERMISSION_GRANTED) {
         checkGpsAndScan();
      } else {
         // When no rationale is due, either the permissions were never asked for or the user has
         // blocked further prompts; the prefs flag tells these two cases apart.
         if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])
                 && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[1])
                 && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[2])
                 && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[3])) {
            // Request code 100 is used for the system permission prompt.
            if (!this.prefs.getBoolean(permissions[0], false)) {
               // first attempt: request the permissions directly
               ActivityCompat.requestPermissions(this, permissions, 100);
            } else {
               // asked before: show a dialog with a button leading on to grant the permissions
               AlertDialog.Builder builder = new AlertDialog.Builder(this);
               builder.setTitle("Need Multiple Permissions");
               builder.setMessage("This app needs to all permissions.");
               // A non-cancelable dialog cannot be dismissed by back or an outside tap, so Grant,
               // handled by OpenSettingsListener, is the only way out.
               builder.setCancelable(false);
               builder.setPositiveButton("Grant", new OpenSettingsListener(this));
               AlertDialog dialog = builder.create();
               dialog.show();
               //---- This code changes the color of the button---
               Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
               Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
               negativeButton.setTextColor(Color.parseColor("#0034ff"));
               positiveButton.setTextColor(Color.parseColor("#0034ff"));
            }
         } else {
            // show a dialog to explain what permissions are needed with a button to allow
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Need Multiple Permissions");
            builder.setMessage("This app needs to all permissions.");
            builder.setCancelable(false);
            // In the rationale case, Grant is handled by LocationRequestListener instead.
            builder.setPositiveButton("Grant", new LocationRequestListener(this));
            AlertDialog dialog = builder.create();
            dialog.show();
            //---- This code changes the color of the button---
            Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            negativeButton.setTextColor(Color.parseColor("#0034ff"));
            positiveButton.setTextColor(Color.parseColor("#0034ff"));
         }
         // remember that the permissions were asked for
         SharedPreferences.Editor editor = this.prefs.edit();
         editor.putBoolean(permissions[0], true);
         editor.commit();
      }

      //---------  WIFI ------
      WifiManager wifiManager;
      wifiManager = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
      ConnectivityManager connectivityManager =
              (ConnectivityManager) getSystemService(
                      Context.CONNECTIVITY_SERVICE);

      // With no connected network, the label is blanked, the icon becomes wifi_lock, and resource
      // 0 clears the lock image; otherwise "Connected" is shown with both icons.
      if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {
         connectionText.setText("");
         wifiIcon.setImageResource(R.drawable.wifi_lock);
         lockIcon.setImageResource(0);

      } else {
         connectionText.setText("Connected");
         wifiIcon.setImageResource(R.drawable.wifi);
         lockIcon.setImageResource(R.drawable.lock);
      }

      // --------- WIFI ------
      this.wifiManager = wifiManager;
      if(wifiManager != null) {
         connectionInfo = wifiManager.getConnectionInfo();
      }
      connectionInfo.getRssi();
      connectionInfo.getRssi();
      dhcpInfo = this.wifiManager.getDhcpInfo();

      // Each address is converted with formatIp; see there for the byte order.
      String ipAddress = formatIp(connectionInfo.getIpAddress());
      String gateway = formatIp(dhcpInfo.gateway);
      String dns1 = formatIp(dhcpInfo.dns1);
      String dns2 = formatIp(dhcpInfo.dns2);
      String signalStrengthStr;

      try {
         if (Build.VERSION.SDK_INT >= 21) {

            // getSSID comes back wrapped in quotes, which are stripped. A null along the way lands
            // in the catch, and both SSID views then show "NA".
            String _ws_ssid = connectionInfo.getSSID().replace("\"", "");
            ssidText.setText(_ws_ssid);

            ssidDetailText.setText(_ws_ssid);
            signalStrengthStr = connectionInfo.getRssi() + " dBm";
            String linkSpeedStr = connectionInfo.getLinkSpeed() + " Mbps";
            String pfrequency = connectionInfo.getFrequency() + " MHz";
            String pdns = dns1 + "\n" + dns2;
         }

      } catch (NullPointerException e) {
         ssidText.setText("NA");
         ssidDetailText.setText("NA");
      }

      //registering a network change receiver
      // wifi on/off and network change detection
      networkReceiver = new Z_NetworkChangeReceiver(this);
      IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
      this.registerReceiver(networkReceiver , intentFilter);
      GameCatalog.refresh(this);
   }

   /**
    * Linear map of -100..-50 dBm onto 0..widthPercent-1, with clamping outside that range. For
    * example, -75 with 101 gives (25*100)/50.0 = 50, and -67 gives 66. The product is computed in
    * int before the float division, and the cast truncates the result.
    */
   public int signalPercent(int rssi, int widthPercent) {
      if (rssi <= -100) return 0;
      if (rssi >= -50) {
         return widthPercent - 1;
      }
      return (int) ((rssi - -100) * (widthPercent - 1) / 50.0f);
   }

    public String formatIp(int ip) {
        return String.format("%d.%d.%d.%d", ip & 0xFF, (ip >> 8) & 0xFF, (ip >> 16) & 0xFF, (ip >> 24) & 0xFF);
    }

   /**
    * Only request code 101 is handled: all four permissions are checked again, and a scan runs
    * through checkGpsAndScan if every one is granted. Other codes are ignored.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Process the activity result for permissions
      switch (requestCode) {
         case 101: {
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, permissions[1]) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, permissions[2]) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, permissions[3]) == PackageManager.PERMISSION_GRANTED) {
               checkGpsAndScan();
            }
            break;
         }
      }
   }
   /**
    * Binds the shared WifiNetwork list to fw_wifi_list_2 rows. Taps are handled by each holder's
    * own itemLayout listener.
    */
   public class WifiListAdapter  extends RecyclerView.Adapter<WifiListAdapter.WifiItemViewHolder> implements View.OnClickListener {

      public ArrayList<WifiNetwork> networks;

      public WifiListAdapter(ArrayList<WifiNetwork> networks) {
         this.networks = networks;
      }

      @NonNull
      @Override
      public WifiItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // attachToRoot is false because RecyclerView adds the view to the parent itself.
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fw_wifi_list_2,parent,false);
         WifiItemViewHolder wifiItemViewHolder =new WifiItemViewHolder(view);
         view.setOnClickListener(this);
         return wifiItemViewHolder;

      }

      @Override
      public void onBindViewHolder(@NonNull WifiItemViewHolder holder, int position) {

         // Reads the item at the bound position each time; the percentage text and the progress
         // bar both use signalLevel.
         holder.ssidAndMacText.setText(networks.get(position).title);
         holder.frequencyText.setText("" + networks.get(position).frequency + " MHz");
         holder.channelText.setText("Channel:  " + networks.get(position).channel);
         holder.securityText.setText("" + networks.get(position).security);
         holder.percentageText.setText(networks.get(position).signalLevel + "%");
         holder.rssiText.setText(networks.get(position).level + " dBm");
         holder.signalBar.setProgress(networks.get(position).signalLevel);


      }

      @Override
      public int getItemCount() {
         return networks.size();
      }

      @Override
      public void onClick(View v) {


      }

      /**
       * Looks up the row's views once per holder. Setting the title as selected is what lets a
       * TextView with marquee ellipsizing scroll, if the layout uses that.
       */
      public class WifiItemViewHolder extends RecyclerView.ViewHolder {
         public TextView ssidAndMacText;
         public TextView frequencyText;
         public TextView channelText;
         public TextView securityText;
         public TextView percentageText;
         public TextView rssiText;
         public ProgressBar signalBar;
         public LinearLayout itemLayout;

         public WifiItemViewHolder(View itemView) {
            super(itemView);

            ssidAndMacText = itemView.findViewById(R.id.txtNombreRedYDireccionMac);
            frequencyText = itemView.findViewById(R.id.txtFrecuencia);
            channelText = itemView.findViewById(R.id.txtCanal);
            securityText = itemView.findViewById(R.id.txtSeguridad);
            percentageText = itemView.findViewById(R.id.txtPorcentaje);
            rssiText = itemView.findViewById(R.id.txtRssi);
            ssidAndMacText.setSelected( true );
            signalBar = itemView.findViewById(R.id.barraPorcentaje);
            itemLayout = itemView.findViewById(R.id.ll);

            // Below API 21 the scan leaves frequency and channel empty, so those two views are
            // hidden.
            if (Build.VERSION.SDK_INT < 21) {
               frequencyText.setVisibility(View.GONE);
               channelText.setVisibility(View.GONE);
            }
            // Attached once in the constructor, not in onBind. At click time the listener reads
            // the holder's TextViews, which always show the row currently bound to this holder.
            itemLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {

                  // A new sheet is built on each tap, using the activity's context field.
                  final BottomSheetDialog bottomSheetDialog = new
                          BottomSheetDialog (context, DEFAULT_MODE);
                  bottomSheetDialog.setContentView(R.layout.vd_mydailog);
                  LinearLayout boost = (LinearLayout)bottomSheetDialog.findViewById(R.id.boost);
                  LinearLayout test = (LinearLayout)bottomSheetDialog.findViewById(R.id.test);
                  LinearLayout settings = (LinearLayout)bottomSheetDialog.findViewById(R.id.settinf);
                  LinearLayout details = (LinearLayout)bottomSheetDialog.findViewById(R.id.details);

                  // The transparent window background lets the rounded_top_corners drawable on the
                  // sheet's container show its corners.
                  bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                  bottomSheetDialog.getWindow().findViewById(
                          R.id.design_bottom_sheet
                  ).setBackgroundResource(R.drawable.rounded_top_corners);
                  // Like every option in this sheet, it checks connectivity at click time. Without
                  // a connection the sheet stays open and shows a toast; otherwise it starts the
                  // screen and then dismisses the sheet.
                  test.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                        ConnectivityManager connectivityManager =
                                (ConnectivityManager) getSystemService(
                                        Context.CONNECTIVITY_SERVICE);
                        if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {

                           Toast.makeText(Wifi_NetworkActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();

                        } else {
                           Intent i = new Intent(context, ConnectedDeviceActivity.class);
                           startActivity(i);
                           bottomSheetDialog.dismiss();


                        }
                     }
                  });


                  settings.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {

                        ConnectivityManager connectivityManager =
                                (ConnectivityManager) getSystemService(
                                        Context.CONNECTIVITY_SERVICE);
                        if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {

                           Toast.makeText(Wifi_NetworkActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();

                        } else {
                           // ACTION_WIFI_SETTINGS opens the system Wi-Fi settings screen.
                           startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                           bottomSheetDialog.dismiss();


                        }
                     }
                  });

                  boost.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {

                        ConnectivityManager connectivityManager =
                                (ConnectivityManager) getSystemService(
                                        Context.CONNECTIVITY_SERVICE);
                        if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {

                           Toast.makeText(Wifi_NetworkActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();

                        } else {
                           Intent i = new Intent(context, FW_PhoneBoosterActivity.class);
                           startActivity(i);
                           bottomSheetDialog.dismiss();


                        }
                     }
                  });


                  details.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {

                        ConnectivityManager connectivityManager =
                                (ConnectivityManager) getSystemService(
                                        Context.CONNECTIVITY_SERVICE);
                        if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {

                           Toast.makeText(Wifi_NetworkActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();

                        } else {
                           // The extras "text" to "text3" carry the row's displayed strings, with
                           // their units included, such as "2412 MHz" and "-60 dBm", not the raw
                           // values.
                           Intent i = new Intent(context, Wifi_Details_Activity.class);
                           String title= ssidAndMacText.getText().toString();
                           String frequency= frequencyText.getText().toString();
                           String security= securityText.getText().toString();
                           String rssi= rssiText.getText().toString();
                           i.putExtra("text", title);
                           i.putExtra("text1", frequency);
                           i.putExtra("text2", security);
                           i.putExtra("text3", rssi);
                           startActivity(i);
                           bottomSheetDialog.dismiss();


                        }
                     }
                  });


                  bottomSheetDialog.show();

               }
            });
         }
      }
   }

   /**
    * After the activity is destroyed, AdManager is asked to reload the interstitial.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
      AdManager.reloadInterstitialOnError(this);
   }

   /**
    * Pairs with the registration in onResume; since each resume creates a new receiver, this keeps
    * only one registered while the screen is in the foreground.
    */
   @Override
   public void onPause() {
      super.onPause();
      unregisterReceiver(networkReceiver);
   }
}
