/*
 * Draws one line of text on a host view's canvas and moves and scales it between a collapsed and
 * an expanded position as an expansion fraction goes from 0 to 1. setParams copies positions and
 * sizes, then loads color, size and typeface from the expanded text appearance.
 * setExpansionPercent derives the current size linearly and the position through a curved
 * interpolator, then invalidates the host, whose own onDraw must call draw to show the result.
 * expand and collapse either jump to an end state or start a short animator that feeds
 * setExpansionPercent on every frame, cancelling the earlier animator first.
 */
package com.jaldara.uikit.animations;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import androidx.annotation.ColorInt;
import androidx.annotation.StyleRes;
import androidx.appcompat.R;
import androidx.appcompat.widget.TintTypedArray;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;

import com.jaldara.uikit.util.Animations;
import com.jaldara.uikit.util.MathUtils;
import com.jaldara.uikit.util.TextViewUtil;
import com.jaldara.uikit.util.Views;

public class CollapsingText {

    private static final String TAG = CollapsingText.class.getSimpleName();

    private static final float DEFAULT_TEXT_SIZE = 15;
    @ColorInt
    private static final int DEFAULT_TEXT_COLOR = Color.BLACK;

    /**
     * Position follows this curve rather than the raw fraction, so x and y ease in and out while
     * the size changes at a steady rate.
     */
    private static final Interpolator MOVEMENT_CURVE = Animations.sceneChangeInterp;

    public static class Params {
        @StyleRes public int expandedTextAppearance;

        public float collapsedX;
        public float collapsedY;
        public float collapsedTextSize;

        public float expandedX;
        public float expandedY;

        public Params() {
            reset();
        }

        public void set(final Params copyMe) {
            expandedTextAppearance = copyMe.expandedTextAppearance;
            collapsedX = copyMe.collapsedX;
            collapsedY = copyMe.collapsedY;
            expandedX = copyMe.expandedX;
            expandedY = copyMe.expandedY;
            collapsedTextSize = copyMe.collapsedTextSize;
        }

        public void reset() {
            expandedTextAppearance = com.jaldara.uikit.R.style.TextAppearance_FormField_DarkSecondary;
            collapsedX = 0;
            collapsedY = 0;
            expandedX = 0;
            expandedY = 0;
            collapsedTextSize = 0;
        }
    }

    /**
     * Owned copy: setParams copies values in, so later edits to the caller's Params object have no
     * effect until setParams is called again.
     */
    private final Params params;

    private final Context ctx;
    private final View host;
    private final TextPaint paint;

    private String text;
    private float currentTextSize;

    private float expandedTextSize;

    private float currentX;
    private float currentY;

    private float expansionPercent; //[0..1]

    /**
     * Last animator started by expand or collapse, kept so the next call can cancel it before
     * starting another.
     */
    private Animator transformation;

