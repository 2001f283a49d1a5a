// Stand-in for Google Play services' registration methods (obfuscated name s4.s1_2): the
// register and unregister methods and a runnable for when the listener is gone.
package s4;

public final class s1_2 {

    final u1_2 register;

    public s1_2(u1_2 register, v1_2 unregister, t1_2 onListenerGone) {
        this.register = register;
    }
}
