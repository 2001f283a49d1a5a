// Stand-in for Google Play services' IObjectWrapper (obfuscated name b5.b_2): wraps one object
// (a marker bitmap, a camera update) to hand it across.
package b5;

public final class b_2 {

    public final Object value;

    public b_2(Object value) {
        this.value = value;
    }
}
