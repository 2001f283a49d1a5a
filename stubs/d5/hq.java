// Stand-in for the Google Mobile Ads SDK's app open ad options (obfuscated name d5.hq): the
// orientation asked for, which the placeholder ad does not need.
package d5;

public class hq {

    public hq(int orientation) {
    }
}
