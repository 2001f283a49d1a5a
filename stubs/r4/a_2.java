// Stand-in for Google Play services' Api (obfuscated name r4.a_2): one API a GoogleApiClient can
// use. a is its client builder, b the key its client is filed under, c its name. Nested:
//   a_3      AbstractClientBuilder: a(...) builds the API's client
//   d_2      ApiOptions, with d_2.c_2 = NoOptions
//   f_2      Client: d() tells whether the client provides sign-in
package r4;

import android.content.Context;
import android.os.Looper;

public final class a_2<O> {

    public final a_3<?, O> a;
    public final Object b;
    public final String c;

    public <C extends f_2> a_2(String name, a_3<C, O> builder, Object key) {
        this.a = builder;
        this.b = key;
        this.c = name;
    }

    public abstract static class a_3<T extends f_2, O> {
        /** Builds the client; callbacks and failedListener hear of its connection. */
        public abstract T a(Context context, Looper looper, t4.d_2 settings, O options,
                r4.d_2.a_2 callbacks, r4.d_2.b_2 failedListener);
    }

    public interface d_2 {
        /** The options of an API that takes none. */
        final class c_2 implements d_2 {
            private c_2() {
            }
        }
    }

    public interface f_2 {
        /** providesSignIn. */
        boolean d();
    }
}
