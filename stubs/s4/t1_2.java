// Stand-in for Google Play services' shared no-op runnable (obfuscated name s4.t1_2); m is the
// shared instance.
package s4;

public final class t1_2 implements Runnable {

    public static final t1_2 m = new t1_2();

    @Override
    public void run() {
    }
}
