/*
 * Draws a progress indicator as a horizontal bar or as a ring, with ring variants that add a ball
 * at the progress end, use one fixed color, or put a rounded label at the top. The constructor
 * reads colors, sizes and the starting type from styled attributes. onMeasure derives the ring
 * radius from the smaller view side, leaving room for the thickest stroke, the ball or the label,
 * and onDraw picks one draw method by type. The start...Animation methods drive progress, ball
 * size or scaleX through animators kept in animatorList, and reset cancels them and hides the
 * ball.
 */
package com.jaldara.cn.core.custom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.jaldara.cn.R;
import com.jaldara.cn.core.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class MiniPromotionProgressBar extends View {

    private static final int DEFAULT_REACH_COLOR = 0xFFFF4081;

    private static final int DEFAULT_UNREACH_COLOR = 0x66FF4081;

    /**
     * Each constant carries the int used by the rpb_type attribute. valueOf(int) maps 0 to 5 back
     * to a constant and returns null for any other value; null matches no branch in onDraw, so the
     * view then paints nothing.
     */
    public enum ProgressBarType {
        HORIZONTAL(0),
        CIRCLE(1),
        CIRCLE_WITH_TEXT(2),
        CIRCLE_WITH_COLOR(3),
        CIRCLE_WITH_RECT_TEXT(4),
        CIRCLE_WITH_GRAY_RECT_TEXT(5);

        final int value;

        ProgressBarType(int value) {
            this.value = value;
        }

        public static ProgressBarType valueOf(int value) {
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
            return null;
        }
    }

    private Paint paint;
    private ProgressBarType type;
    /**
     * Drawn as the fraction progress / max, so 25 with the default max of 100 fills a quarter of
     * the bar or ring.
     */
    private int progress;
    private int max = 100;
    private int reachHeight;
    private int reachColor;
    private int unReachHeight;
    private int unReachColor;
    /**
     * Set only in onMeasure. setType just invalidates, so after a type change the radius from the
     * last measure pass stays until the next layout.
     */
    private float circleRadius;
    //小球半径
    private float ballRadius;
    /**
     * Full ball size from the attribute. ballRadius is animated from 0 up to this value and is
     * otherwise left unchanged.
     */
    private float maxBallRadius;
    private Paint ballPaint;
    private Paint ballTextPaint;
    private int ballColor;
    private int ballDisableColor;
    private boolean showBall = false;
    private int ballTextSize;
    private int ballTextColor;
    /**
     * Chooses ballColor or ballDisableColor for the ball. Only
     * startCircleWithTextProgressAnimation sets it, to true when its target progress is above
     * zero.
     */
    private boolean isBallEnable;

    /**
     * Rebuilt on every draw of the label variants rather than kept between frames.
     */
    private Paint mRectPaint;
    private Paint mRectTextPaint;
    private int rectHeight;
    private int rectWidth;
    private int rectColor;
    private String rectText;
    /**
     * Comes from a string resource rather than an attribute, so every gray label shows the same
     * text.
     */
    private String grayRectText;
    private int rectTextSize;
    private int rectTextColor;

    private int circleColor;
    /**
     * Radius of the translucent filled disc that the gray label variant paints at the ring center.
     */
    private float transRadius;

    /**
     * Every animator started by this view is kept here so that reset can cancel it.
     */
    private List<Animator> animatorList = new ArrayList<>();

    public MiniPromotionProgressBar(Context context) {
        this(context, null);
    }

    public MiniPromotionProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniPromotionProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayerType(LAYER_TYPE_SOFTWARE, null);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MiniPromotionProgressBar, defStyleAttr, 0);
        //已经达到的progress的颜色
        reachColor = ta.getColor(R.styleable.MiniPromotionProgressBar_rpb_reachColor, DEFAULT_REACH_COLOR);
        //没有达到的progress的颜色
        unReachColor = ta.getColor(R.styleable.MiniPromotionProgressBar_rpb_unReachColor, DEFAULT_UNREACH_COLOR);

        // When the attribute is missing the type defaults to CIRCLE.
        type = ProgressBarType.valueOf(ta.getInteger(R.styleable.MiniPromotionProgressBar_rpb_type,
                ProgressBarType.CIRCLE.value));

        progress = ta.getInt(R.styleable.MiniPromotionProgressBar_rpb_progress, 0);
        max = ta.getInt(R.styleable.MiniPromotionProgressBar_rpb_max, 100);
        //已经达到的progress的高度
        reachHeight = (int) ta.getDimension(R.styleable.MiniPromotionProgressBar_rpb_reachHeight, 0f);
        //没有达到的progress的高度
        unReachHeight = (int) ta.getDimension(R.styleable.MiniPromotionProgressBar_rpb_unReachHeight, 0f);

        // The default of 10 is used as raw pixels, because getDimension returns a default
        // unconverted. transRadius's default of 80 below works the same way.
        ballRadius = ta.getDimension(R.styleable.MiniPromotionProgressBar_rpb_ballRadius, 10);
        maxBallRadius = ballRadius;
        ballColor = ta.getColor(R.styleable.MiniPromotionProgressBar_rpb_ballColor, 0xFF00A862);
        ballDisableColor = ta.getColor(R.styleable.MiniPromotionProgressBar_rpb_ballDisableColor, 0xFF000000 | 0x00B8B8B8);
        ballTextSize = ta.getDimensionPixelSize(R.styleable.MiniPromotionProgressBar_rpb_ballTextSize, UiUtil.INSTANCE.dpToPx(10));
        ballTextColor = ta.getColor(R.styleable.MiniPromotionProgressBar_rpb_ballTextColor, 0xFFFFFFFF);
        showBall = ta.getBoolean(R.styleable.MiniPromotionProgressBar_rpb_showBall, false);

        rectHeight = (int) ta.getDimension(R.styleable.MiniPromotionProgressBar_rpb_rectHeight, 0f);
        rectWidth = (int) ta.getDimension(R.styleable.MiniPromotionProgressBar_rpb_rectWidth, 0f);
        rectColor = ta.getColor(R.styleable.MiniPromotionProgressBar_rpb_rectColor, 0xFF00A862);
        rectText = ta.getString(R.styleable.MiniPromotionProgressBar_rpb_text);
        grayRectText = context.getString(R.string.reward_has_update);
        rectTextSize = ta.getDimensionPixelSize(R.styleable.MiniPromotionProgressBar_rpb_rectTextSize, UiUtil.INSTANCE.dpToPx(14));
        rectTextColor = ta.getColor(R.styleable.MiniPromotionProgressBar_rpb_rectTextColor, 0xFFFFFFFF);

        circleColor = ta.getColor(R.styleable.MiniPromotionProgressBar_rpb_circleColor, 0xFF969696);
        transRadius = ta.getDimension(R.styleable.MiniPromotionProgressBar_rpb_transRadius, 80);

        ta.recycle();
        // init reads type, so it must run after type is set. ballPaint and ballTextPaint exist
        // only if type is CIRCLE_WITH_TEXT here or in setType.
        init();
    }

    public ProgressBarType getType() {
        return type;
    }

    public void setType(ProgressBarType type) {
        this.type = type;
        // init also rebuilds the main paint, but it runs only when the ball paints are missing.
        // Switching between types therefore does not recreate the paints after they first exist.
        if (type == ProgressBarType.CIRCLE_WITH_TEXT && ballPaint == null) init();
        invalidate();
    }

    public boolean isShowBall() {
        return showBall;
    }

    public void setShowBall(boolean showBall) {
        this.showBall = showBall;
        invalidate();
    }

    /**
     * Shares the view's lock with onMeasure and onDraw.
     */
    public synchronized void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Scales to a 0 to 100 range regardless of the max field. For example, 3 of 4 gives (int) 75.0
     * = 75 and 2 of 3 gives 66, which match the intended share only while max is 100.
     */
    public void setProgress(double progress, double max) {
        this.progress = (int) (progress / max * 100);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setReachColor(int color) {
        reachColor = color;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    /**
     * The main paint is a round-capped stroke that every draw method uses for the bar or ring. The
     * ball fill and ball text paints are made only for CIRCLE_WITH_TEXT.
     */
    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.STROKE);

        if (type == ProgressBarType.CIRCLE_WITH_TEXT) {
            ballPaint = new Paint();
            ballPaint.setAntiAlias(true);
            ballPaint.setStrokeCap(Paint.Cap.ROUND);
            ballPaint.setStrokeJoin(Paint.Join.ROUND);
            ballPaint.setStyle(Paint.Style.FILL);
            // setShadowLayer 需要关闭硬件加速, 因此在构造函数中调用了 setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            ballPaint.setShadowLayer(UiUtil.INSTANCE.dpToPx(8), 0f, UiUtil.INSTANCE.dpToPx(3), 0x38000000);

            ballTextPaint = new Paint();
            ballTextPaint.setAntiAlias(true);
            ballTextPaint.setColor(ballTextColor);
            ballTextPaint.setTextSize(ballTextSize);
        }
    }

    private Paint getRectPaint(int color) {
        Paint rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setColor(color);
        // setShadowLayer 需要关闭硬件加速, 因此在构造函数中调用了 setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        rectPaint.setShadowLayer(UiUtil.INSTANCE.dpToPx(8), 0f, UiUtil.INSTANCE.dpToPx(3), 0x38000000);
        return rectPaint;
    }

    private Paint getTransCirclePaint() {
        Paint circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(0x4D000000);
        return circlePaint;
    }

    private Paint getRectTextPaint(int color) {
        Paint rectTextPaint = new Paint();
        rectTextPaint.setAntiAlias(true);
        rectTextPaint.setColor(color);
        rectTextPaint.setTextSize(rectTextSize);
        return rectTextPaint;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: for a 200x150 view with reachHeight 10, size is 150 and the radius is 75 - 5 =
        // 70, so the centered stroke stays inside the view.
        int size = Math.min(getMeasuredHeight(), getMeasuredWidth());
        circleRadius = size / 2f - Math.max(reachHeight, unReachHeight) / 2f;
        if (type == ProgressBarType.CIRCLE_WITH_TEXT) {
            // The stroke half uses integer division. With maxBallRadius 12 and strokes of 10 the
            // radius is 75 - max(5, 12) = 63, which leaves room for the ball.
            circleRadius = size / 2f - Math.max(Math.max(reachHeight, unReachHeight) / 2, maxBallRadius);
        } else if (type == ProgressBarType.CIRCLE_WITH_RECT_TEXT ||
                type == ProgressBarType.CIRCLE_WITH_GRAY_RECT_TEXT) {
            // With rectHeight 40 the radius becomes 75 - 20 = 55, so the label centered on the top
            // of the ring fits.
            circleRadius = size / 2f - Math.max(Math.max(reachHeight, unReachHeight) / 2, rectHeight / 2);
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (type == ProgressBarType.CIRCLE) {
            drawCircle(canvas);
        } else if (type == ProgressBarType.HORIZONTAL) {
            drawHorizontal(canvas);
        } else if (type == ProgressBarType.CIRCLE_WITH_TEXT) {
            drawCircleWithText(canvas);
        } else if (type == ProgressBarType.CIRCLE_WITH_COLOR) {
            drawColorCircle(canvas);
        } else if (type == ProgressBarType.CIRCLE_WITH_RECT_TEXT) {
            drawCircleWithRectText(canvas);
        } else if (type == ProgressBarType.CIRCLE_WITH_GRAY_RECT_TEXT) {
            drawCircleWithGrayRectText(canvas);
        }

    }

    /**
     * The whole padded height is used as the stroke width. realWidth subtracts that height because
     * each round cap sticks out half a stroke at each end. Example: 300x20 with no padding gives a
     * line from 0 to 280, shifted 10 px right and down, with caps reaching the full 300 px.
     */
    private void drawHorizontal(Canvas canvas) {
        int realHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int realWidth = getWidth() - getPaddingLeft() - getPaddingRight() - realHeight;

        canvas.save();
        canvas.translate(getPaddingLeft() + realHeight / 2, getPaddingTop() + realHeight / 2);

        float radio = getProgress() * 1.0f / getMax();

        // The unreached part runs from the progress point to the end. At 25/100 in the example
        // above it covers 70 to 280.
        if (radio < 1) {

            paint.setColor(unReachColor);
            paint.setStrokeWidth(realHeight);
            canvas.drawLine(realWidth * radio, 0, realWidth, 0, paint);
        }

        // The reached part is drawn second, from 0 to the progress point. At progress 0 only the
        // unreached line shows, and at full progress only the reached line shows.
        if (radio > 0) {

            paint.setColor(reachColor);
            paint.setStrokeWidth(realHeight);
            canvas.drawLine(0, 0, realWidth * radio, 0, paint);
        }
        canvas.restore();
    }

    /**
     * Paints the full unreached ring first, then the reached arc over it, starting at -90 degrees
     * (12 o'clock) and sweeping clockwise. For example, 30 of 100 sweeps 108 degrees.
     */
    private void drawCircle(Canvas canvas) {

        canvas.save();
        canvas.translate(getWidth() / 2, getHeight() / 2);
        paint.setColor(unReachColor);
        paint.setStrokeWidth(unReachHeight);
        canvas.drawCircle(0, 0, circleRadius, paint);

        paint.setColor(reachColor);
        paint.setStrokeWidth(reachHeight);
        float endDegree = getProgress() * 1.0f / getMax() * 360f;
        canvas.drawArc(new RectF(-circleRadius, -circleRadius, circleRadius, circleRadius), -90, endDegree, false, paint);
        canvas.restore();
    }

    /**
     * Ignores progress and draws a plain ring in circleColor, using reachHeight as the stroke
     * width.
     */
    private void drawColorCircle(Canvas canvas) {
        canvas.save();
        canvas.translate(getWidth() / 2, getHeight() / 2);
        paint.setColor(circleColor);
        paint.setStrokeWidth(reachHeight);
        canvas.drawCircle(0, 0, circleRadius, paint);
        canvas.restore();
    }

    private void drawCircleWithRectText(Canvas canvas) {
        canvas.save();
        canvas.translate(getWidth() / 2, getHeight() / 2);
        paint.setColor(reachColor);
        paint.setStrokeWidth(reachHeight);
        canvas.drawCircle(0, 0, circleRadius, paint);

        // The 270 degree point is the top of the ring: cos is about 0 and sin is -1, giving (about
        // 0, -circleRadius).
        float pointX = (float) (Math.cos(Math.toRadians(270)) * circleRadius);
        float pointY = (float) (Math.sin(Math.toRadians(270)) * circleRadius);

        mRectTextPaint = getRectTextPaint(rectTextColor);
        float stringWidth = mRectTextPaint.measureText(rectText);
        Paint.FontMetrics fontMetrics = mRectTextPaint.getFontMetrics();
        // The pill is the text width plus 24 dp, rectHeight tall, centered on the top point but
        // moved 8 dp down, with 18 dp corners.
        float width = stringWidth + UiUtil.INSTANCE.dpToPx(24);
        RectF rectF = new RectF(pointX - width / 2, pointY - rectHeight / 2 + UiUtil.INSTANCE.dpToPx(8),
                width / 2 + pointX, rectHeight / 2 + pointY + UiUtil.INSTANCE.dpToPx(8));

        mRectPaint = getRectPaint(rectColor);
        canvas.drawRoundRect(rectF, UiUtil.INSTANCE.dpToPx(18), UiUtil.INSTANCE.dpToPx(18), mRectPaint);
        // Adding half of (|ascent| - descent) to the pill's center gives a baseline that centers
        // the glyphs vertically at the same 8 dp offset.
        canvas.drawText(rectText, pointX - stringWidth / 2, (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2f + pointY + UiUtil.INSTANCE.dpToPx(8), mRectTextPaint);

        canvas.restore();
    }

    /**
     * Same layout as drawCircleWithRectText, but the ring and the pill both use circleColor, the
     * text is near white, and the label text is grayRectText.
     */
    private void drawCircleWithGrayRectText(Canvas canvas) {
        canvas.save();
        canvas.translate(getWidth() / 2, getHeight() / 2);
        paint.setColor(circleColor);
        paint.setStrokeWidth(reachHeight);
        canvas.drawCircle(0, 0, circleRadius, paint);

        float pointX = (float) (Math.cos(Math.toRadians(270)) * circleRadius);
        float pointY = (float) (Math.sin(Math.toRadians(270)) * circleRadius);

        mRectTextPaint = getRectTextPaint(0xFFFEFEFE);
        float stringWidth = mRectTextPaint.measureText(grayRectText);
        Paint.FontMetrics fontMetrics = mRectTextPaint.getFontMetrics();
        float width = stringWidth + UiUtil.INSTANCE.dpToPx(24);
        RectF rectF = new RectF(pointX - width / 2, pointY - rectHeight / 2 + UiUtil.INSTANCE.dpToPx(8),
                width / 2 + pointX, rectHeight / 2 + pointY + UiUtil.INSTANCE.dpToPx(8));

        mRectPaint = getRectPaint(circleColor);

        // The translucent disc is drawn before the pill, so the pill and its text sit on top of
        // it.
        canvas.drawCircle(0, 0, transRadius, getTransCirclePaint());
        canvas.drawRoundRect(rectF, UiUtil.INSTANCE.dpToPx(18), UiUtil.INSTANCE.dpToPx(18), mRectPaint);
        canvas.drawText(grayRectText, pointX - stringWidth / 2, (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2f + pointY + UiUtil.INSTANCE.dpToPx(8), mRectTextPaint);

        canvas.restore();
    }

    /**
     * Like drawCircle, but it can also place a ball at the end of the reached arc, drawn last so
     * that it covers the arc end.
     */
    private void drawCircleWithText(Canvas canvas) {
        canvas.save();
        canvas.translate(getWidth() / 2, getHeight() / 2);
        paint.setColor(unReachColor);
        paint.setStrokeWidth(unReachHeight);
        canvas.drawCircle(0, 0, circleRadius, paint);

        paint.setStrokeWidth(reachHeight);
        paint.setColor(reachColor);
        float sweepDegree = getProgress() * 1.0f / getMax() * 360f;
        canvas.drawArc(new RectF(-circleRadius, -circleRadius, circleRadius, circleRadius), -90, sweepDegree, false, paint);


        if (showBall) {
            ballPaint.setColor(isBallEnable ? ballColor : ballDisableColor);
            // The ball angle is 270 plus the sweep. A sweep of 90 gives 360 degrees, which is
            // (circleRadius, 0), the 3 o'clock point.
            float pointX = (float) (Math.cos(Math.toRadians(270 + sweepDegree)) * circleRadius);
            float pointY = (float) (Math.sin(Math.toRadians(270 + sweepDegree)) * circleRadius);
            canvas.drawCircle(pointX, pointY, ballRadius, ballPaint);
        }
        canvas.restore();
    }

    /**
     * Does nothing for CIRCLE_WITH_COLOR and the two label types. For the other types it restarts
     * from progress 0 with a zero-size ball, grows the ball, and then animates progress up to the
     * target.
     */
    public void startCircleWithTextProgressAnimation(final int progress) {

        if (type == ProgressBarType.CIRCLE_WITH_COLOR
                || type == ProgressBarType.CIRCLE_WITH_RECT_TEXT
                || type == ProgressBarType.CIRCLE_WITH_GRAY_RECT_TEXT) {
            return;
        }

        // Cancels earlier animations first, so two animator sets never write progress at the same
        // time.
        reset();
        this.progress = 0;
        this.showBall = true;
        this.isBallEnable = progress > 0;
        this.ballRadius = 0f;
        AnimatorSet animatorSet = new AnimatorSet();

        Animator ballAppearAnimator = getBallAppearAnimator();

        // With a target of 0 or less only the ball appears, in the disabled color, and progress
        // stays 0.
        if (progress > 0) {
            ValueAnimator progressAnimator = ValueAnimator.ofInt(
                    0,
                    progress
            );
            progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            // The duration is 10.8 ms per progress unit. For example, 50 takes 540 ms and 100
            // takes 1080 ms, after the ball finishes in the sequential set.
            progressAnimator.setDuration((long) (progress * 10.8));
            progressAnimator.addUpdateListener(
                    new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            MiniPromotionProgressBar.this.progress = (int) animation.getAnimatedValue();
                            invalidate();
                        }
                    });
            animatorSet.playSequentially(
                    ballAppearAnimator,
                    progressAnimator
            );
        } else {
            animatorSet.play(ballAppearAnimator);
        }

        animatorSet.start();
        // Kept in the list so that a later reset can cancel the whole set.
        animatorList.add(animatorSet);
    }

    public void startHorizontalProgressAnimation(int progress) {
        // With a single value, ObjectAnimator starts from the current getProgress() and writes
        // each frame through setProgress(int), found by the "progress" property name. The
        // overshoot interpolator briefly carries the value past the target before it settles.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(MiniPromotionProgressBar.this, "progress", new int[]{progress});
        objectAnimator.setInterpolator(new android.view.animation.OvershootInterpolator());
        objectAnimator.setDuration(350);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
        objectAnimator.setStartDelay(50);
        objectAnimator.start();
        animatorList.add(objectAnimator);
    }

    /**
     * Makes the view visible and puts the pivot at the left edge, so the 0 to 1 scaleX animation
     * grows the bar rightward from its start.
     */
    public void startHorizontalProgressSpreadAnimation() {
        MiniPromotionProgressBar.this.setVisibility(VISIBLE);
        MiniPromotionProgressBar.this.setPivotX(0);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(MiniPromotionProgressBar.this, "scaleX", new float[]{0f, 1f});
        scaleXAnimator.setDuration(350);
        scaleXAnimator.setStartDelay(50);
        scaleXAnimator.start();
        animatorList.add(scaleXAnimator);
    }

    private Animator getBallAppearAnimator() {
        ValueAnimator johnAnimator = ValueAnimator.ofFloat(0f, 1f);
        johnAnimator.setDuration(300);
        johnAnimator.setInterpolator(new android.view.animation.OvershootInterpolator());
        johnAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Scales the full ball size by the animation fraction, so the ball grows from 0
                // toward maxBallRadius after the 170 ms start delay.
                ballRadius = animation.getAnimatedFraction() * maxBallRadius;
                invalidate();
            }
        });
        johnAnimator.setStartDelay(170);
        return johnAnimator;
    }

    /**
     * Cancels and forgets every tracked animator, zeroes progress, and hides the ball with an
     * invalidate. ballRadius and scaleX keep their last values.
     */
    public void reset() {
        for (Animator animator : animatorList) {
            animator.cancel();
        }
        animatorList.clear();
        progress = 0;
        setShowBall(false);
    }
}
