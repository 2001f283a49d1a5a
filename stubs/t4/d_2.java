// Stand-in for Google Play services' ClientSettings (obfuscated name t4.d_2): the settings a
// GoogleApiClient is built with; d holds the optional-API settings the app looks APIs up in.
package t4;

import android.accounts.Account;
import android.view.View;

import java.util.Map;
import java.util.Set;

public final class d_2 {

    public final Map<r4.a_2<?>, Object> d;

    public d_2(Account account, Set<?> scopes, Map<r4.a_2<?>, Object> optionalApiSettings,
            int gravityForPopups, View viewForPopups, String packageName, String className,
            x5.a_2 signInOptions) {
        this.d = optionalApiSettings;
    }
}
