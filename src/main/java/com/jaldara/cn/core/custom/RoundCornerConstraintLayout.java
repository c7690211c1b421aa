/*
 * Clips a ConstraintLayout and all its content to a rounded rectangle whose four corner radii come
 * from styled attributes or the setters. The drawing pass rebuilds the clip path from the current
 * size and radii before the normal drawing runs.
 */
package com.jaldara.cn.core.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;

import com.jaldara.cn.R;

import java.util.Arrays;

public class RoundCornerConstraintLayout extends ConstraintLayout {

    private static final int DEFAULT_RADIUS = 0;

    private Path path;
    private float[] radii;

    private int leftTopCornerRadius;
    private int leftBottomCornerRadius;
    private int rightTopCornerRadius;
    private int rightBottomCornerRadius;

    public RoundCornerConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundCornerConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerConstraintLayout);
        leftTopCornerRadius = (int) ta.getDimension(R.styleable.RoundCornerConstraintLayout_rccl_lt_radius, DEFAULT_RADIUS);
        leftBottomCornerRadius = (int) ta.getDimension(R.styleable.RoundCornerConstraintLayout_rccl_lb_radius, DEFAULT_RADIUS);
        rightTopCornerRadius = (int) ta.getDimension(R.styleable.RoundCornerConstraintLayout_rccl_rt_radius, DEFAULT_RADIUS);
        rightBottomCornerRadius = (int) ta.getDimension(R.styleable.RoundCornerConstraintLayout_rccl_rb_radius, DEFAULT_RADIUS);
        ta.recycle();

        init();
    }

    private void init() {
        // Without this, a ViewGroup that draws nothing itself can be drawn by dispatching straight
        // to its children, which would skip the draw override and its clipping.
        setWillNotDraw(false);
        path = new Path();
        // Four x,y radius pairs in the order top-left, top-right, bottom-right, bottom-left, as
        // Path.addRoundRect expects.
        radii = new float[8];
    }

    private void computePath() {
        path.reset();
        // Cleared on each pass, so a radius set back to 0 or below gives a square corner again.
        Arrays.fill(radii, 0f);

        if (leftTopCornerRadius > 0) {
            radii[0] = radii[1] = leftTopCornerRadius;
        }
        if (rightTopCornerRadius > 0) {
            radii[2] = radii[3] = rightTopCornerRadius;
        }
        if (rightBottomCornerRadius > 0) {
            radii[4] = radii[5] = rightBottomCornerRadius;
        }
        if (leftBottomCornerRadius > 0) {
            radii[6] = radii[7] = leftBottomCornerRadius;
        }

        // Built from the current width and height on every draw, so size changes need no separate
        // hook.
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
        path.close();
    }

    @Override
    public void draw(Canvas canvas) {
        computePath();
        canvas.save();
        // The clip is set before super.draw, so the background, children and foreground are all
        // cut to the rounded shape.
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restore();
    }

    /**
     * invalidate causes a new draw, and draw recomputes the path with the new radius.
     */
    public void setLeftTopCornerRadius(int leftTopCornerRadius) {
        this.leftTopCornerRadius = leftTopCornerRadius;
        invalidate();
    }

    public void setLeftBottomCornerRadius(int leftBottomCornerRadius) {
        this.leftBottomCornerRadius = leftBottomCornerRadius;
        invalidate();
    }

    public void setRightTopCornerRadius(int rightTopCornerRadius) {
        this.rightTopCornerRadius = rightTopCornerRadius;
        invalidate();
    }

    public void setRightBottomCornerRadius(int rightBottomCornerRadius) {
        this.rightBottomCornerRadius = rightBottomCornerRadius;
        invalidate();
    }
}
