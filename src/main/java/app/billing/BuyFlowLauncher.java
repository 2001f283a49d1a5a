/*
 * Receives the result of a SKU details query for the premium screen and, when it holds at least
 * one item, builds and launches a purchase for the first item. It fills a p2.d_2 parameter object,
 * then checks the capability flags of the billing client held by PremiumActivity to reject
 * unsupported requests and to choose a request version and an extras Bundle. The request runs as a
 * Callable on the client with a five-second limit. A zero response code starts
 * ProxyBillingActivity with the returned BUY_INTENT, while every failure path passes an n_2 value
 * to clientImpl.c and returns.
 */
package app.billing;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.PremiumActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import p2.i_2;
import p2.n_2;
import p2.s_2;
import p2.y_2;

public class BuyFlowLauncher implements i_2 {
    /**
     * Supplies the billingClient used for the purchase and the Context for starting
     * ProxyBillingActivity; its launch Intent is also read for PROXY_PACKAGE.
     */
    public final PremiumActivity activity;

    public BuyFlowLauncher(PremiumActivity activity) {
        this.activity = activity;
    }

    /**
     * result.a holds the response code and list holds the returned details; list must not be null,
     * because its size is logged before any check.
     */
    public void a(p2.e_2 result, List<SkuDetails> list) {
        Log.d("PurchaseApp", "response code--" + result.a);
        Log.d("PurchaseApp", "response code--" + list.size());

        // Only a zero code with a non-empty list goes on; for example, code 0 with an empty list
        // is just logged and no purchase starts.
        if (result.a != 0 || list.size() <= 0) {
            Log.d("PurchaseApp", "Error Code : " + result.a + "OR list size 0");
        } else {
            Log.d("PurchaseApp", "response code--" + list.size());
            p2.a_2 client = activity.billingClient;
            // Only the first returned item is bought and any further items are ignored, so skuList
            // holds exactly one element.
            SkuDetails skuDetails = list.get(0);
            ArrayList<SkuDetails> skuList = new ArrayList<>();
            skuList.add(skuDetails);
            if (skuList.isEmpty()) {
                throw new IllegalArgumentException(
                        "SkuDetails must be provided.");
            }
            int size = skuList.size();
            for (int i = 0; i < size; i++) {
                if (skuList.get(i) == null) {
                    throw new IllegalArgumentException(
                            "SKU cannot be null.");
                }
            }
            if (skuList.size() > 1) {
                SkuDetails firstDetails = skuList.get(0);
                String firstType = firstDetails.getType();

                int typeCheckCount = skuList.size();
                for (int i = 0; i < typeCheckCount; i++) {
                    SkuDetails otherDetails = skuList.get(i);
                    if (!("play_pass_subs".equals(firstType) ||
                            otherDetails.getType().equals("play_pass_subs")) && !firstType.equals(otherDetails.getType())) {
                        throw new IllegalArgumentException(
                                "SKUs should have the same type.");
                    }
                }

                String firstPackage = firstDetails.c();
                int packageCheckCount = skuList.size();
                for (int i = 0; i < packageCheckCount; i++) {
                    SkuDetails otherDetails = skuList.get(i);
                    if (!("play_pass_subs".equals(firstType) ||
                            otherDetails.getType().equals("play_pass_subs")) &&
                            !firstPackage.equals(otherDetails.c())) {
                        throw new IllegalArgumentException(
                                "All SKUs must have the same package name.");
                    }
                }
            }

            // Parameter object for the flow: a records whether the SKU has a package name, f holds
            // the item list, and b, c, d, e and g are set to null, 0 or false, so none of their
            // extras are sent.
            p2.d_2 flowParams = new p2.d_2();
            // c() must not return null here, since isEmpty is called on its result.
            boolean hasPackageName = !skuList.get(0).c().isEmpty();
            flowParams.a = hasPackageName;
            flowParams.b = null;
            flowParams.d = null;
            flowParams.c = null;
            flowParams.e = 0;
            flowParams.f = skuList;
            flowParams.g = false;
            // The cast requires the activity's billingClient to be a p2.b_2; otherwise a
            // ClassCastException is thrown.
            p2.b_2 clientImpl = (p2.b_2) client;
            // When clientImpl.a() is false, the outer else passes n_2.j to clientImpl.c and
            // nothing is launched.
            if (clientImpl.a()) {
                ArrayList itemList = new ArrayList();
                itemList.addAll(flowParams.f);
                SkuDetails firstSku = (SkuDetails) itemList.get(0);
                String skuType = firstSku.getType();
                // A subs item goes on only when clientImpl.h is true; items of any other type
                // always go on.
                if (!skuType.equals("subs") || clientImpl.h) {
                    // Because flowParams.a is true whenever the SKU has a package name, such an
                    // item is refused with n_2.f unless clientImpl.j is set; g, b, d and e were
                    // all cleared above.
                    if ((flowParams.g || flowParams.b != null || flowParams.d != null || flowParams.e != 0 || flowParams.a)
                            && !clientImpl.j) {
                        n5.a_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                        clientImpl.c(n_2.f);
                        return;
                    }
                    // A single item always passes this check; several items need clientImpl.o, or
                    // else n_2.m is reported.
                    if (itemList.size() <= 1 || clientImpl.o) {
                        // Joins the items' string forms for the log messages only; for example,
                        // two items give "A, B" with no trailing separator.
                        String skuNames = "";
                        for (int i = 0; i < itemList.size(); i++) {
                            String item = String.valueOf(itemList.get(i));
                            StringBuilder joined = new StringBuilder(item.length() + skuNames.length());
                            joined.append(skuNames);
                            joined.append(item);
                            skuNames = joined.toString();
                            if (i < itemList.size() - 1) {
                                String current = String.valueOf(skuNames);
                                skuNames = current.concat(", ");
                            }
                        }
                        int namesLength = skuNames.length();
                        int typeLength = skuType.length();
                        // The capacity 41 is the length of the two fixed strings appended around
                        // the names and the type (28 + 13); it is only a sizing hint and does not
                        // affect the text.
                        StringBuilder message = new StringBuilder(namesLength + 41 + typeLength);
                        message.append("Constructing buy intent for ");
                        message.append(skuNames);
                        message.append(", item type: ");
                        message.append(skuType);
                        n5.a_2.e("BillingClient", message.toString());

                        Callable callable;
                        Handler handler;
                        // With clientImpl.j set, a Bundle of extras is built and sent through y_2;
                        // without it, s_2 gets only the client, the first SKU and its type.
                        if (clientImpl.j) {
                            boolean apiV9Supported = clientImpl.k;
                            boolean pendingPurchasesEnabled = clientImpl.p;
                            String libraryVersion = clientImpl.b;
                            Bundle bundle = new Bundle();
                            // The library version from clientImpl.b is always included; every
                            // other key is added only when its value is non-empty or non-zero.
                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                            int prorationMode = flowParams.e;
                            if (prorationMode != 0) {
                                bundle.putInt("prorationMode", prorationMode);
                            }
                            if (!TextUtils.isEmpty(flowParams.b)) {
                                bundle.putString("accountId", flowParams.b);
                            }
                            if (!TextUtils.isEmpty(flowParams.d)) {
                                bundle.putString("obfuscatedProfileId", flowParams.d);
                            }
                            if (flowParams.g) {
                                bundle.putBoolean("vr", true);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(
                                        new String[]{null})));
                            }
                            if (!TextUtils.isEmpty(flowParams.c)) {
                                bundle.putString("oldSkuPurchaseToken", flowParams.c);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams", null);
                            }
                            // Pending purchases are flagged only when both clientImpl.k and
                            // clientImpl.p are true.
                            if (apiV9Supported && pendingPurchasesEnabled) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }
                            // Five parallel lists are filled per item; only detailsTokens skips
                            // empty values, while the other four take one entry per item even when
                            // it is empty, so their positions line up with itemList.
                            ArrayList<String> detailsTokens = new ArrayList<>();
                            ArrayList<String> offerIdTokens = new ArrayList<>();
                            ArrayList<String> offerIds = new ArrayList<>();
                            ArrayList<Integer> offerTypes = new ArrayList<>();
                            ArrayList<String> serializedDocids = new ArrayList<>();
                            int itemCount = itemList.size();
                            boolean hasOfferIdToken = false;
                            boolean hasOfferId = false;
                            boolean hasOfferType = false;
                            boolean hasSerializedDocid = false;
                            // The has… flags record whether any item gave a non-empty value (or a
                            // non-zero offer type) and decide whether the matching list is put
                            // into the Bundle at all.
                            for (int i = 0; i < itemCount; i++) {
                                SkuDetails itemDetails = (SkuDetails) itemList.get(i);
                                // b is read as a JSONObject and a as the raw JSON string;
                                // optString returns an empty string for a missing key, and optInt
                                // returns 0.
                                if (!itemDetails.b.optString("skuDetailsToken").isEmpty()) {
                                    detailsTokens.add(itemDetails.b.optString("skuDetailsToken"));
                                }
                                String originalJson = itemDetails.a;
                                String offerIdToken = "";
                                try {
                                    // A malformed raw JSON string leaves offerIdToken empty
                                    // instead of failing the purchase.
                                    offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                } catch (JSONException ignored) {
                                }
                                String offerId = itemDetails.b.optString("offer_id");
                                int offerType = itemDetails.b.optInt("offer_type");
                                String serializedDocid = itemDetails.b.optString("serializedDocid");
                                offerIdTokens.add(offerIdToken);
                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                offerIds.add(offerId);
                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                offerTypes.add(Integer.valueOf(offerType));
                                hasOfferType |= offerType != 0;
                                hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                serializedDocids.add(serializedDocid);
                            }
                            if (!detailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                            }
                            // Once any item carries an offer id token, the list must be forwarded;
                            // if clientImpl.m is false, the launch stops with n_2.g.
                            if (hasOfferIdToken) {
                                if (clientImpl.m) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                } else {
                                    clientImpl.c(n_2.g);
                                    return;
                                }
                            }
                            if (hasOfferId) {
                                bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                            }
                            if (hasOfferType) {
                                bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                            }
                            if (hasSerializedDocid) {
                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                            }
                            // hasSkuPackageName records whether the package name was added here;
                            // it later decides whether request version 15 may be used.
                            boolean hasSkuPackageName = false;
                            if (!TextUtils.isEmpty(firstSku.c())) {
                                bundle.putString("skuPackageName", firstSku.c());
                                hasSkuPackageName = true;
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null);
                            }
                            // The first item travels as firstSku, and any later items go into
                            // additionalSkus and additionalSkuTypes by position, starting from
                            // index 1.
                            if (itemList.size() > 1) {
                                ArrayList<String> additionalSkus = new ArrayList<>(itemList.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(itemList.size() - 1);
                                for (int i = 1; i < itemList.size(); i++) {
                                    additionalSkus.add(((SkuDetails) itemList.get(i)).getSku());
                                    additionalSkuTypes.add(((SkuDetails) itemList.get(i)).getType());
                                }
                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                            // PROXY_PACKAGE comes from the Intent that started PremiumActivity;
                            // when present, its installed version name is looked up through the
                            // PackageManager of clientImpl.e, and a missing package is recorded as
                            // "package not found" instead of aborting.
                            if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", proxyPackage);
                                try {
                                    bundle.putString("proxyPackageVersion", clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                } catch (PackageManager.NameNotFoundException notFound) {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // The request version is 15 when clientImpl.n is set and a package
                            // name was added, else 9 when clientImpl.k is set, else 7 or 6 by
                            // flowParams.g; for example, n false and k true gives 9, and because g
                            // was cleared above, the last case is always 6.
                            int apiVersion;
                            if (clientImpl.n && hasSkuPackageName) {
                                apiVersion = 15;
                            } else if (clientImpl.k) {
                                apiVersion = 9;
                            } else {
                                apiVersion = flowParams.g ? 7 : 6;
                            }
                            // y_2 receives the client, the chosen version, the first SKU, its
                            // type, the parameters and the Bundle; both branches use the client's
                            // c as the handler.
                            callable = new y_2(clientImpl, apiVersion, firstSku, skuType, flowParams, bundle);
                            handler = clientImpl.c;
                        } else {
                            callable = new s_2(clientImpl, firstSku, skuType);
                            handler = clientImpl.c;
                        }
                        // The callable runs through clientImpl.e with a 5000 ms limit, and this
                        // thread then blocks on future.get for up to another 5000 ms before giving
                        // up.
                        Future future = clientImpl.e(callable, 5000L, null, handler);
                        try {
                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            // n5.a_2.a reads the response code from the returned Bundle; any
                            // non-zero code is wrapped in a new p2.e_2 and passed to clientImpl.c.
                            int responseCode = n5.a_2.a(response, "BillingClient");
                            n5.a_2.d(response, "BillingClient");
                            if (responseCode != 0) {
                                StringBuilder errorMessage = new StringBuilder(52);
                                errorMessage.append("Unable to buy item, Error response code: ");
                                errorMessage.append(responseCode);
                                n5.a_2.f("BillingClient", errorMessage.toString());
                                p2.e_2 errorResult = new p2.e_2();
                                errorResult.a = responseCode;
                                clientImpl.c(errorResult);
                                return;
                            }
                            // On a zero code, the PendingIntent stored under BUY_INTENT is handed
                            // to ProxyBillingActivity, which is started from the activity.
                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                            intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                            activity.startActivity(intent);
                        } catch (TimeoutException | CancellationException timeout) {
                            // The capacity of 68 or 69 is only a sizing hint for the fixed text
                            // plus the names and does not affect the message.
                            int namesLengthForTimeout = String.valueOf(skuNames).length();
                            StringBuilder timeoutMessage = new StringBuilder(namesLengthForTimeout + 68);
                            timeoutMessage.append("Time out while launching billing flow: ; for sku: ");
                            timeoutMessage.append(skuNames);
                            timeoutMessage.append("; try to reconnect");
                            n5.a_2.f("BillingClient", timeoutMessage.toString());
                            clientImpl.c(n_2.k);
                            return;
                        } catch (Exception failure) {
                            int namesLengthForFailure = String.valueOf(skuNames).length();
                            StringBuilder failureMessage = new StringBuilder(namesLengthForFailure + 69);
                            failureMessage.append("Exception while launching billing flow: ; for sku: ");
                            failureMessage.append(skuNames);
                            failureMessage.append("; try to reconnect");
                            n5.a_2.f("BillingClient", failureMessage.toString());
                            clientImpl.c(n_2.j);
                            return;
                        }
                        // The success result is read but not delivered to the client.
                        p2.e_2 okResult = n_2.i;
                    } else {
                        // Reached only when several items are passed and clientImpl.o is false.
                        n5.a_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                        clientImpl.c(n_2.m);
                    }
                } else {
                    // Reached for a subs item when clientImpl.h is false.
                    n5.a_2.f("BillingClient", "Current client doesn't support subscriptions.");
                    clientImpl.c(n_2.l);
                }
            } else {
                // Reached when clientImpl.a() returns false; no request is built.
                clientImpl.c(n_2.j);
            }
        }
    }
}
