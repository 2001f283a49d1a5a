// Stand-in for Google Play services' unregister-listener method (obfuscated name s4.v1_2): the
// registration and the key of the listener to remove.
package s4;

public final class v1_2 {

    public v1_2(o_2<?, ?> registration, j_2.a_2<?> key) {
    }
}
