/*
 * A single static field that each onActivityResumed call overwrites; it is null until the first
 * call.
 */
package lifecycle;

import android.app.Activity;

/**
 * Keeps the activity that resumed last: the process' current activity.
 */
public final class ActivityResumeHandler {

    public static Activity currentActivity;

    private ActivityResumeHandler() {
    }

    public static void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }
}
