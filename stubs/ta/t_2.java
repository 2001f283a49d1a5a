// Stand-in for Retrofit's Optional converter factory (obfuscated name ta.t_2): the one instance
// a, last in the client's converter list on API 24+; the app asks for no Optional.
package ta;

public class t_2 {

    public static final t_2 a = new t_2();
}
