// Stand-in for Firebase Analytics' internal measurement interface (obfuscated name v5.z6_2):
// the members app.analytics.ForwardingAnalytics forwards.
package v5;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface z6_2 {

    long a();

    void b(String str);

    void c(String str, String str2, Bundle bundle);

    List<Bundle> d(String str, String str2);

    Map<String, Object> e(String str, String str2, boolean z);

    String f();

    int g(String str);

    String h();

    void i(String str);

    String j();

    String k();

    void l(Bundle bundle);

    void m(String str, String str2, Bundle bundle);
}
