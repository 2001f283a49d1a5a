// Stand-in for Retrofit's built-in converters (obfuscated name ta.c_2): first in the client's
// converter list; they convert none of the app's types (Gson, ua.a_2, does).
package ta;

public class c_2 {
}
