// Stand-in for the Google Mobile Ads SDK's internal ad request (obfuscated name d5.ot), built
// from the request settings d5.nt, which the placeholder ad does not need.
package d5;

public class ot {

    public ot(nt settings) {
    }
}