    public CollapsingText(final View view) {
        this.text = "";
        this.currentTextSize = 0;
        // Starts outside the range; the first setExpansionPercent call clamps it, so setParams
        // before any expand or collapse lays the text out collapsed (-1 clamps to 0).
        this.expansionPercent = -1;
        this.params = new Params();

        this.ctx = view.getContext();
        this.host = view;
        this.paint = new TextPaint(Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public void setParams(final Params newParams) {
        this.params.set(newParams);
        // This also sets the paint color from the appearance, replacing any color given earlier
        // through setTextColor.
        setExpandedTextAppearance(newParams.expandedTextAppearance);
        setExpansionPercent(getExpansionPercent()); //since on-screen position depends on appearance params, force an update
    }

    /**
     * @return [0..1] - (hidden..visible)
     */
    public float getExpansionPercent() {
        return this.expansionPercent;
    }

    public void setText(final String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(@ColorInt final int textColor) {
        paint.setColor(textColor);
        invalidate();
    }

    /**
     * Make the label text look fully expanded.
     */
    public void expand(final boolean animate) {
        // Cancelling first keeps an earlier animator from still pushing fractions after this one
        // starts.
        cancelTransformation();
        if (animate) {
            // Animates from the current fraction to 1, so an expand that interrupts a collapse
            // resumes from where the text is.
            transformation = buildHintTransformation(false);
            transformation.start();
        } else {
            setExpansionPercent(1);
        }
    }

    /**
     * Make the label look hidden.
     */
    public void collapse(final boolean animate) {
        cancelTransformation();
        if (animate) {
            transformation = buildHintTransformation(true);
            transformation.start();
        } else {
            setExpansionPercent(0);
        }
    }



    private void setExpandedTextAppearance(@StyleRes final int appearanceRes) {
        final int defaultColor = DEFAULT_TEXT_COLOR;

        final TintTypedArray a = TintTypedArray.obtainStyledAttributes(ctx, appearanceRes, R.styleable.TextAppearance);
        final int textColor = a.getColor(R.styleable.TextAppearance_android_textColor, defaultColor);
        paint.setColor(textColor);

        // -1 is the value returned when the appearance has no textSize, used as a marker for the
        // fallback below.
        this.expandedTextSize = a.getDimension(R.styleable.TextAppearance_android_textSize, -1);

        a.recycle();

        //no text size in the appearance: fall back to the default size
        if (this.expandedTextSize == -1) {
            this.expandedTextSize = Views.spToPx(ctx, DEFAULT_TEXT_SIZE);
        }

        // The typeface comes from the appearance's fontPath; when it has none the paint gets the
        // platform default.
        final Typeface typeface = TextViewUtil.getTypefaceFromTextAppearance(ctx, appearanceRes);

        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        else {
            Log.e(TAG, "Couldn't load custom typeface, falling back to default");
            paint.setTypeface(Typeface.DEFAULT);
        }

        invalidate();
    }

    /**
     *
     * @param percent [0,1] collapsed to expanded
     */
    public void setExpansionPercent(final float percent) {

        this.expansionPercent = MathUtils.clamp(percent, 0, 1);

        // Example: collapsed size 12, expanded size 16 and fraction 0.5 give size 14; the position
        // at that fraction depends on the curve, not on 0.5 directly.
        this.currentTextSize = MathUtils.lerp(params.collapsedTextSize, expandedTextSize, expansionPercent);

        //The movement animation curve entirely controls the x/y animation

        final float interpolatedMovementPercent = MOVEMENT_CURVE.getInterpolation(expansionPercent);

        this.currentX = MathUtils.lerp(params.collapsedX, params.expandedX, interpolatedMovementPercent);
        this.currentY = MathUtils.lerp(params.collapsedY, params.expandedY, interpolatedMovementPercent);

        // The size is set on the paint here so draw uses the current size.
        this.paint.setTextSize(this.currentTextSize);
        invalidate();
    }

    private void invalidate() {
        host.invalidate();
    }

    private void cancelTransformation() {
        if (transformation != null) {
            transformation.cancel();
        }
    }

    public void draw(final Canvas canvas) {
        final float startX = currentX;
        // drawText takes the baseline, so currentY acts as the top of the text: currentY 10, size
        // 30 and stroke width 0 give a baseline of 40.
        final float startY = currentY + currentTextSize + paint.getStrokeWidth();

        canvas.drawText(this.text, startX, startY, this.paint);
    }

    /**
     * Build and return the hint transformation animation.
     * @param specifyCollapsed whether to collapse or expand the hint
     * @return the animator that was built.
     */
    private Animator buildHintTransformation(final boolean specifyCollapsed) {

        final ValueAnimator ret = new ValueAnimator();
        // Linear timing, so the only easing is the curve inside setExpansionPercent.
        ret.setInterpolator(Animations.linearInterp);
        ret.setDuration(200L);
        ret.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                // The value is the Float produced from setFloatValues, unboxed by the call below.
                final Float fraction = (Float) animation.getAnimatedValue();
                setExpansionPercent(fraction);
            }
        });
        // Target fraction is 0 when collapsing and 1 when expanding; the animator runs from the
        // current expansionPercent to it over 200 ms.
        float startPercent = (specifyCollapsed) ? 0 : 1;
        ret.setFloatValues(expansionPercent, startPercent);
        return ret;
    }
}
