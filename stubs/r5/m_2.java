// Stand-in for the Google Maps SDK's wrapper of a map listener (obfuscated name r5.m_2), as given
// to the map delegate's R0; the map calls no listener of this kind, so it is not kept.
package r5;

public final class m_2 {

    public m_2(b_2.b_3 a) {
    }
}
