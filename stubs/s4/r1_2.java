// Stand-in for Google Play services' message for a listener registration (obfuscated name
// s4.r1_2), as sent to s4.g_2.D with code 8: the task, the sign-in count, the client.
package s4;

public final class r1_2 {

    final g2_2 task;

    public r1_2(g2_2 task, int signInCount, r4.c_2<?> api) {
        this.task = task;
    }
}
