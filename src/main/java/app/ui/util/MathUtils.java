/*
 * Float helpers: lerp returns from at 0 and to at 1 (lerp(2, 6, 0.25) = 3), and clamp bounds a
 * value to min..max.
 */
package app.ui.util;

public enum MathUtils {
    ;

    public static float lerp(float from, float to, float progress) {
        return from + ((to - from) * progress);
    }

    public static float clamp(float value, float min, float max) {
        if (value >= max) {
            return max;
        } else if (value <= min) {
            return min;
        } else {
            return value;
        }
    }

}
