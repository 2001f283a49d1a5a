// Stand-in for the Google Maps SDK's BitmapDescriptor (obfuscated name t5.a_2): a marker icon;
// the map draws nothing, so its bitmap is not kept.
package t5;

public final class a_2 {

    public a_2(b5.b_2 a) {
    }
}
