// Stand-in for the Google Mobile Ads SDK's app open ad options (obfuscated name d5.hq): the
// orientation asked for.
package d5;

public class hq {

    final int orientation;

    public hq(int orientation) {
        this.orientation = orientation;
    }
}
