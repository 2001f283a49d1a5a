// Stand-in for Firebase Remote Config's settings task body (obfuscated name e8.b_2): run through
// i5.ub.c(executor, callable) it applies the settings to the remote config instance.
package e8;

import java.util.concurrent.Callable;

public class b_2 implements Callable<Void> {

    private final k_2 remoteConfig;
    private final p_2 settings;

    public b_2(k_2 remoteConfig, p_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.settings = settings;
        return null;
    }
}
