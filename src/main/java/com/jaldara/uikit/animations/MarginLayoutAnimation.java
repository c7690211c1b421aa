/*
 * Base for view animations that change a view's margins: on each frame the final
 * applyTransformation hands the view's MarginLayoutParams to the subclass hook, then invalidates
 * and requests layout so the new margins take effect.
 */
package com.jaldara.uikit.animations;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public abstract class MarginLayoutAnimation extends Animation {
    protected final View view;

    public MarginLayoutAnimation(final View view) {
        this.view = view;
    }

    protected abstract void applyTransformation(float interpolatedTime, ViewGroup.MarginLayoutParams marginLayoutParams);

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);

        final ViewGroup.LayoutParams rawParams = view.getLayoutParams();

        // Views whose parent gives plain LayoutParams are left untouched on every frame.
        if (rawParams instanceof ViewGroup.MarginLayoutParams) {

            applyTransformation(interpolatedTime, (ViewGroup.MarginLayoutParams)rawParams);

            view.invalidate();
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
