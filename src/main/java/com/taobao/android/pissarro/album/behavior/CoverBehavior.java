/*
 * Lays out a CoordinatorLayout child centred horizontally in its parent, with its top edge at a
 * fixed offset. It declares a dependency on any sibling whose behavior is a TargetBehavior. The
 * coordinator then calls onDependentViewChanged whenever that sibling changes, and this behavior
 * claims those changes by returning true.
 */
package com.taobao.android.pissarro.album.behavior;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

public class CoverBehavior extends CoordinatorLayout.Behavior<View> {
    private static final String TAG = "CoverBehavior";

    private int initialOffset;
    private int topOffset;
    private int scrollOffset = 0;

    /**
     * topOffset starts equal to baseOffset and is the top edge used in onLayoutChild.
     */
    public CoverBehavior(int baseOffset, int coverOffset) {
        this.initialOffset = baseOffset;
        topOffset = initialOffset;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Any other dependency falls back to the default behavior.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)dependency
            .getLayoutParams();
        if (params.getBehavior() instanceof TargetBehavior) {
            return true;
        } else {
            return super.layoutDependsOn(parent, child, dependency);
        }
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)dependency
            .getLayoutParams();
        if (params.getBehavior() instanceof TargetBehavior) {
            TargetBehavior targetBehavior = (TargetBehavior)params.getBehavior();
            adjustForTarget(targetBehavior, child);
            return true;
        } else {
            return super.onDependentViewChanged(parent, child, dependency);
        }
    }

    private void adjustForTarget(TargetBehavior target, View child) {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        int parentWidth = parent.getWidth();

        int childWidth = child.getMeasuredWidth();
        int childHeight = child.getMeasuredHeight();

        // Centring uses integer halves. Example: a parent 1080 wide and a child 301 wide give left
        // 540 - 150 = 390 and right 540 + 150 = 690.
        child.layout(parentWidth / 2 - childWidth / 2, topOffset,
            parentWidth / 2 + childWidth / 2, topOffset + childHeight);

        // Returning true tells CoordinatorLayout that the child was laid out here, so its default
        // layout step is skipped.
        return true;
    }
}
