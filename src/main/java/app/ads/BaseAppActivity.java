/*
 * Base activity that turns on AppCompat vector drawables from resources once, when the class
 * loads. It also requests the default shared preferences on each create.
 */
package app.ads;

import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class BaseAppActivity extends AppCompatActivity {

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initialize sharedPreferences
        PreferenceManager.getDefaultSharedPreferences(this);
    }
}
