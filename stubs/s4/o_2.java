// Stand-in for Google Play services' RegistrationMethods.Builder (obfuscated name s4.o_2): a the
// register call, b the unregister call, c the listener holder, d the method key.
package s4;

import java.util.function.Consumer;

public final class o_2<A, L> {

    public Consumer<a6.j_2<Void>> a;
    public Consumer<a6.j_2<Boolean>> b;
    public j_2<L> c;
    public int d;
}
