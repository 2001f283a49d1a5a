// Stand-in for the Google Mobile Ads SDK's internal ad request (obfuscated name d5.ot), built
// from the request settings d5.nt.
package d5;

public class ot {

    final nt settings;

    public ot(nt settings) {
        this.settings = settings;
    }
}
