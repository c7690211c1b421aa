/*
 * A button that shrinks while pressed, can pop into view, and moves up out of a Snackbar's way
 * inside a CoordinatorLayout, which picks up the nested Behavior from the class annotation. The
 * touch listener only animates scale and returns false, so the button's own click handling still
 * receives every event.
 */
package com.jaldara.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.google.android.material.snackbar.Snackbar;
import com.jaldara.uikit.R;

@CoordinatorLayout.DefaultBehavior(FloatingResizableActionPill.Behavior.class)
public class FloatingResizableActionPill extends Button {
    /**
     * Scale applied on touch down: 0.95 shrinks the pill to 95% of its size around its pivot.
     */
    public float pressedScale = .95f;

    public OnTouchListener touchListener;

    public FloatingResizableActionPill(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.sbFRAPStyle);
    }

    public FloatingResizableActionPill(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(touchListener = new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only DOWN, UP and CANCEL change the scale; other actions leave the current scale
                // as it is.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    animate().scaleX(pressedScale)
                        .scaleY(pressedScale)
                        .start();
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    animate().scaleX(1)
                        .scaleY(1)
                        .start();
                }
                return false;
            }
        });
    }

    public void showWithAnimation() {
        // Starts at half size and fully transparent, then grows and fades in over 150 ms;
        // visibility is set first so the animation can be seen.
        setScaleX(0.5f);
        setScaleY(0.5f);
        setAlpha(0f);
        setVisibility(VISIBLE);

        animate().setInterpolator(new LinearOutSlowInInterpolator()).setDuration(150).alpha(1f).scaleX(1f).scaleY(1f).start();
    }

    public static class Behavior extends CoordinatorLayout.Behavior<FloatingResizableActionPill> {
        public Behavior() {
            super();
        }

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, FloatingResizableActionPill child, View dependency) {
            return dependency instanceof Snackbar.SnackbarLayout;
        }

        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingResizableActionPill child, View dependency) {
            // Example: a 120 px Snackbar at translation 0 lifts the pill by 120 px, and the same
            // Snackbar sliding in at translation 40 lifts it by 80 px; the min with 0 means the
            // pill never moves down.
            float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
            child.setTranslationY(translationY);
            // Returning true tells CoordinatorLayout that the child was moved.
            return true;
        }
    }
}
