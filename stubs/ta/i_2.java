// Stand-in for Retrofit's default call adapter factory (obfuscated name ta.i_2): made with the
// callback executor; the calls need no adapting, and ta.d_2 delivers its callbacks on the
// client's own callback executor (ta.c0_2).
package ta;

import java.util.concurrent.Executor;

public class i_2 extends e_2.a_2 {

    public i_2(Executor callbackExecutor) {
    }
}
