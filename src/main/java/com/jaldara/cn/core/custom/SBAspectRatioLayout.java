/*
 * Keeps a RelativeLayout at a set width-to-height ratio. The ratio comes from two XML dimensions
 * or from the setters, and each measure pass recomputes the height from the width the parent
 * offers. initialize fills the two ideal sizes at construction and onMeasure reads them. A zero
 * ideal size is replaced by the size measured on the first pass, and that value then sticks for
 * later passes.
 */
package com.jaldara.cn.core.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jaldara.cn.R;

public class SBAspectRatioLayout extends RelativeLayout {

    private final static String TAG = SBAspectRatioLayout.class.getSimpleName();

    /**
     * Ideal width and height in pixels. Only their ratio is used for scaling, and 0 means unset
     * until onMeasure fills it.
     */
    private int mIdealWidth;
    private int mIdealHeight;

    /**
     * Skips initialize, so both ideal sizes start at 0 and are taken from the first measure pass.
     */
    public SBAspectRatioLayout(Context context) {
        super(context);
    }

    public SBAspectRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public SBAspectRatioLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SBAspectRatioLayout);
        // Attributes are read by index into the styleable array: index 1 feeds the width and index
        // 0 the height, and each is 0 when the attribute is absent.
        mIdealWidth = typedArray.getDimensionPixelSize(1, 0);
        mIdealHeight = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs the normal RelativeLayout measure first, so the children are measured and a size is
        // already set if the method returns early below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int fixedWidth = MeasureSpec.getSize(widthMeasureSpec);
        int fixedHeight = MeasureSpec.getSize(heightMeasureSpec);

        // A spec size of 0 falls back to the height from the last layout.
        if (fixedHeight == 0) {
            fixedHeight = this.getHeight();
        }

        if (mIdealWidth == 0) {
            mIdealWidth = fixedWidth;
        }
        if (mIdealHeight == 0) {
            mIdealHeight = fixedHeight;
        }

        try {
            // Still 0 here means no ratio can be formed, so the size set by super.onMeasure
            // stands.
            if (mIdealHeight == 0) {
                return;
            }
            // With an ideal size of 1600x900 the ratio is 1.777..., so an offered width of 800
            // gives round(800 / 1.777...) = 450.
            double ratio = (double) mIdealWidth / (double) mIdealHeight;
            int fixWidthHeight = (int) Math.round((double) fixedWidth / ratio);

            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = fixedWidth;

            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = fixedHeight;

            // Scale the height to the ideal aspect ratio only when the width differs from the ideal width
            if (mIdealWidth != fixedWidth) {
                // When the offered width equals the ideal width, the height keeps the spec size
                // even if that breaks the ratio.
                heightSpecSize = fixWidthHeight;
            }
            setMeasuredDimension(MeasureSpec.makeMeasureSpec(widthSpecSize, widthSpecMode),
                    MeasureSpec.makeMeasureSpec(heightSpecSize, heightSpecMode));
            invalidate();
        } catch (ArithmeticException e) { }
    }

    public int getIdealWidth() {
        return mIdealWidth;
    }

    /**
     * Takes effect on the next measure pass. Passing 0 lets that pass adopt the offered width.
     */
    public void setIdealWidth(int mIdealWidth) {
        this.mIdealWidth = mIdealWidth;
    }

    public int getIdealHeight() {
        return mIdealHeight;
    }

    public void setIdealHeight(int mIdealHeight) {
        this.mIdealHeight = mIdealHeight;
    }
}
