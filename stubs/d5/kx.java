// Stand-in for the Google Mobile Ads SDK's native ad options parcel (obfuscated name d5.kx).
// The placeholder native ad has nothing to apply them to, so none is kept.
package d5;

public class kx {

    public kx(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
              boolean requestCustomMuteThisAd, int mediaAspectRatio) {
    }
}
