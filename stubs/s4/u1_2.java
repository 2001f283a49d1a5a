// Stand-in for Google Play services' register-listener method (obfuscated name s4.u1_2): the
// registration (s4.o_2) whose register call it runs, with its holder, features, auto-resolve flag
// and method key.
package s4;

public final class u1_2 {

    final o_2<?, ?> registration;

    public u1_2(o_2<?, ?> registration, j_2<?> holder, Object[] features, boolean autoResolve, int methodKey) {
        this.registration = registration;
    }
}
