/*
 * Eases t from 0 to 1 (t=0 gives 0, t=1 gives 1), overshooting 1 in between, with tension 2.
 */
package com.jaldara.cn.core.custom;

import android.view.animation.Interpolator;

public class OvershootInterpolator implements Interpolator {

    private float tension = 2;

    @Override
    public float getInterpolation(float t) {
        float val = t - 1.0f;
        return val * val * ((tension + 1) * val + tension) + 1.0f;
    }
}
