/*
 * Singleton callback for the native ad loader. It appends each b_2 it receives to
 * AdManager.listeners and logs a debug line.
 */
package app.ads;

import android.util.Log;

import j4.b_2;

import java.util.Objects;

public final class FirstLoadListener implements b_2.c_2 {

    public static final FirstLoadListener instance = new FirstLoadListener();

    @Override
    public final void a(b_2 ad) {
        AdManager.listeners.add(ad);
        Objects.requireNonNull(AdManager.firstLoadState);
        Log.d("AddNative", "first load success");
    }
}
