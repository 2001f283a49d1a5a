/*
 * Shows the details passed in the launching Intent: the "title" extra goes into securityView and
 * the "position" extra into nameAndMacView. The back button runs the normal back handling.
 */
package com.belvilio.wifi.connect.app.FW_Wifi_Map;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvilio.wifi.connect.app.R;

import androidx.appcompat.app.AppCompatActivity;

public class Map_Details_Activity extends AppCompatActivity {
    public TextView nameAndMacView;
    public TextView securityView;
    public TextView titleView;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_map_details);
        securityView = findViewById(R.id.txtSeguridad);
        nameAndMacView = findViewById(R.id.txtNombreRedYDireccionMac);
        titleView = findViewById(R.id.tv_title);
        backButton = findViewById(R.id.iv_back);
        titleView.setText("Wifi Map Details");
        Intent intent = getIntent();
        // A missing extra gives null, which TextView shows as empty text.
        securityView.setText(intent.getStringExtra("title"));
        nameAndMacView.setText(intent.getStringExtra("position"));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map_Details_Activity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
