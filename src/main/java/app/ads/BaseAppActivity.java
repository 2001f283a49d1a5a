package app.ads;

import android.os.Bundle;
import android.preference.PreferenceManager;

import g.j_2;
import g.l_2;

import java.lang.ref.WeakReference;

import m.d1_2;

import s.c_2;

public class BaseAppActivity extends j_2 {

    static {
        // Initializes the delegate class before the flag is set.
        c_2<WeakReference<l_2>> activityDelegates = l_2.m_3;
        d1_2.a = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first. The preferences instance is discarded; the call only
        // loads the defaults early.
        super.onCreate(savedInstanceState);

        // initialize sharedPreferences
        PreferenceManager.getDefaultSharedPreferences(this);
    }
}
