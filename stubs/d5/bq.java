// Stand-in for the Google Mobile Ads SDK's ad size parcel (obfuscated name d5.bq); E() is the
// size of an app open ad.
package d5;

public class bq {

    public static bq E() {
        return new bq();
    }
}
