/*
 * Float helpers for clamping, tolerance comparison and linear interpolation.
 */
package com.jaldara.uikit.util;

public enum MathUtils {
    ;

    public static float clamp(final float clampMe, final float min, final float max) {
        // Max is tested first, so if min exceeds max the result is max.
        if (clampMe >= max) {
            return max;
        }

        if (clampMe <= min) {
            return min;
        }

        return clampMe;
    }

    public static boolean isZero(final float checkMe) {
        return floatEquals(checkMe, 0);
    }

    public static boolean floatEquals(final float a, final float b) {
        return Math.abs(a - b) < 0.000001f;
    }

    /**
     * Interpolation formula.
     *
     * @param start start value
     * @param end end value
     * @param ratio [0..1]
     * @return [start..end]
     */
    public static float lerp(final float start, final float end, final float ratio) {
        // Example: start 10, end 20, ratio 0.25 gives 12.5; ratios outside 0..1 extrapolate.
        return (end - start) * ratio + start;
    }
}
