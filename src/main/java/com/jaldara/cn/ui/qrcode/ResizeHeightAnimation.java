/*
 * Animates a view's layout height in a straight line, from its height at construction to a target
 * height. Each frame sets the layout params height, requests a layout, and hides the view once the
 * height is 0. The duration given to the constructor is applied when the animation is initialized.
 */
package com.jaldara.cn.ui.qrcode;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.jaldara.cn.core.utils.LogUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ResizeHeightAnimation extends Animation {
    @NotNull
    private View view;
    private final int targetHeight;
    private final long duration;
    /**
     * Captured in the constructor, so the view should already be laid out. Before layout getHeight
     * returns 0, and the animation would grow from 0.
     */
    private final int startHeight;
    private final long animDuration;

    @NotNull
    public final View getView$Starbucks_prodPinnedRelease() {
        return this.view;
    }

    public final void setView$Starbucks_prodPinnedRelease(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.view = view;
    }

    public final int getTargetHeight$Starbucks_prodPinnedRelease() {
        return this.targetHeight;
    }

    public final int getStartHeight$Starbucks_prodPinnedRelease() {
        return this.startHeight;
    }

    public final long getDuration$Starbucks_prodPinnedRelease() {
        return this.duration;
    }

    public final long getAnimDuration$Starbucks_prodPinnedRelease() {
        return this.animDuration;
    }

    protected void applyTransformation(float interpolatedTime, @Nullable Transformation t) {
        // Example: start 200, target 0, interpolatedTime 0.25 gives -200 * 0.25 + 200 = 150. The
        // int cast truncates toward zero.
        int newHeight = (int)((this.targetHeight - this.startHeight) * interpolatedTime + (float)this.startHeight);
        LogUtil.d("ResizeHeightAnimation startHeight", String.valueOf(this.startHeight));
        LogUtil.d("ResizeHeightAnimation targetHeight", String.valueOf(this.targetHeight));
        LogUtil.d("ResizeHeightAnimation newtHeight", String.valueOf(newHeight));
        // The view must already have layout params, so it has to be attached to a parent.
        this.view.getLayoutParams().height = newHeight;
        this.view.requestLayout();
        // GONE at height 0 removes the view from layout when it collapses. Any positive frame
        // makes it visible again, so an expansion from 0 shows the view from its first nonzero
        // frame.
        this.view.setVisibility(newHeight > 0 ? View.VISIBLE : View.GONE);
    }

    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Applies the constructor's duration each time the framework initializes the animation.
        super.setDuration(this.animDuration);
    }

    /**
     * Tells the framework that the animation changes the view's bounds.
     */
    public boolean willChangeBounds() {
        return true;
    }

    public ResizeHeightAnimation(@NotNull View view, int targetHeight, long duration) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.targetHeight = targetHeight;
        this.duration = duration;
        this.startHeight = this.view.getHeight();
        this.animDuration = this.duration;
    }
}
