// Stand-in for the Google Maps SDK's BitmapDescriptor (obfuscated name t5.a_2): a marker icon;
// a wraps its bitmap.
package t5;

public final class a_2 {

    public final b5.b_2 a;

    public a_2(b5.b_2 a) {
        this.a = a;
    }
}
