/*
 * Reacts to the three full-screen events of an app-open ad shown from Z_LaunchActivity and keeps
 * that activity's static adShowing flag in step with them. When the ad is shown, c sets the flag.
 * When the ad is dismissed, a clears the flag and the activity's appOpenAd reference, then opens
 * Z_SplashActivity. When the ad fails to show, b also opens Z_SplashActivity, so leaving the ad
 * either way moves the user on to the splash screen.
 */
package app.billing;

import android.content.Intent;
import android.util.Log;

import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_LaunchActivity;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_SplashActivity;

import w3.l_2;

public class AppOpenAdCallback extends l_2 {

    /**
     * The activity that shows the ad; it is both the Context for the next Intent and the owner of
     * the appOpenAd field cleared on dismissal.
     */
    public final Z_LaunchActivity launchActivity;

    public AppOpenAdCallback(Z_LaunchActivity launchActivity) {
        this.launchActivity = launchActivity;
    }

    @Override
    public void a() {
        // Called when fullscreen content is dismissed.
        launchActivity.appOpenAd = null;
        // adShowing is set only in c, so clearing it here makes it false again before navigation
        // starts.
        Z_LaunchActivity.adShowing  = false;
        Log.d("AppOpenManager", "onAdDismissedFullScreenContent.");
        boolean callApis = Z_LaunchActivity.adShownOrExpired;

        // Any exception from starting the activity is caught and dropped, so a failure leaves the
        // user where they are instead of crashing.
        try {
            Log.d("checkintent", "showad_avaliable");
            Log.d("intentlog","intent4:");
            Intent intent = new Intent(launchActivity, Z_SplashActivity.class);
            launchActivity.startActivity(intent);
            Log.d("NETWORKCHECK","splash onAdDismissedFullScreenContent");
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

    }

    @Override
    public void b(w3.a_2 adError) {
        // Called when fullscreen content failed to show.
        Log.d("AppOpenManager", "onAdFailedToShowFullScreenContent.");
        boolean adaval=Z_LaunchActivity.adShownOrExpired;
        try {
            Log.d("checkintent", "fail_to_load_intent");
            Log.d("intentlog","intent5:");
            // Same navigation as on dismissal, but here adShowing and appOpenAd are left as they
            // are.
            Intent intent = new Intent(launchActivity, Z_SplashActivity.class);
            launchActivity.startActivity(intent);
            Log.d("NETWORKCHECK","splash onAdFailtoshowFullScreenContent");
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

    }

    @Override
    public void c() {
        // Called when fullscreen content is shown.
        Log.d("AppOpenManager", "onAdShowedFullScreenContent.");
        Z_LaunchActivity.adShowing = true;
        boolean adaval=Z_LaunchActivity.adShownOrExpired;
    }


}
