/*
 * A custom View that draws a progress indicator in the shape chosen by BarType: a horizontal bar,
 * a ring with a progress arc, a ring with a ball at the arc's end, a plain ring, or a ring topped
 * by a text pill. The constructor copies styled attributes into public fields and then builds the
 * shared stroke paint, onMeasure derives the ring radius from the view size, and onDraw sends each
 * frame to one draw method by type. Every drawn fraction is progress divided by max. Setters store
 * a value and invalidate, while the animate methods drive progress and ballRadius through
 * animators kept in a list so cancelAnimations can stop them.
 */
package com.jaldara.cn.account.common.component;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.jaldara.cn.account.R;

import java.util.ArrayList;
import java.util.List;

import app.util3.DimensionUtils;

public class MiniPromotionProgressBar extends View {

    // Stroke paint shared by the circle and horizontal bars
    public Paint paint;
    public Paint ballPaint;
    public Paint ballTextPaint;
    public Paint rectTextPaint;
    public Paint rectPaint;

    public int reachColor;
    public int unReachColor;
    public int reachHeight;
    public int unReachHeight;
    public float ballRadius;
    /**
     * Full ball size; ballRadius is animated from 0 up to this value, and onMeasure reserves this
     * much room around the ring.
     */
    public float maxBallRadius;
    /**
     * Chooses ballColor when true and ballDisableColor when false; only animateToProgress sets it,
     * to true when the target progress is above zero.
     */
    public boolean animated;
    public String rectText;
    public String defaultText;
    public int rectHeight;
    public int rectColor;
    public int rectTextSize;
    public int rectTextColor;
    public int circleColor;
    public float transRadius;

    /**
     * Divisor for every drawn fraction.
     */
    public int max = 100;
    public int progress;
    public boolean showBall = false;
    /**
     * Centerline radius of the ring, set in onMeasure and read by all ring draw methods.
     */
    public float radius;

    public BarType type;
    public int ballColor;
    public int ballDisableColor;
    public int ballTextColor;
    public int ballTextSize;

    /**
     * Every animator started here is added so cancelAnimations can cancel and drop it.
     */
    public List<Animator> animators = new ArrayList<>();

