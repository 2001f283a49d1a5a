// Stand-in for OkHttp's HttpUrl (obfuscated name y9.b0_2) and its builder (b0_2.a_2): wraps a real
// okhttp3.HttpUrl; i is its list of path segments.
package y9;

import java.util.List;

import okhttp3.HttpUrl;

public class b0_2 {

    public final HttpUrl url;

    /** The path segments; a path ending in "/" ends with an empty segment. */
    public final List<String> i;

    b0_2(HttpUrl url) {
        this.url = url;
        this.i = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public static class a_2 {
        private HttpUrl parsed;

        /** Parses input (the app gives no base); throws IllegalArgumentException if it is no URL. */
        public a_2 d(b0_2 base, String input) {
            parsed = HttpUrl.get(input);
            return this;
        }

        /** Builds the URL. */
        public b0_2 a() {
            return new b0_2(parsed);
        }
    }
}
