/*
 * Eases animation progress on a cubic curve, slow at both ends: t=0.25 gives 0.0625 and t=0.5
 * gives 0.5.
 */
package com.jaldara.cn.core.custom;

import android.animation.TimeInterpolator;

public class EaseInOutCubicInterpolator implements TimeInterpolator {

    @Override
    public float getInterpolation(float t) {
        if ((t *= 2) < 1) return 0.5f * t * t * t;
        return 0.5f * ((t -= 2) * t * t + 2);
    }
}
