package app.account.ui.highlight;

import android.animation.TimeInterpolator;

public class EaseInOutCubicInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float v) {
        // Input 0 to 1 is doubled; both halves meet at 0.5, so 0.5 maps to 0.5.
        v *= 2;
        if (v < 1) {
            return 0.5f * v * v * v;
        } else {
            v = v - 2;
            return 0.5f * (v * v * v + 2);
        }
    }
}
