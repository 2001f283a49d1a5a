/*
 * Implements all three AnimationListener callbacks with empty bodies, so the start, end and repeat
 * of the slide run no code here.
 */
package booster;

import android.view.animation.Animation;

import com.belvilio.wifi.connect.app.FW_PhoneBooster.FW_PhoneBoosterActivity;

/**
 * The booster's wave slide listener. The slide ends together with the optimize scan, whose
 * ScanFinishListener shows the result; the slide's end itself only leaves the waves where
 * setFillAfter keeps them, so nothing more is done here.
 */
public class OptimizeAnimationListener implements Animation.AnimationListener {
    public OptimizeAnimationListener(FW_PhoneBoosterActivity activity) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
