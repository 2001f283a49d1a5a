/*
 * Lists nearby Wi-Fi access points in a RecyclerView. onCreate asks for location permission if it
 * is missing, triggers a scan, and turns each ScanResult into a WifiNetwork with a display name, a
 * security label, a signal percentage and, on API 21 and up, frequency and channel strings. The
 * list is sorted with LevelComparator and handed to the nested WifiListAdapter, which binds each
 * entry into a row. Whether a network connection is active decides only whether the no-connection
 * image and a searching toast appear. A granted permission recreates the activity, so the whole
 * pass runs again.
 */
package com.belvilio.wifi.connect.app.FW_wifiList;

import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BaseAppActivity;

import com.belvilio.wifi.connect.app.R;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Collections;

import app.wifi.scan.LevelComparator;
import app.wifi.scan.WifiNetwork;

public class FW_WifiListActivity_second extends BaseAppActivity {

    public RecyclerView recyclerView;

    /**
     * Filled once in onCreate and then shared by reference with the adapter, which reads rows
     * straight from this list.
     */
    public ArrayList<WifiNetwork> networks;

    public WifiManager wifiManager;
    public ImageView noConnectionImage;

    public Parcelable parcelable;
    public ImageView backButton;
    public TextView titleView;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fw__list_activity_);
        // Scan results need fine location permission on newer Android versions. The 1 is the
        // request code; once granted, onRequestPermissionsResult reads the results again.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 1);
        }
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        titleView.setText("Details");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        this.recyclerView = findViewById(R.id.wifiListRecyclerView);
        TextView searchingText = findViewById(R.id.txtSearchingWifi);
        this.noConnectionImage = findViewById(R.id.noimg);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.networks = new ArrayList<>();
        this.networks.clear();
        try {
            this.parcelable = this.recyclerView.getLayoutManager().onSaveInstanceState();
        } catch (Exception e) {
        }
        this.wifiManager = (WifiManager) getApplicationContext().getSystemService("wifi");
        // startScan only requests a scan. getScanResults returns the results the system currently
        // holds, so the rows reflect the most recent completed scan.
        this.wifiManager.startScan();
        // Declared outside the loop. Below API 21 they stay empty for every network; from API 21
        // on, each result overwrites them before its WifiNetwork is built.
        String frecuencia = "";
        String canal = "";
        for (ScanResult scanResult : this.wifiManager.getScanResults()) {
            // SSID quotes are stripped. The name shown combines SSID and upper-cased BSSID, e.g.
            // "Cafe [0A:1B:2C:3D:4E:5F]".
            String quitarComillas = scanResult.SSID.replace("\"", "");
            String bssid = scanResult.BSSID.toUpperCase();
            String nombreRed = quitarComillas + " [" + bssid + "]";
            String capa = scanResult.capabilities;
            // Example: capabilities "[WPA2-PSK-CCMP][ESS]" contain "WPA" and then "WPA2", so the
            // label ends as WPA2. A string containing none of the types keeps "Open".
            String security = "Open";
            // The strongest matching type wins, so later entries take precedence
            for (String securityType : new String[]{"WEP", "WPA", "WPA2", "WPA-EAP", "IEEE8021X"}) {
                if (capa.contains(securityType)) {
                    security = securityType;
                }
            }
            int nivel = scanResult.level;
            // Linear mapping of RSSI onto 0–100 with integer division. For example, -75 dBm gives
            // (25*100)/50 = 50, and -61 gives 3900/50 = 78. Anything at -50 or stronger is 100,
            // and anything at -100 or weaker is 0.
            int porcentaje = nivel <= -100 ? 0 : nivel >= -50 ? 100 : ((nivel + 100) * 100) / 50;
            if (Build.VERSION.SDK_INT >= 21) {
                frecuencia = String.valueOf(scanResult.frequency);
                int frequency = scanResult.frequency;
                // Channel from the centre frequency: 2484 MHz is channel 14. Below that the
                // channel is (f − 2407) / 5, so 2437 gives 6. Above it the channel is f / 5 −
                // 1000, so 5180 gives 36, and from 6 GHz on (f − 5950) / 5, so 5955 gives 1.
                canal = String.valueOf(frequency == 2484 ? 14 : frequency < 2484 ? (frequency - 2407) / 5 : frequency > 5950 ? (frequency - 5950) / 5 : (frequency / 5) - 1000);
            }

            this.networks.add(new WifiNetwork(quitarComillas, bssid, nombreRed, frecuencia, canal, security, nivel, porcentaje));
        }
        // The connection state only switches the no-connection image and the toast. Both branches
        // sort the same list and build the same adapter.
        boolean wifi = true;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {
            wifi = false;
        }
        FW_WifiListActivity_second.WifiListAdapter adapter;
        if (wifi) {
            this.noConnectionImage.setVisibility(View.GONE);
            Collections.sort(this.networks, new LevelComparator(this));
            adapter = new FW_WifiListActivity_second.WifiListAdapter(this.networks);

        } else {
            this.noConnectionImage.setVisibility(View.VISIBLE);
            Toast wifimD = Toast.makeText(getApplicationContext(), "Searching for Wifi networks\u2026..", Toast.LENGTH_SHORT);
            wifimD.setGravity(Gravity.CENTER, 0, 0);
            wifimD.show();
            Collections.sort(this.networks, new LevelComparator(this));
            adapter = new FW_WifiListActivity_second.WifiListAdapter(this.networks);

        }
        this.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which is the fine-location permission requested first.
        // recreate() reruns onCreate, so the scan and list building happen again with the
        // permission in place.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recreate();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Every row click goes to this adapter's onClick, because it registers itself on each inflated
     * row.
     */
    public class WifiListAdapter extends RecyclerView.Adapter<FW_WifiListActivity_second.WifiListAdapter.WifiViewHolder> implements View.OnClickListener {

        /**
         * The same list object the activity filled and sorted, not a copy. Changes to that list
         * show up after the adapter is notified.
         */
        public ArrayList<WifiNetwork> items;

        public class WifiViewHolder extends RecyclerView.ViewHolder {

            public TextView nameText;

            public TextView frequencyText;

            public TextView channelText;

            public TextView securityText;

            public ProgressBar signalBar;

            public TextView percentText;

            public TextView rssiText;


            public WifiViewHolder(View itemView) {
                super(itemView);
                this.nameText = (TextView) itemView.findViewById(R.id.txtNombreRedYDireccionMac);
                this.frequencyText = (TextView) itemView.findViewById(R.id.txtFrecuencia);
                this.channelText = (TextView) itemView.findViewById(R.id.txtCanal);
                this.securityText = (TextView) itemView.findViewById(R.id.txtSeguridad);
                this.percentText = (TextView) itemView.findViewById(R.id.txtPorcentaje);
                this.rssiText = (TextView) itemView.findViewById(R.id.txtRssi);
                // Being selected is what a TextView needs for marquee scrolling when its layout
                // asks for marquee ellipsizing.
                this.nameText.setSelected(true);
                this.signalBar = (ProgressBar) itemView.findViewById(R.id.barraPorcentaje);
                // Frequency and channel are filled only from API 21 on, so below that their empty
                // labels are hidden.
                if (Build.VERSION.SDK_INT < 21) {
                    this.frequencyText.setVisibility(View.GONE);
                    this.channelText.setVisibility(View.GONE);
                }
            }
        }

        public WifiListAdapter(ArrayList<WifiNetwork> cursor) {
            this.items = cursor;
        }

        @Override
        public void onBindViewHolder(FW_WifiListActivity_second.WifiListAdapter.WifiViewHolder holder, int position) {

            holder.nameText.setText(this.items.get(position).title);
            holder.frequencyText.setText("Frequency: " + " " + this.items.get(position).frequency + " MHz");
            holder.channelText.setText("Channel: " + " " + this.items.get(position).channel);
            holder.securityText.setText("Security: " + " " + this.items.get(position).security);
            holder.percentText.setText(this.items.get(position).signalLevel + "%");
            // The raw RSSI is shown in dBm next to the derived percentage.
            holder.rssiText.setText(this.items.get(position).level + " dBm");
            // signalLevel is already clamped to 0–100, which matches the bar's range.
            holder.signalBar.setProgress(this.items.get(position).signalLevel);
        }

        @Override
        public FW_WifiListActivity_second.WifiListAdapter.WifiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because RecyclerView attaches row views itself.
            View fila = LayoutInflater.from(parent.getContext()).inflate(R.layout.fw_wifi_list_layout_list, parent, false);
            FW_WifiListActivity_second.WifiListAdapter.WifiViewHolder holder = new FW_WifiListActivity_second.WifiListAdapter.WifiViewHolder(fila);
            fila.setOnClickListener(this);
            return holder;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onClick(View v) {
        }
    }
}
