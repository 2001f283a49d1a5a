// Stand-in for the Google Mobile Ads SDK's AdMob mediation adapter
// (com.google.ads.mediation.admob.AdMobAdapter): only its class is used, as the key of the
// request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
