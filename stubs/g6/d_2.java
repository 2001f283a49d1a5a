// Stand-in for Material's com.google.android.material.bottomsheet.BottomSheetDialog (obfuscated
// name g6.d_2): it is the real BottomSheetDialog.
package g6;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class d_2 extends BottomSheetDialog {

    /** theme 0 takes the context theme's bottomSheetDialogTheme (or Material's default). */
    public d_2(Context context, int theme) {
        super(context, theme);
    }
}
