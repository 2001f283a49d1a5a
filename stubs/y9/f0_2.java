// Stand-in for OkHttp's OkHttpClient (obfuscated name y9.f0_2): the real okhttp3.OkHttpClient
// with the default settings.
package y9;

import okhttp3.OkHttpClient;

public class f0_2 extends OkHttpClient {
}
