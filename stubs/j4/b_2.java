// Stand-in for the Google Mobile Ads SDK's NativeAd (obfuscated name j4.b_2): the placeholder
// native ad that w3.e_2 loads. nativeads.NativeAdLoader shows it as res/layout/native_ad.xml.
// b_2.c_2 is the listener for loaded native ads (OnNativeAdLoadedListener).
package j4;

public class b_2 {

    public interface c_2 {

        /** onNativeAdLoaded. */
        void a(b_2 ad);
    }
}
