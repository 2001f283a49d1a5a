// Stand-in for Retrofit's Gson converter factory (obfuscated name ua.a_2): turns a response body
// into the method's response type with real Gson.
package ua;

import java.io.Reader;
import java.lang.reflect.Type;

import com.google.gson.Gson;

public class a_2 {

    final Gson gson;

    public a_2(g8.i_2 gson) {
        this.gson = gson.gson;
    }

    /** Reads a JSON body as the given type (null for an empty body). */
    public Object convert(Type type, Reader body) {
        return gson.fromJson(body, type);
    }
}
