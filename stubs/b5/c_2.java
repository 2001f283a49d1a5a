// Stand-in for Google Play services' LifecycleDelegate (obfuscated name b5.c_2): the delegate of a
// created SupportMapFragment (r5.k_2).
package b5;

public interface c_2 {
}
