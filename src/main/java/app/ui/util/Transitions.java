/*
 * Shared interpolators plus helpers to cancel, show and hide views. animateInView and
 * animateOutView cancel running animations and return a configured ViewPropertyAnimator, so
 * callers can chain listeners or an end action such as visibilityRunnable before it starts on the
 * next frame.
 */
package app.ui.util;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public enum Transitions {
    ;
    /**
     * Tension 2.5 makes scale pass 1 briefly before settling.
     */
    public static final Interpolator overshootInterp = new OvershootInterpolator(2.5f);
    public static final Interpolator sceneExitInterp = new FastOutLinearInInterpolator();
    public static final Interpolator sceneEnterInterp = new LinearOutSlowInInterpolator();
    public static final Interpolator sceneChangeInterp = new FastOutSlowInInterpolator();

    public static final Interpolator linearInterp = new LinearInterpolator();

    public static Runnable visibilityRunnable(final View view, final int visibility) {
        return new Runnable() {
            @Override
            public void run() {
                view.setVisibility(visibility);
            }
        };
    }

    /**
     * Cancels both the property animator and any legacy Animation; a null view is ignored.
     */
    public static void cancelAnimations(View target) {
        if (target == null)
            return;
        target.animate().cancel();
        if (target.getAnimation() != null)
            target.getAnimation().cancel();
    }

    public static Runnable hideRunnable(View view) {
        return visibilityRunnable(view, View.GONE);
    }

    /**
     * Cancelling first makes the new run start from the current scale and alpha, so an interrupted
     * exit reverses smoothly.
     */
    public static ViewPropertyAnimator animateInView(View target) {
        target.animate().cancel();

        long duration = 200L;

        return target.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(duration)
                .setInterpolator(overshootInterp);
    }

    public static ViewPropertyAnimator animateOutView(View target) {
        target.animate().cancel();

        long duration = 200L;

        // Exit ends at alpha 0.5, not 0; zero scale, or hideRunnable as an end action, hides the
        // view.
        return target.animate()
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0.5f)
                .setDuration(duration)
                .setInterpolator(sceneExitInterp);
    }

}
