package booster;

import android.view.animation.Animation;
import android.widget.Toast;

import com.belvilio.wifi.connect.app.FW_PhoneBooster.FW_PhoneBoosterActivity;

/**
 * The booster's wave slide: when it ends, the optimization is done.
 */
public class OptimizeAnimationListener implements Animation.AnimationListener {
    public final FW_PhoneBoosterActivity activity;

    public OptimizeAnimationListener(FW_PhoneBoosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Toast.makeText(activity, "Phone Optimized", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
