/*
 * Shows router login entries, read from string-array resources, in a searchable list with ads
 * around it. onCreate sets up the views and ads. It then turns each referenced array into a
 * RouterEntry, passes the list to RouterAdapter and registers a search listener. Only submitting a
 * query filters the list, and typing alone changes nothing. The query and filter fields hold the
 * last submitted text and a filter value that stays empty here, and both are always passed to
 * adapter.filter together.
 */
package com.belvilio.wifi.connect.app.FW_wifiRouterPassword;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.belvilio.wifi.connect.app.R;

import java.util.ArrayList;

public class FW_Router_password extends AppCompatActivity {
    public ImageView noResultImage, backButton;
    public RecyclerView recyclerView;
    public SearchView brandSearch;
    /**
     * Filled once in onCreate and then handed to the adapter, which filters over it.
     */
    public ArrayList<routerdata.RouterEntry> routers;
    public routerdata.RouterAdapter adapter;
    /**
     * Holds the last submitted query after trimming, and starts empty.
     */
    public String query = "";
    public String filter = "";
    public TextView titleView;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fw_activity_router_password_new);

        AdManager.showInterstitial(this);



        final LinearLayout llBanner = findViewById(R.id.llBanner);
        // The banner container is made visible only from the listener's onAdClosed callback.
        AdManager.loadBanner(this, llBanner, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                llBanner.setVisibility(View.VISIBLE);
            }
        });


        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        noResultImage = findViewById(R.id.result);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        titleView.setText("Router Password");


        recyclerView = findViewById(R.id.recyclerviewPassword);
        recyclerView.setHasFixedSize(true);

        nativeads.NativeAdLoader adLoader = nativeads.NativeAdLoader.getInstance(this);
        ViewGroup adContainer = findViewById(R.id.native_container);
        ImageView fallbackImageView = findViewById(R.id.native_space_img);
        adLoader.load(adContainer, fallbackImageView);


        RelativeLayout headerView = findViewById(R.id.rl_anim_header);

        LinearLayoutManager layoutManager = new LinearLayoutManager(null);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        routers = new ArrayList<>();
        // Each entry of routersData points to a string array: [0], [1], username, password
        TypedArray ta = getResources().obtainTypedArray(R.array.routersData);
        // The array has one slot per resource entry. A slot whose resource id is 0 stays null and
        // adds no router, so routers can be shorter than n.
        int n = ta.length();
        String[][] array = new String[n][];
        for (int i = 0; i < n; i++) {
            int id = ta.getResourceId(i, 0);
            if (id > 0) {
                array[i] = getResources().getStringArray(id);
                // A null or empty username or password becomes "", and any other value is trimmed,
                // so "  admin " is stored as "admin". Items 0 and 1 are passed without trimming.
                // Each referenced array needs at least four items, or the index lookup throws.
                final String username = !TextUtils.isEmpty(array[i][2]) ? array[i][2].trim() : "";
                final String password = !TextUtils.isEmpty(array[i][3]) ? array[i][3].trim() : "";
                routers.add(new routerdata.RouterEntry(array[i][0], array[i][1], username, password));
            }
        }
        // Recycled only after the loop, because the typed array is read on every iteration.
        ta.recycle();

        adapter = new routerdata.RouterAdapter(null, routers);
        recyclerView.setAdapter(adapter);

        brandSearch = findViewById(R.id.brandSearch);

        brandSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Trimmed before it is stored, so "  tp " filters as "tp".
                query = query.toString().trim();
                FW_Router_password.this.query = query;
                // The filter runs before the count check, so getItemCount reflects the new query.
                adapter.filter(FW_Router_password.this.query, filter);


                // An exception while updating the image or filtering is printed and swallowed, so
                // the method still returns false.
                try {

                    // The image shows when the search left no entry in the list.
                    if (adapter.getItemCount() < 1) {
                        noResultImage.setVisibility(View.VISIBLE);
                    } else {

                        noResultImage.setVisibility(View.GONE);

                        FW_Router_password.this.query = query.trim();
                        adapter.filter(FW_Router_password.this.query, filter);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returning false lets SearchView carry out its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false without filtering means the list only changes on submit.
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On destroy the activity calls AdManager.reloadInterstitialOnError.
        AdManager.reloadInterstitialOnError(this);
    }
}
