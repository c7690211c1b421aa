/*
 * A button that shrinks to PRESSED_SCALE while touched and springs back on release. It has a
 * CoordinatorLayout behavior that slides it up out of the way of a Snackbar. The constructors
 * install the same touch listener, which only animates scale and leaves event handling to the
 * button. showWithAnimation reveals a hidden button by growing and fading it in. The Behavior
 * reacts only to Snackbar layouts, shifts the button by the Snackbar's visible height, and resets
 * the shift when the Snackbar is removed.
 */
package com.jaldara.cn.core.custom;

import android.content.Context;
import android.os.Build;
import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.snackbar.Snackbar;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.appcompat.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jaldara.cn.R;

@CoordinatorLayout.DefaultBehavior(FloatingResizableActionPillCompact.Behavior.class)
public class FloatingResizableActionPillCompact extends AppCompatButton {

    /**
     * Scale used while pressed. ACTION_DOWN applies it and ACTION_UP or ACTION_CANCEL restores 1.
     */
    private float PRESSED_SCALE = 0.95f;
    /**
     * Setting another OnTouchListener on this view replaces this one, and the press scaling stops.
     */
    private OnTouchListener onTouchListener;

    public FloatingResizableActionPillCompact(Context context) {
        this(context, null);
    }

    public FloatingResizableActionPillCompact(Context context, AttributeSet attrs) {
        // Falls back to the sbFRAPStyle theme attribute as the default style.
        this(context, attrs, R.attr.sbFRAPStyle);
    }

    public FloatingResizableActionPillCompact(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onTouchListener = new OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).start();
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    animate().scaleX(1f).scaleY(1f).start();
                }
                // Returning false lets the button's own touch handling run, so clicks and pressed
                // state still work.
                return false;
            }
        };

        setOnTouchListener(onTouchListener);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public FloatingResizableActionPillCompact(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        onTouchListener = new OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).start();
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    animate().scaleX(1f).scaleY(1f).start();
                }
                return false;
            }
        };

        setOnTouchListener(onTouchListener);
    }

    public void showWithAnimation() {
        // Starts at half size and fully transparent, becomes visible, then reaches full size and
        // opacity over 150 ms.
        setScaleX(0.5f);
        setScaleY(0.5f);
        setAlpha(0f);
        setVisibility(VISIBLE);

        animate().setInterpolator(new LinearOutSlowInInterpolator()).setDuration(150).alpha(1f).scaleX(1f).scaleY(1f).start();
    }

    /**
     * Attached through the DefaultBehavior annotation when the layout names no other behavior; the
     * two-argument constructor is the one CoordinatorLayout calls when a behavior is named in XML.
     */
    public static class Behavior extends CoordinatorLayout.Behavior<FloatingResizableActionPillCompact> {
        public Behavior() {
            super();
        }

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, FloatingResizableActionPillCompact child, View dependency) {
            // Only Snackbar layouts make CoordinatorLayout call the two callbacks below for this
            // button.
            return dependency instanceof Snackbar.SnackbarLayout;
        }

        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingResizableActionPillCompact child, View dependency) {
            // The button is lifted by the part of the Snackbar that has slid into view, and never
            // pushed down. A 48-pixel Snackbar fully in place gives -48; at translation 30 it
            // gives -18; at 48 or more it gives 0. Returning true reports that the button moved.
            float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
            child.setTranslationY(translationY);
            return true;
        }

        @Override
        public void onDependentViewRemoved(CoordinatorLayout parent, FloatingResizableActionPillCompact child, View dependency) {
            // Once the Snackbar is gone, the button returns to its resting position.
            child.setTranslationY(0f);
        }
    }
}
