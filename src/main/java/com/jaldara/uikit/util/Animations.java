package com.jaldara.uikit.util;

import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

/**
 * An enum with no constants, used as a non-instantiable holder for shared interpolators and
 * animation helpers.
 */
public enum Animations {
    ;

    public enum Durations {
        ;

        public static final int SHORT = 100;
        public static final int DEFAULT = 200;
        public static final int MEDIUM = 300;
    }

    //interpolator declarations:

    /** Overshoots the target before settling into position. **/
    public static final Interpolator overshootInterp = new OvershootInterpolator(2.5f);

    /** Typically for content leaving the screen. Starts slow and speeds up towards the end. */
    public static final Interpolator sceneExitInterp = new FastOutLinearInInterpolator();

    /** Typically for content entering the screen. Starts fast and eases into position. */
    public static final Interpolator sceneEnterInterp = new LinearOutSlowInInterpolator();


    /**
     * Typically used for line to line animations.
     * Will start and end slow but be fast in the middle.
     */
    public static final Interpolator sceneChangeInterp = new FastOutSlowInInterpolator();

    /**
     * Output equals input, for values that should follow elapsed time directly.
     */
    public static final Interpolator linearInterp = new LinearInterpolator();

    public static ViewPropertyAnimator popIn(final View showMe) {
        // Cancels any running property animation, such as a popOut, so two animators do not drive
        // the same properties. The caller may still chain calls before the animation starts.
        showMe.animate().cancel();
        
        return showMe.animate()
                .scaleX(1).scaleY(1).alpha(1)
                .setDuration(Durations.DEFAULT)
                .setInterpolator(overshootInterp);
    }

    public static ViewPropertyAnimator popOut(final View hideMe) {
        hideMe.animate().cancel();
        
        // Ends at scale 0 and alpha 0.5 but keeps the visibility unchanged. Pair it with
        // hideWhenDone as the end action to remove the view from layout.
        return hideMe.animate()
                .scaleX(0).scaleY(0).alpha(0.5f)
                .setDuration(Durations.DEFAULT)
                .setInterpolator(sceneExitInterp);
    }

    /**
     * Meant as an end action; it sets GONE, which frees the view's layout space.
     */
    public static Runnable hideWhenDone(final View view) {
        return changeVisibility(view, View.GONE);
    }

    public static Runnable changeVisibility(final View view, final int endVisibility) {
        return new Runnable() {
            @Override
            public void run() {
                view.setVisibility(endVisibility);
            }
        };
    }

    /**
     * Null is ignored. Both the property animator and any legacy view Animation are cancelled.
     */
    public static void cancelAnimations(@Nullable final View immobilizeMe) {
        if (immobilizeMe == null) {
            return;
        }
        
        immobilizeMe.animate().cancel();
        
        if (immobilizeMe.getAnimation() != null) {
            immobilizeMe.getAnimation().cancel();
        }
    }
}
