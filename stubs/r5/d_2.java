// Stand-in for the Google Maps SDK's OnMapReadyCallback (obfuscated name r5.d_2): r(map) receives
// the map once it is ready.
package r5;

public interface d_2 {
    void r(b_2 map);
}