    public MiniPromotionProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniPromotionProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Software rendering lets the shadow layers on the ball and pill paints show on shapes,
        // since hardware-accelerated canvases have long supported shadow layers only on text.
        setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        // initialize values
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MiniPromotionProgressBar, defStyle, 0);

        this.reachColor = attributes.getColor(R.styleable.MiniPromotionProgressBar_reachColor, 0xFFFF4081);
        this.unReachColor = attributes.getColor(R.styleable.MiniPromotionProgressBar_unReachColor, 0x66FF4081);
        // CIRCLE is the default; an integer outside 0 to 5 maps to null, and onDraw then matches
        // no branch and draws nothing.
        this.type = BarType.fromValue(attributes.getInteger(R.styleable.MiniPromotionProgressBar_type, BarType.CIRCLE.value));
        this.progress = attributes.getInt(R.styleable.MiniPromotionProgressBar_android_progress, 0);
        this.max = attributes.getInt(R.styleable.MiniPromotionProgressBar_android_max, 100);

        this.reachHeight = (int) attributes.getDimension(R.styleable.MiniPromotionProgressBar_reachHeight, 0);
        this.unReachHeight = (int) attributes.getDimension(R.styleable.MiniPromotionProgressBar_unReachHeight, 0);
        // Both start equal, so a ball shown without animation is drawn at full size until
        // animateToProgress resets ballRadius to 0.
        this.ballRadius = this.maxBallRadius = attributes.getDimension(R.styleable.MiniPromotionProgressBar_ballRadius, 10);
        this.ballColor = attributes.getColor(R.styleable.MiniPromotionProgressBar_ballColor, 0xFF00A862);
        this.ballDisableColor = attributes.getColor(R.styleable.MiniPromotionProgressBar_ballDisableColor, 0xFFB8B8B8);
        this.ballTextSize = attributes.getDimensionPixelSize(R.styleable.MiniPromotionProgressBar_ballTextSize, DimensionUtils.dpToPx(10));
        this.ballTextColor = attributes.getColor(R.styleable.MiniPromotionProgressBar_ballTextColor, Color.WHITE);
        this.showBall = attributes.getBoolean(R.styleable.MiniPromotionProgressBar_showBall, false);

        this.rectHeight = (int) attributes.getDimension(R.styleable.MiniPromotionProgressBar_rectHeight, 0);
        attributes.getDimension(R.styleable.MiniPromotionProgressBar_rectWidth, 0);

        this.rectColor = attributes.getColor(R.styleable.MiniPromotionProgressBar_rectColor, 0xFF00A862);
        this.rectText = attributes.getString(R.styleable.MiniPromotionProgressBar_rectText);
        // Used only as the pill label in drawGrayRectText.
        this.defaultText = context.getString(R.string.reward_has_update);
        this.rectTextSize = attributes.getDimensionPixelSize(R.styleable.MiniPromotionProgressBar_rectTextSize, DimensionUtils.dpToPx(14));
        this.rectTextColor = attributes.getColor(R.styleable.MiniPromotionProgressBar_rectTextColor, Color.WHITE);
        this.circleColor = attributes.getColor(R.styleable.MiniPromotionProgressBar_circleColor, 0xFF969696);
        this.transRadius = attributes.getDimension(R.styleable.MiniPromotionProgressBar_transRadius, 80);

        attributes.recycle();
        // Must run after type, ballTextColor and ballTextSize are read, because initPaints depends
        // on all three.
        initPaints();
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public BarType getType() {
        return type;
    }

    public final void drawHorizontal(Canvas canvas) {
        int drawHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The bar's height is taken off the width because the round caps reach half the height
        // past each end. With width 200, height 20 and no padding, drawWidth is 180, the origin is
        // shifted to x = 10, and the caps span 0 to 200.
        int drawWidth = getWidth() - getPaddingLeft() - getPaddingRight() - drawHeight;
        canvas.save();
        canvas.translate(getPaddingLeft() + drawHeight / 2, getPaddingTop() + drawHeight / 2);
        // For example, progress 30 of max 100 gives 0.3: the unreached line runs from 54 to 180,
        // and the reached line from 0 to 54 is painted over it.
        float progressPercent = getProgress() * 1f / getMax();
        // At 0 only the unreached track is drawn, and at 1 or more only the reached one, so no
        // zero-length capped dot appears at either end.
        if (progressPercent < 1) {
            paint.setColor(unReachColor);
            paint.setStrokeWidth(drawHeight);
            canvas.drawLine(drawWidth * progressPercent, 0, drawWidth, 0, paint);
        }
        if (progressPercent > 0) {
            paint.setColor(reachColor);
            paint.setStrokeWidth(drawHeight);
            canvas.drawLine(0, 0, drawWidth * progressPercent, 0, paint);
        }
        canvas.restore();
    }

    public final void drawCircleBackground(Canvas canvas) {
        canvas.save();
        canvas.translate(getWidth() / 2, getHeight() / 2);
        paint.setColor(this.circleColor);
        // A full ring in circleColor at the reached stroke width, with no arc.
        paint.setStrokeWidth(reachHeight);
        canvas.drawCircle(0f, 0f, radius, paint);
        canvas.restore();
    }

    public final void drawCircleProgress(Canvas canvas) {
        canvas.save();
        canvas.translate(getWidth() / 2, getHeight() / 2);
        paint.setColor(unReachColor);
        paint.setStrokeWidth(unReachHeight);
        canvas.drawCircle(0f, 0f, radius, paint);

        paint.setColor(reachColor);
        paint.setStrokeWidth(reachHeight);
        // The arc starts at -90 degrees (the top) and sweeps clockwise, so progress 25 of 100
        // gives 90 degrees and ends at the right.
        float sweepAngle = getProgress() * 1.0f / getMax() * 360;
        RectF rectF = new RectF(-radius, -radius, radius, radius);
        canvas.drawArc(rectF, -90, sweepAngle, false, paint);
        canvas.restore();
    }

    public final void drawCircleWithText(Canvas canvas) {
        canvas.save();
        canvas.translate(getWidth() / 2, getHeight() / 2);
        paint.setColor(unReachColor);
        paint.setStrokeWidth(unReachHeight);
        canvas.drawCircle(0f, 0f, radius, paint);
        paint.setStrokeWidth(reachHeight);
        paint.setColor(reachColor);
        float sweepAngle = getProgress() * 1.0f / getMax() * 360;
        RectF rectF = new RectF(-radius, -radius, radius, radius);
        canvas.drawArc(rectF, -90, sweepAngle, false, paint);
        if (showBall) {
            ballPaint.setColor(animated ? ballColor : ballDisableColor);
            // An angle of sweepAngle + 270 is the same as the arc's end angle of sweepAngle - 90.
            // With a sweep of 90 the angle is 360, so the ball sits at (radius, 0), on the right,
            // exactly where the arc stops.
            float ballX = (float) (Math.cos(Math.toRadians(sweepAngle + 270)) * radius);
            float ballY = (float) (Math.sin(Math.toRadians(sweepAngle + 270)) * radius);
            canvas.drawCircle(ballX, ballY, ballRadius, ballPaint);
        }
        canvas.restore();
    }

    public final void drawRectText(Canvas canvas) {
        canvas.save();
        canvas.translate(getWidth() / 2, getHeight() / 2);
        paint.setColor(reachColor);
        paint.setStrokeWidth(reachHeight);
        canvas.drawCircle(0f, 0f, radius, paint);
        // sin 270 is -1 and cos 270 is about 0, so the label is anchored at (0, -radius), the top
        // of the ring.
        float yAxis = (float) (Math.sin(Math.toRadians(270)) * radius);
        float xAxis = (float) (Math.cos(Math.toRadians(270)) * radius);
        // The text and pill paints are rebuilt on every draw from the current color and size
        // fields.
        rectTextPaint = createTextPaint(rectTextColor);
        // The pill is rectHeight tall and centered 8dp below the top of the ring; -rectHeight / 2
        // uses integer division.
        final float top = -rectHeight / 2 + DimensionUtils.dpToPx(8);
        final float bottom = rectHeight / 2 + DimensionUtils.dpToPx(8);
        final float textWidth = rectTextPaint.measureText(rectText);
        Paint.FontMetrics metrics = rectTextPaint.getFontMetrics();
        // The pill is the text width plus 24dp, which leaves 12dp on each side of the label.
        final float left = (xAxis - (textWidth + DimensionUtils.dpToPx(24)) / 2f);
        final float right = (xAxis + (textWidth + DimensionUtils.dpToPx(24)) / 2f);
        RectF rectF = new RectF(left, top + yAxis, right, bottom + yAxis);
        rectPaint = createShadowPaint(rectColor);
        canvas.drawRoundRect(rectF, DimensionUtils.dpToPx(18), DimensionUtils.dpToPx(18), rectPaint);
        // Offsetting the baseline by (|ascent| - descent) / 2 centers the glyphs vertically on the
        // pill's center line, yAxis + 8dp.
        canvas.drawText(rectText, (xAxis - textWidth / 2f), yAxis + (Math.abs(metrics.ascent) - metrics.descent) / 2f + DimensionUtils.dpToPx(8), rectTextPaint);
        canvas.restore();
    }

    /**
     * Same layout as drawRectText, but the ring and pill use circleColor, the text color is fixed,
     * the label is defaultText, and a filled translucent disc is drawn first.
     */
    public final void drawGrayRectText(Canvas canvas) {
        canvas.save();
        canvas.translate(getWidth() / 2, getHeight() / 2);
        paint.setColor(circleColor);
        paint.setStrokeWidth(reachHeight);
        canvas.drawCircle(0f, 0f, radius, paint);
        float yAxis = (float) (Math.sin(Math.toRadians(270)) * radius);
        float xAxis = (float) (Math.cos(Math.toRadians(270)) * radius);
        rectTextPaint = createTextPaint(0xFFFEFEFE);
        final float top = -rectHeight / 2 + DimensionUtils.dpToPx(8);
        final float bottom = rectHeight / 2 + DimensionUtils.dpToPx(8);
        final float textWidth = rectTextPaint.measureText(defaultText);
        Paint.FontMetrics metrics = rectTextPaint.getFontMetrics();
        final float left = (xAxis - (textWidth + DimensionUtils.dpToPx(24)) / 2f);
        final float right = (xAxis + (textWidth + DimensionUtils.dpToPx(24)) / 2f);
        RectF rectF = new RectF(left, top + yAxis, right, bottom + yAxis);
        rectPaint = createShadowPaint(circleColor);
        // Drawn before the pill so the pill and its label stay on top of the disc.
        canvas.drawCircle(0f, 0f, transRadius, getTransCirclePaint());
        canvas.drawRoundRect(rectF, DimensionUtils.dpToPx(18), DimensionUtils.dpToPx(18), rectPaint);
        canvas.drawText(defaultText, (xAxis - textWidth / 2f), yAxis + (Math.abs(metrics.ascent) - metrics.descent) / 2f + DimensionUtils.dpToPx(8), rectTextPaint);
        canvas.restore();
    }

    private Paint getTransCirclePaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true); //抗锯齿
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x4D000000);
        return paint;
    }

    public final Paint createShadowPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true); //抗锯齿
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // Blur of 8dp with the shadow shifted 3dp down; the same shadow is set on ballPaint.
        paint.setShadowLayer(DimensionUtils.dpToPx(8), 0, DimensionUtils.dpToPx(3), 0x38000000);
        return paint;
    }

    public final Paint createTextPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setTextSize(rectTextSize);
        return paint;
    }

    public final void initPaints() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        // The ball paints are created only when the type is CIRCLE_WITH_TEXT, and
        // drawCircleWithText depends on them.
        if (type == BarType.CIRCLE_WITH_TEXT) {
            ballPaint = new Paint();
            ballPaint.setAntiAlias(true);
            ballPaint.setStrokeCap(Paint.Cap.ROUND);
            ballPaint.setStrokeJoin(Paint.Join.ROUND);
            ballPaint.setStyle(Paint.Style.FILL);
            ballPaint.setShadowLayer(DimensionUtils.dpToPx(8), 0, DimensionUtils.dpToPx(3), 0x38000000);
            ballTextPaint = new Paint();
            ballTextPaint.setAntiAlias(true);
            ballTextPaint.setColor(ballTextColor);
            ballTextPaint.setTextSize(ballTextSize);
        }
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The radius is half the smaller side minus half the thicker stroke, so the stroke stays
        // inside the view. A 100x80 view with strokes of 6 and 4 gives 40 - 3 = 37.
        radius = Math.min(getMeasuredHeight(), getMeasuredWidth()) / 2f - Math.max(reachHeight, unReachHeight) / 2f;
        if (type == BarType.CIRCLE_WITH_TEXT) {
            // Room is reserved for whichever is larger, half the stroke (integer division) or the
            // full ball radius. A ball radius of 10 in the same view gives 40 - 10 = 30.
            radius = Math.min(getMeasuredHeight(), getMeasuredWidth()) / 2f - Math.max(Math.max(reachHeight, unReachHeight) / 2, maxBallRadius);
        } else if (type == BarType.CIRCLE_WITH_RECT_TEXT || type == BarType.CIRCLE_WITH_GRAY_RECT_TEXT) {
            // Reserves half the pill height instead, so the pill drawn across the top of the ring
            // fits vertically.
            radius = Math.min(getMeasuredHeight(), getMeasuredWidth()) / 2f - Math.max(Math.max(reachHeight, unReachHeight) / 2, rectHeight / 2);
        }
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        if (type == BarType.CIRCLE) {
            drawCircleProgress(canvas);
        } else if (type == BarType.HORIZONTAL) {
            drawHorizontal(canvas);
        } else if (type == BarType.CIRCLE_WITH_TEXT) {
            drawCircleWithText(canvas);
        } else if (type == BarType.CIRCLE_WITH_COLOR) {
            drawCircleBackground(canvas);
        } else if (type == BarType.CIRCLE_WITH_RECT_TEXT) {
            drawRectText(canvas);
        } else if (type == BarType.CIRCLE_WITH_GRAY_RECT_TEXT) {
            drawGrayRectText(canvas);
        }
    }

    public void setProgressByRatio(double score, double total) {
        // Scales to 0 to 100 whatever max is, and the cast truncates: 3 of 4 gives 75, 2 of 3
        // gives 66.
        this.progress = (int) (score / total * 100);
        invalidate();
    }

    public void setReachColor(int reachColor) {
        this.reachColor = reachColor;
        invalidate();
    }

    /**
     * ObjectAnimator in animateProgress calls this setter through the "progress" property name.
     */
    public synchronized void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setType(BarType type) {
        this.type = type;
        // The ball paints are built lazily here when switching to CIRCLE_WITH_TEXT after
        // construction with another type.
        if (type == BarType.CIRCLE_WITH_TEXT && ballPaint == null) initPaints();
        invalidate();
    }

    /**
     * Cancels first and then clears, so no running animator writes progress after the reset;
     * setShowBall performs the invalidate.
     */
    public void cancelAnimations() {
        for (Animator animator : animators) {
            animator.cancel();
        }
        animators.clear();
        progress = 0;
        setShowBall(false);
    }

    public void setShowBall(boolean showBall) {
        this.showBall = showBall;
        invalidate();
    }

    public void animateProgress(int progress) {
        // With a single target value, the animator reads the start value through getProgress. The
        // overshoot interpolator briefly passes the target before settling. Earlier animations are
        // not cancelled here.
        ObjectAnimator anim = ObjectAnimator.ofInt(this, "progress", progress);
        anim.setInterpolator(new OvershootInterpolator());
        anim.setDuration(350);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
        anim.setStartDelay(50);
        anim.start();
        animators.add(anim);
    }

    public void animateToProgress(final int progress) {
        // Does nothing for the three types whose drawing ignores progress.
        if (type != BarType.CIRCLE_WITH_COLOR && type != BarType.CIRCLE_WITH_RECT_TEXT &&
                type != BarType.CIRCLE_WITH_GRAY_RECT_TEXT) {
            cancelAnimations();
            // Starts from an empty arc with a zero-size ball so both grow in. The fields are
            // assigned directly, and the animator updates do the invalidating.
            this.progress = 0;
            this.showBall = true;
            animated = progress > 0;
            ballRadius = 0f;
            AnimatorSet set = new AnimatorSet();
            Animator circleAppear = getBallAppearAnimator();
            if (progress > 0) {
                ValueAnimator progressAnimator = ValueAnimator.ofInt(0, progress);
                progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                // The duration scales with distance at 10.8 ms per unit: progress 50 takes 540 ms
                // and 100 takes 1080 ms.
                progressAnimator.setDuration((long) (10.8 * progress));
                progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        MiniPromotionProgressBar.this.progress = (Integer) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                // Sequential play starts the sweep only after the ball has appeared, that is,
                // after its 170 ms delay and 300 ms run.
                set.playSequentially(circleAppear, progressAnimator);
            } else {
                // With no progress only the ball appears, drawn in ballDisableColor because
                // animated is false.
                set.play(circleAppear);
            }
            set.start();
            animators.add(set);
        }
    }

    private Animator getBallAppearAnimator() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1f);
        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new OvershootInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The fraction is the interpolated one, so the overshoot briefly makes the ball
                // larger than maxBallRadius before it settles.
                ballRadius = animation.getAnimatedFraction() * maxBallRadius;
                invalidate();
            }
        });
        valueAnimator.setStartDelay(170);
        return valueAnimator;
    }

    /**
     * Each constant's value is the integer used by the type attribute and decoded by fromValue.
     */
    public enum BarType {
        HORIZONTAL(0),
        CIRCLE(1),
        CIRCLE_WITH_TEXT(2),
        CIRCLE_WITH_COLOR(3),
        CIRCLE_WITH_RECT_TEXT(4),
        CIRCLE_WITH_GRAY_RECT_TEXT(5);

        public final int value;

        BarType(int value) {
            this.value = value;
        }

        public static BarType fromValue(int value) {
            switch (value) {
                case 0:
                    return HORIZONTAL;
                case 1:
                    return CIRCLE;
                case 2:
                    return CIRCLE_WITH_TEXT;
                case 3:
                    return CIRCLE_WITH_COLOR;
                case 4:
                    return CIRCLE_WITH_RECT_TEXT;
                case 5:
                    return CIRCLE_WITH_GRAY_RECT_TEXT;
            }
            // Reached for any integer other than 0 to 5.
            return null;
        }
    }
}
