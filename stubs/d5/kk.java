// Stand-in for the Google Mobile Ads SDK's app open load listener (obfuscated name d5.kk): hands
// the outcome of a load to the app's y3.a_2.a_3 callback.
package d5;

import w3.m_2;

public class kk {

    final y3.a_2.a_3 callback;

    public kk(y3.a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }

    void loaded(y3.a_2 ad) {
        callback.b(ad);
    }

    void failed(m_2 error) {
        callback.a(error);
    }
}
