// Stand-in for Retrofit's default call adapter factory (obfuscated name ta.i_2): made with the
// callback executor, on which ta.d_2 delivers its callbacks.
package ta;

import java.util.concurrent.Executor;

public class i_2 extends e_2.a_2 {

    final Executor callbackExecutor;

    public i_2(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
