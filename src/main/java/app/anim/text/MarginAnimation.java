/*
 * Base for view animations that change margins each frame: subclasses compute the margins from the
 * interpolated time, and this class writes them and lays the view out again.
 */
package app.anim.text;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public abstract class MarginAnimation extends Animation {

    public final View view;

    public MarginAnimation(View view) {
        this.view = view;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Views without margin params are left unchanged; requestLayout is needed because editing
        // the params alone does not move the view.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            applyMargins(interpolatedTime, (ViewGroup.MarginLayoutParams) params);
            view.invalidate();
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    public abstract void applyMargins(float interpolatedTime, ViewGroup.MarginLayoutParams params);

}
