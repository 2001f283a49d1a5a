// Stand-in for Gson's Gson (obfuscated name g8.i_2): holds a real com.google.gson.Gson with the
// default settings, for the converter (ua.a_2).
package g8;

import com.google.gson.Gson;

public class i_2 {

    public final Gson gson = new Gson();
}
