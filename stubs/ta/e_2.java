// Stand-in for Retrofit's call adapter (obfuscated name ta.e_2) and its factory type (e_2.a_2). The
// client lists its factories; the stand-in's calls (ta.d_2) need no adapting.
package ta;

public interface e_2 {

    abstract class a_2 {
    }
}
