// Stand-in for Google Play services' register-listener task (obfuscated name s4.g2_2): runs the
// register call of its methods and completes source with the outcome.
package s4;

public final class g2_2 {

    private final s1_2 methods;
    private final a6.j_2<Void> source;

    public g2_2(s1_2 methods, a6.j_2<Void> source) {
        this.methods = methods;
        this.source = source;
    }

    void run() {
        methods.register.registration.a.accept(source);
    }
}
