// Stand-in for Firebase Remote Config's settings task body (obfuscated name e8.b_2): run through
// i5.ub.c(executor, callable) it would apply the settings; the stand-in has no fetch throttling,
// so there is nothing to apply.
package e8;

import java.util.concurrent.Callable;

public class b_2 implements Callable<Void> {

    public b_2(k_2 remoteConfig, p_2 settings) {
    }

    @Override
    public Void call() {
        return null;
    }
}
