// Stand-in for the Google Maps SDK's MarkerOptions (obfuscated name t5.c_2): m the position,
// n the title, o the snippet, p the icon. The map stand-in keeps each marker as these options.
package t5;

import com.google.android.gms.maps.model.LatLng;

public final class c_2 {

    public LatLng m;
    public String n;
    public String o;
    public a_2 p;
}
