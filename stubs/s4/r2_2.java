// Stand-in for Google Play services' client callbacks (obfuscated name s4.r2_2): what one API's
// client reports its connection to, with the API and whether it is optional. The stand-in's
// clients report nothing, and these callbacks do nothing.
package s4;

import android.os.Bundle;

public final class r2_2 implements r4.d_2.a_2, r4.d_2.b_2 {

    public r2_2(r4.a_2<?> api, boolean optional) {
    }

    @Override
    public void o0(Bundle connectionHint) {
    }

    @Override
    public void c0(int cause) {
    }

    @Override
    public void j0(q4.b_2 result) {
    }
}
