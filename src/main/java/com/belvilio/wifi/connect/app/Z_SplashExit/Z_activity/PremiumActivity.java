/*
 * Premium upgrade screen that connects a Play billing client when created, queries the
 * "upgrade_premium" in-app product when the buy image is tapped, and consumes a purchase when J
 * gets a successful result. onCreate builds a p2.b_2, stores it in billingClient and binds it to
 * the Play Store billing service, reporting setup results to a BillingConnectListener. The buy
 * handler and J both read billingClient, so both depend on onCreate having assigned it. Product
 * query results go to a BuyFlowLauncher and consume results go to a PurchaseDoneListener.
 */
package com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.billing.BillingConnectListener;
import app.billing.BuyFlowLauncher;
import app.billing.PurchaseDoneListener;

import com.android.billingclient.api.Purchase;
import com.belvilio.wifi.connect.app.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import p2.e_2;
import p2.f_2;
import p2.h_2;
import p2.m_2;
import p2.n_2;
import p2.o_2;
import p2.p_2;
import p2.q_2;
import p2.r_2;
import p2.t_2;
import p2.v_2;
import p2.w_2;

public class PremiumActivity extends AppCompatActivity implements h_2 {

    /**
     * Declared as p2.a_2; the buy handler and J cast it back to p2.b_2 to reach its members.
     */
    public p2.a_2 billingClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);

        p2.b_2 clientImpl = new p2.b_2(null, true, this, this);
        billingClient = clientImpl;
        BillingConnectListener connectListener = new BillingConnectListener(this);
        // Connect to the Play billing service
        connection:
        {
            // The labelled block lets a successful bind jump past the connectListener.a call at
            // its end; every other branch sets setupResult and falls through to report it at once.
            e_2 setupResult;
            if (clientImpl.a()) {
                n5.a_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
                setupResult = n_2.i;
            } else if (clientImpl.a == 1) {
                n5.a_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
                setupResult = n_2.c;
            } else if (clientImpl.a == 3) {
                n5.a_2.f("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                setupResult = n_2.j;
            } else {
                // Field a is set to 1 before binding, the value the branch above logs as a
                // connection in progress, and is reset to 0 below if no service can be bound.
                clientImpl.a = 1;
                q_2 broadcastManager = clientImpl.d;
                p_2 receiverHolder = broadcastManager.b;
                Context context = broadcastManager.a;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // The receiverHolder.b flag keeps the purchases-updated receiver from being
                // registered twice by the same holder.
                if (!receiverHolder.b) {
                    context.registerReceiver(receiverHolder.c.b, filter);
                    receiverHolder.b = true;
                }
                n5.a_2.e("BillingClient", "Starting in-app billing setup.");
                // The m_2 built here wraps connectListener and is the ServiceConnection given to
                // bindService, so after a successful bind the result is left to it.
                clientImpl.g = new m_2(clientImpl, connectListener);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> services = clientImpl.e.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    // Only the first resolved service is tried, and only if its package is
                    // com.android.vending and it has a class name.
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        String message;
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", clientImpl.b);
                            if (clientImpl.e.bindService(bindIntent, clientImpl.g, Context.BIND_AUTO_CREATE)) {
                                n5.a_2.e("BillingClient", "Service was bonded successfully.");
                                break connection;
                            }
                            message = "Connection to Billing service is blocked.";
                        } else {
                            message = "The device doesn't have valid Play Store.";
                        }
                        n5.a_2.f("BillingClient", message);
                    }
                }
                // Reached on each failed path (no resolved service, null ServiceInfo, wrong
                // package or refused bind), so state returns to 0 and n_2.b is reported.
                clientImpl.a = 0;
                n5.a_2.e("BillingClient", "Billing service unavailable on device.");
                setupResult = n_2.b;
            }
            connectListener.a(setupResult);
        }
        ImageView btnBuy = findViewById(R.id.ivBuy);
        ImageView back = findViewById(R.id.icn_close);
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When a() is false the tap only logs, so a tap before setup completes sends no
                // query.
                if (billingClient.a()) {
                    Log.d("PurchaseApp", "billingClient ready");
                    List<String> listSub = Arrays.asList("upgrade_premium");
                    ArrayList<String> skuList = new ArrayList<String>(listSub);
                    BuyFlowLauncher skuListener = new BuyFlowLauncher(PremiumActivity.this);
                    p2.b_2 readyClient = (p2.b_2) billingClient;
                    e_2 queryResult;
                    if (!readyClient.a()) {
                        queryResult = n_2.j;
                    } else if (TextUtils.isEmpty("inapp")) {
                        n5.a_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                        queryResult = n_2.e;
                    } else {
                        ArrayList skuParams = new ArrayList<>();
                        // Each product id becomes an o_2 parameter; an empty id throws
                        // IllegalArgumentException before any request is made.
                        for (String sku : skuList) {
                            if (TextUtils.isEmpty(sku)) {
                                throw new IllegalArgumentException("SKU must be set.");
                            }
                            skuParams.add(new o_2(sku));
                        }
                        // e gets the t_2 query work for type "inapp", the value 30000L, a w_2
                        // built on the same listener, and b(). A non-null return ends the handler;
                        // otherwise the result from d() is passed to skuListener with a null list.
                        if (readyClient.e(new t_2(readyClient, "inapp", skuParams, skuListener), 30000L,
                                new w_2(skuListener), readyClient.b()) != null) {
                            return;
                        }
                        queryResult = readyClient.d();
                    }
                    skuListener.a(queryResult, null);
                } else {
                    Log.d("PurchaseApp", "billing not ready");
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



    }



    /**
     * Response code 0 with a list consumes the first purchase in it, and code 1 is logged as a
     * cancel. Any other case is logged as an error, so code 0 with a null list logs "Error : 0".
     */
    public void J(e_2 billingResult, List<Purchase> list) {
        int responseCode = billingResult.a;
        if (responseCode == 0 && list != null) {
            Purchase purchase = list.get(0);
            p2.a_2 client = billingClient;
            JSONObject purchaseJson = purchase.c;
            // The "token" key is read first and "purchaseToken" is used when it is absent; with
            // neither key, optString gives an empty string.
            String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            f_2 consumeParams = new f_2();
            consumeParams.a = purchaseToken;
            PurchaseDoneListener doneListener = new PurchaseDoneListener(this, purchase);
            p2.b_2 clientImpl = (p2.b_2) client;
            e_2 consumeResult;
            if (!clientImpl.a()) {
                consumeResult = n_2.j;
            } else {
                // Same pattern as the product query: a non-null return from e leaves delivery to
                // the r_2 and v_2 work. Otherwise d()'s result, or n_2.j when a() is false,
                // reaches doneListener with the token.
                if (clientImpl.e(new r_2(clientImpl, consumeParams, doneListener), 30000L,
                        new v_2(doneListener, consumeParams), clientImpl.b()) != null) {
                    return;
                }
                consumeResult = clientImpl.d();
            }
            doneListener.a(consumeResult, consumeParams.a);
        } else if (responseCode == 1) {
            Log.d("PurchaseApp", "User has been cancelled");
        } else {
            Log.d("PurchaseApp", "Error : " + responseCode);
        }
    }
}
