/*
 * A ConstraintLayout that clips itself and all of its children to a rectangle with separately
 * rounded corners, using radii read from attributes or set later. On each draw it rebuilds the
 * clip path from the current size and radii, clips the canvas, and then lets the layout draw. The
 * setters only store a radius and invalidate, so the new shape appears on the next draw.
 */
package com.jaldara.cn.account.common.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldara.cn.account.R;

import java.util.Arrays;

public class RoundCornerConstraintLayout extends ConstraintLayout {

    public Path clipPath;
    public float[] cornerRadii;
    public int leftTopRadius;
    public int leftBottomRadius;
    public int rightTopRadius;
    public int rightBottomRadius;

    public RoundCornerConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerConstraintLayout);
        // The dimension is truncated to whole pixels, and 0 means a square corner.
        this.leftTopRadius = (int) ta.getDimension(R.styleable.RoundCornerConstraintLayout_leftTopRadius, 0);
        this.leftBottomRadius = (int) ta.getDimension(R.styleable.RoundCornerConstraintLayout_leftBottomRadius, 0);
        this.rightTopRadius = (int) ta.getDimension(R.styleable.RoundCornerConstraintLayout_rightTopRadius, 0);
        this.rightBottomRadius = (int) ta.getDimension(R.styleable.RoundCornerConstraintLayout_rightBottomRadius, 0);
        ta.recycle();
        initView();
    }

    @Override
    public void draw(Canvas canvas) {
        updateClipPath();
        canvas.save();
        // The clip is applied before super.draw so the background and children are clipped too,
        // and save/restore keeps it from reaching the parent's later drawing.
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restore();
    }

    public final void updateClipPath() {
        clipPath.reset();
        // Zeroing first lets a radius changed back to 0 or below produce a square corner again.
        Arrays.fill(cornerRadii, 0f);
        if (leftTopRadius > 0) {
            // addRoundRect reads x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, which is why the index pairs follow that order.
            cornerRadii[0] = cornerRadii[1] = leftTopRadius;
        }
        if (rightTopRadius > 0) {
            cornerRadii[2] = cornerRadii[3] = rightTopRadius;
        }
        if (rightBottomRadius > 0) {
            cornerRadii[4] = cornerRadii[5] = rightBottomRadius;
        }
        if (leftBottomRadius > 0) {
            cornerRadii[6] = cornerRadii[7] = leftBottomRadius;
        }
        // The path covers the full view bounds and ignores padding.
        clipPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadii, Path.Direction.CW);
        clipPath.close();
    }

    public final void initView() {
        // Without this a ViewGroup with no background can skip draw(Canvas), and the clipping
        // override would then never run.
        setWillNotDraw(false);
        clipPath = new Path();
        cornerRadii = new float[8];
    }

    public void setLeftBottomCornerRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
        invalidate();
    }

    public void setLeftTopCornerRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
        invalidate();
    }

    public void setRightBottomCornerRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
        invalidate();
    }

    public void setRightTopCornerRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
        invalidate();
    }
}
