/*
 * Draws a horizontal two-thumb range selector whose thumbs snap to evenly spaced ticks, and
 * reports the chosen tick indices through OnRangeBarChangeListener. onSizeChanged builds the two
 * Thumb objects and the TickCalculator from the view width, so drawing and touch handling depend
 * on it having run. The setters rebuild the same helpers from the current size. Touch input flows
 * from onTouchEvent through handleTouchDown, moveActiveThumb and releaseActiveThumb. These drag
 * the pressed thumb, keep leftThumb as the one with the smaller x, cap the span at maxDuration
 * ticks and snap the thumb on release. leftIndex and rightIndex hold the selection that the
 * getters, state saving and listener share.
 */
package com.taobao.windmill.api.basic.video.vedio;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.taobao.windmill.api.basic.R;

public class RangeBar extends View {
    private static final int DEFAULT_TICK_COUNT = 3;
    private static final float DEFAULT_TICK_HEIGHT_DP = 24;
    private static final float DEFAULT_BAR_WEIGHT = 2;
    private static final int DEFAULT_BAR_COLOR = Color.LTGRAY;

    private static final float DEFAULT_CONNECTING_LINE_WEIGHT = 4;
    private static final int DEFAULT_CONNECTING_LINE_COLOR = 0xFF33B5E5;

    private static final float DEFAULT_THUMB_RADIUS_DP = -1;
    private static final int DEFAULT_THUMB_COLOR_NORMAL = 0xFFFFFFFF;
    private static final int DEFAULT_THUMB_COLOR_PRESSED = 0xFFFFFFFF;
    private static final int DEFAULT_THUMB_IMAGE_NORMAL = R.drawable.handle_left;
    private static final int DEFAULT_THUMB_IMAGE_PRESSED = R.drawable.handle_left;


    private static final String TAG = "RangeBar";

    /**
     * Number of ticks. Positions are index / (tickCount - 1) of the bar length, so it must stay
     * above 1 to avoid dividing by zero.
     */
    private int tickCount = DEFAULT_TICK_COUNT;
    /**
     * Largest allowed gap between the two indices, in ticks. It stays 0 until setMaxDuration is
     * called, and at 0 moveActiveThumb pins a dragged thumb onto the other one whenever their
     * indices differ.
     */
    private int maxDuration;

    private float tickHeightDp = DEFAULT_TICK_HEIGHT_DP;
    private float barWeight = DEFAULT_BAR_WEIGHT;
    private int barColor = DEFAULT_BAR_COLOR;

    private float connectingLineWeight = DEFAULT_CONNECTING_LINE_WEIGHT;
    private int connectingLineColor = DEFAULT_CONNECTING_LINE_COLOR;

    private int thumbImageNormal = DEFAULT_THUMB_IMAGE_NORMAL;
    private int thumbImagePressed = DEFAULT_THUMB_IMAGE_PRESSED;
    private float thumbRadiusDp = DEFAULT_THUMB_RADIUS_DP;
    private int thumbColorNormal = DEFAULT_THUMB_COLOR_NORMAL;
    private int thumbColorPressed = DEFAULT_THUMB_COLOR_PRESSED;

    private TickCalculator tickCalculator;
    private Thumb leftThumb;
    private Thumb rightThumb;
    private Paint barPaint;

    private Paint outsideRangePaint;

    private ConnectingLine connectingLine;

    /**
     * While true, setTickCount resets the selection to the full range 0..tickCount - 1. The first
     * setThumbIndices call or thumb press clears it.
     */
    private boolean firstSetTickCount = true;

    /**
     * Fallback size that onMeasure uses when the parent gives no bound.
     */
    private int defaultWidth = 500;
    private int defaultHeight = 100;
    private OnRangeBarChangeListener listener;


    /**
     * Selected tick indices. rightIndex starts 8 ticks after leftIndex, but readAttributes
     * replaces both with 0 and tickCount - 1 when the XML tick count is valid.
     */
    private int leftIndex = 0;
    private int rightIndex = this.leftIndex + 8;

    public RangeBar(Context context) {
        super(context);

        readAttributes(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
    }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    /**
     * Saves every styling field plus the selection and the first-set flag in a Bundle under fixed
     * keys. The superclass state is nested under "instanceState" so onRestoreInstanceState can
     * unwrap it.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putInt("TICK_COUNT", tickCount);

        bundle.putFloat("TICK_HEIGHT_DP", tickHeightDp);
        bundle.putFloat("BAR_WEIGHT", barWeight);
        bundle.putInt("BAR_COLOR", barColor);

        bundle.putFloat("CONNECTING_LINE_WEIGHT", connectingLineWeight);
        bundle.putInt("CONNECTING_LINE_COLOR", connectingLineColor);

        bundle.putInt("THUMB_IMAGE_NORMAL", thumbImageNormal);
        bundle.putInt("THUMB_IMAGE_PRESSED", thumbImagePressed);
        bundle.putFloat("THUMB_RADIUS_DP", thumbRadiusDp);
        bundle.putInt("THUMB_COLOR_NORMAL", thumbColorNormal);
        bundle.putInt("THUMB_COLOR_PRESSED", thumbColorPressed);

        bundle.putInt("LEFT_INDEX", leftIndex);
        bundle.putInt("RIGHT_INDEX", rightIndex);

        bundle.putBoolean("FIRST_SET_TICK_COUNT", firstSetTickCount);

        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle is unpacked; any other state goes straight to the superclass.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            tickCount = bundle.getInt("TICK_COUNT");

            tickHeightDp = bundle.getFloat("TICK_HEIGHT_DP");
            barWeight = bundle.getFloat("BAR_WEIGHT");
            barColor = bundle.getInt("BAR_COLOR");

            connectingLineWeight = bundle.getFloat("CONNECTING_LINE_WEIGHT");
            connectingLineColor = bundle.getInt("CONNECTING_LINE_COLOR");

            thumbImageNormal = bundle.getInt("THUMB_IMAGE_NORMAL");
            thumbImagePressed = bundle.getInt("THUMB_IMAGE_PRESSED");
            thumbRadiusDp = bundle.getFloat("THUMB_RADIUS_DP");
            thumbColorNormal = bundle.getInt("THUMB_COLOR_NORMAL");
            thumbColorPressed = bundle.getInt("THUMB_COLOR_PRESSED");

            leftIndex = bundle.getInt("LEFT_INDEX");
            rightIndex = bundle.getInt("RIGHT_INDEX");

            firstSetTickCount = bundle.getBoolean("FIRST_SET_TICK_COUNT");

            // Re-applies the indices through setThumbIndices. That call throws if they no longer
            // fit tickCount, notifies the listener and clears firstSetTickCount.
            setThumbIndices(leftIndex, rightIndex);


            super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }


    /**
     * Width takes the whole offered size whenever there is a bound. Height is capped at
     * defaultHeight under AT_MOST, e.g. AT_MOST 300 gives 100 and AT_MOST 60 gives 60.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;
        if (widthMode == MeasureSpec.AT_MOST) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = defaultWidth;
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(defaultHeight, heightSize);
        } else if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = defaultHeight;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Rebuilds the thumbs and the tick layout for the new size. Both thumbs sit at h / 2, and the
     * bar is inset by one thumb half-width on each side, so a thumb centered on the first or last
     * tick stays inside the view.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Context context = getContext();
        float yPos = (float) h / 2;

        leftThumb = new Thumb(context, yPos, thumbColorNormal, thumbColorPressed,
                thumbRadiusDp, thumbImageNormal, thumbImagePressed);
        rightThumb = new Thumb(context, yPos, thumbColorNormal, thumbColorPressed,
                thumbRadiusDp, thumbImageNormal, thumbImagePressed);

        float thumbHalfWidth = leftThumb.getHalfWidth();
        float barLength = w - 2 * thumbHalfWidth;

        tickCalculator = new TickCalculator(context, thumbHalfWidth, yPos, barLength, tickCount,
                tickHeightDp, barWeight, barColor);

        // Set the thumb indices.
        leftThumb.setX(leftIndex / (float) (tickCount - 1) * barLength + thumbHalfWidth);
        // The right thumb starts at rightIndex, at most maxDuration ticks after the left one and
        // within the bar. Position is index / (tickCount - 1) * barLength + thumbHalfWidth; e.g.
        // tickCount 11, barLength 500, half width 10, index 2 gives 110.
        rightThumb.setX(Math.min(Math.min(rightIndex, leftIndex + maxDuration), tickCount - 1)/ (float) (tickCount - 1) * barLength + thumbHalfWidth);

        // Call listener.
        int newLeftIndex = tickCalculator.getNearestTickIndex(leftThumb);
        int newRightIndex = tickCalculator.getNearestTickIndex(rightThumb);
        // Snapping the computed positions back to indices can give values other than the stored
        // ones, e.g. when maxDuration shortened the right end. The listener hears only real
        // changes.
        if (newLeftIndex != leftIndex || newRightIndex != rightIndex) {
            leftIndex = newLeftIndex;
            rightIndex = newRightIndex;

            if (listener != null) {
                listener.onRangeChanged(this, leftIndex, rightIndex);
            }
        }

        // Set the connecting line.
        connectingLine = new ConnectingLine(context, yPos, connectingLineWeight,
                connectingLineColor);

        invalidate();
    }

    /**
     * Strokes barPaint around the whole view, then darkens the strips left of the left thumb's
     * edge and right of the right thumb's edge with the translucent outsideRangePaint. The thumbs
     * are drawn last so they sit on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), barPaint);
        canvas.drawRect(0, 0, leftThumb.getX() - leftThumb.getHalfWidth(), getMeasuredHeight(),
                outsideRangePaint);
        canvas.drawRect(rightThumb.getX() + rightThumb.getHalfWidth(), 0, getMeasuredWidth(),
                getMeasuredHeight(), outsideRangePaint);

        // Draw the thumbs.
        leftThumb.draw(canvas);
        rightThumb.draw(canvas);
    }

    /**
     * A touch counts as on a thumb when x lies between half a width left of its center and two
     * half-widths right of it. For example, center 100 with half width 10 accepts 90 < x < 120.
     * Only x is checked.
     */
    private boolean isTouchOnThumb(MotionEvent event) {
        float x = event.getX();
        return (leftThumb.getX() + 2 * leftThumb.getHalfWidth() > x
                && x > leftThumb.getX() - leftThumb.getHalfWidth())
                || (rightThumb.getX() - rightThumb.getHalfWidth() < x
                && rightThumb.getX() + 2 * rightThumb.getHalfWidth() > x);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {

            // Returning false for a down outside both thumbs declines the gesture, so the view
            // receives no further move or up events for it.
            case MotionEvent.ACTION_DOWN: {
                if (isTouchOnThumb(event)) {
                    handleTouchDown(event.getX(), event.getY());
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                moveActiveThumb(event.getX());
                // Stops scrolling parents from taking over the gesture while a thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
            // Cancel and up both restore parent interception and snap the pressed thumb to its
            // nearest tick.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                getParent().requestDisallowInterceptTouchEvent(false);
                releaseActiveThumb();
                return true;
            }
            default:
                return false;
        }
    }

    /*
     * Set rangebar listeners for this
     */
    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    /*
     * Sets the number of ticks in the rangebar. mTickCount (int) is the
     * number of ticks.
     */
    public void setTickCount(int tickCount) {
        // Accepts any count of 2 or more. Smaller values are logged and rejected with
        // IllegalArgumentException, leaving all state unchanged.
        if (isValidTickCount(tickCount)) {
            this.tickCount = tickCount;

            // Until indices are set explicitly or a thumb is pressed, a new count selects the full
            // range, e.g. count 11 gives 0..10.
            if (firstSetTickCount) {
                leftIndex = 0;
                rightIndex = this.tickCount - 1;
                if (listener != null) {
                    listener.onRangeChanged(this, leftIndex, rightIndex);
                }
            }

            // Otherwise the old selection is kept, unless either index no longer fits the new
            // count; then it also falls back to the full range.
            if (isIndexOutOfBounds(leftIndex, rightIndex)) {
                leftIndex = 0;
                rightIndex = this.tickCount - 1;
                if (listener != null) {
                    listener.onRangeChanged(this, leftIndex, rightIndex);
                }
            }

            // The calculator and thumbs are rebuilt from the current view size. Before layout that
            // size is 0, and onSizeChanged recomputes them later.
            updateTickCalculator();
            updateThumbs();
        } else {
            Log.e(TAG, "tickCount less than 2; invalid tickCount.");
            throw new IllegalArgumentException("tickCount less than 2; " +
                    "invalid tickCount.");
        }
    }

    /**
     * Each style setter stores its value and rebuilds only the helper that uses it. The thumb
     * setters also reposition both thumbs from the stored indices.
     */
    public void setTickHeight(float tickHeightDP) {
        tickHeightDp = tickHeightDP;

        updateTickCalculator();
    }

    public void setBarWeight(float barWeightPx) {
        barWeight = barWeightPx;

        updateTickCalculator();
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;

        updateTickCalculator();
    }

    public void setConnectingLineWeight(float connectingLineWeightPx) {
        connectingLineWeight = connectingLineWeightPx;

        updateConnectingLine();
    }

    public void setConnectingLineColor(int connectingLineColor) {
        this.connectingLineColor = connectingLineColor;

        updateConnectingLine();
    }

    public void setThumbRadius(float thumbRadiusDP) {
        thumbRadiusDp = thumbRadiusDP;

        updateThumbs();
    }

    public void setThumbImageNormal(int i) {
        thumbImageNormal = i;

        updateThumbs();
    }

    public void setThumbImagePressed(int i) {
        thumbImagePressed = i;

        updateThumbs();
    }

    public void setThumbColorNormal(int color) {
        thumbColorNormal = color;

        updateThumbs();
    }

    public void setThumbColorPressed(int color) {
        thumbColorPressed = color;

        updateThumbs();
    }

    /*
     * Sets the thumb positions with the supplied indices. Will cause the thumbs
     * to "jump" visibly to the new locations.
     * If either leftThumbIndex or rightThumbIndex is outside 0 and
     * mTickCount - 1, will throw an IllegalArgumentException.
     */
    public void setThumbIndices(int leftThumbIndex, int rightThumbIndex) {
        // Both indices must be within 0..tickCount - 1. Their order isn't checked, so a left index
        // greater than the right one is accepted.
        if (isIndexOutOfBounds(leftThumbIndex, rightThumbIndex)) {
            Log.e(TAG, "A thumb index is out of bounds. Check that it is between 0 and " +
                    "mTickCount - 1");
            throw new IllegalArgumentException("A thumb index is out of bounds. " +
                    "Check that it is between 0 and mTickCount - 1");
        }

        // An explicit selection stops later setTickCount calls from resetting to the full range.
        if (firstSetTickCount) {
            firstSetTickCount = false;
        }
        leftIndex = leftThumbIndex;
        rightIndex = rightThumbIndex;
        // Thumbs are placed straight from the indices without the maxDuration cap. The listener is
        // notified even if nothing changed.
        updateThumbs();
        if (listener != null) {
            listener.onRangeChanged(this, leftIndex, rightIndex);
        }
        invalidate();
        requestLayout();
    }

    /*
     * Return the left index.
     */
    public int getLeftIndex() {
        return leftIndex;
    }

    /*
     * Return the right index.
     */
    public int getRightIndex() {
        return rightIndex;
    }

    /*
     * Callback listener interface to notify about changed range selection.
     */
    public interface OnRangeBarChangeListener {
        void onRangeChanged(RangeBar rangeBar, int leftPinIndex, int rightPinIndex);
    }

    /**
     * Reads the XML attributes, falling back to the DEFAULT_ constants, and creates the two
     * paints. getDimension returns pixels for XML values, while the defaults are used as given.
     * The array is recycled in finally, so it is returned even if a read throws.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.RangeBar, 0, 0);

        try {
            Integer tempTickCount =
                    attributes.getInteger(R.styleable.RangeBar_tickCount,
                            DEFAULT_TICK_COUNT);
            // An invalid XML count is logged and ignored, keeping DEFAULT_TICK_COUNT.
            if (isValidTickCount(tempTickCount)) {
                tickCount = tempTickCount;

                leftIndex = 0;
                rightIndex = tickCount - 1;
                if (listener != null) {
                    listener.onRangeChanged(this, leftIndex, rightIndex);
                }
            } else {
                Log.e(TAG, "tickCount less than 2; invalid tickCount. XML input ignored.");
            }


            tickHeightDp = attributes.getDimension(R.styleable.RangeBar_tickHeight,
                    DEFAULT_TICK_HEIGHT_DP);
            barWeight = attributes.getDimension(R.styleable.RangeBar_barWeight,
                    DEFAULT_BAR_WEIGHT);


            barColor = attributes.getColor(R.styleable.RangeBar_editBarColor,
                    DEFAULT_BAR_COLOR);
            connectingLineWeight = attributes.getDimension(R.styleable.RangeBar_connectingLineWeight,
                    DEFAULT_CONNECTING_LINE_WEIGHT);
            connectingLineColor = attributes.getColor(R.styleable.RangeBar_connectingLineColor,
                    DEFAULT_CONNECTING_LINE_COLOR);

            thumbRadiusDp = attributes.getDimension(R.styleable.RangeBar_thumbRadius,
                    DEFAULT_THUMB_RADIUS_DP);
            thumbImageNormal = attributes.getResourceId(R.styleable.RangeBar_thumbImageNormal,
                    DEFAULT_THUMB_IMAGE_NORMAL);
            thumbImagePressed = attributes.getResourceId(R.styleable.RangeBar_thumbImagePressed,
                    DEFAULT_THUMB_IMAGE_PRESSED);
            thumbColorNormal = attributes.getColor(R.styleable.RangeBar_thumbColorNormal,
                    DEFAULT_THUMB_COLOR_NORMAL);
            thumbColorPressed = attributes.getColor(R.styleable.RangeBar_thumbColorPressed,
                    DEFAULT_THUMB_COLOR_PRESSED);
        } finally {
            attributes.recycle();
        }

        //画线
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStrokeJoin(Paint.Join.MITER);
        barPaint.setStrokeWidth(20);
        barPaint.setARGB(255, 255, 255, 255);
        barPaint.setStrokeCap(Paint.Cap.SQUARE);
        barPaint.setStyle(Paint.Style.STROKE);


        outsideRangePaint = new Paint();
        outsideRangePaint.setARGB(100, 0, 0, 0);
        outsideRangePaint.setStrokeCap(Paint.Cap.SQUARE);
        outsideRangePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    public int getmTickCount() {
        return tickCount;
    }

    /**
     * Stores the count without validation and without rebuilding the calculator or thumbs. The new
     * count takes effect at the next size change or rebuild.
     */
    public void setmTickCount(int mTickCount) {
        this.tickCount = mTickCount;
    }

    /**
     * Rebuilds the tick layout using the margin of the current leftThumb, or 0 if no thumb exists
     * yet.
     */
    private void updateTickCalculator() {
        tickCalculator = new TickCalculator(getContext(), getMarginLeft(), getYPos(),
                getBarLength(), this.tickCount, tickHeightDp, barWeight, barColor);
        invalidate();
    }

    private void updateConnectingLine() {
        connectingLine = new ConnectingLine(getContext(), getYPos(), connectingLineWeight,
                connectingLineColor);
        invalidate();
    }

    /**
     * Replaces both thumbs with fresh, unpressed ones built from the stored style, so a drag in
     * progress loses its pressed thumb. It then places them from leftIndex and rightIndex with the
     * same formula as onSizeChanged.
     */
    private void updateThumbs() {
        Context context = getContext();
        float yPos = getYPos();

        leftThumb = new Thumb(context, yPos, thumbColorNormal, thumbColorPressed,
                thumbRadiusDp, thumbImageNormal, thumbImagePressed);
        rightThumb = new Thumb(context, yPos, thumbColorNormal, thumbColorPressed,
                thumbRadiusDp, thumbImageNormal, thumbImagePressed);


        float thumbHalfWidth = getMarginLeft();
        float barLength = getBarLength();
        leftThumb.setX(leftIndex / (float) (this.tickCount - 1) * barLength + thumbHalfWidth);
        // Unlike onSizeChanged, the right thumb is placed from rightIndex without the maxDuration
        // cap.
        rightThumb.setX(this.rightIndex / (float) (this.tickCount - 1) * barLength + thumbHalfWidth);

        invalidate();
    }


    /**
     * Half the thumb width serves as the bar's inset on each side; it is 0 before any thumb
     * exists.
     */
    private float getMarginLeft() {
        return leftThumb != null ? leftThumb.getHalfWidth() : 0;
    }

    private float getYPos() {
        return (float) getHeight() / 2;
    }

    /**
     * For example, width 520 with half width 10 gives a bar of 500.
     */
    private float getBarLength() {
        return getWidth() - 2 * getMarginLeft();
    }


    /**
     * True when either index falls outside 0..tickCount - 1.
     */
    private boolean isIndexOutOfBounds(int leftThumbIndex, int rightThumbIndex) {
        return leftThumbIndex < 0 ||
                leftThumbIndex >= this.tickCount ||
                rightThumbIndex < 0 ||
                rightThumbIndex >= this.tickCount;
    }

    private boolean isValidTickCount(int tickCount) {
        return tickCount > 1;
    }


    /**
     * The left thumb wins when both target zones contain the point. The right thumb is pressed
     * only if the left one is not already pressed.
     */
    private void handleTouchDown(float x, float y) {
        if (!leftThumb.isPressed() && leftThumb.isInTargetZone(x, y)) {
            pressThumb(leftThumb);
        } else if (!leftThumb.isPressed() && rightThumb.isInTargetZone(x, y)) {
            pressThumb(rightThumb);
        }
    }

    private void releaseActiveThumb() {
        if (leftThumb.isPressed()) {
            releaseThumb(leftThumb);
        } else if (rightThumb.isPressed()) {
            releaseThumb(rightThumb);
        }
    }

    /**
     * Moves the pressed thumb, then swaps the references if the thumbs crossed, so leftThumb
     * always has the smaller x. Both positions are then converted to tick indices.
     */
    private void moveActiveThumb(float x) {

        if (leftThumb.isPressed()) {
            dragThumb(leftThumb, x, true);
        } else if (rightThumb.isPressed()) {
            dragThumb(rightThumb, x, false);
        }
        //交换左右两个值
        if (leftThumb.getX() > rightThumb.getX()) {
            Thumb temp = leftThumb;
            leftThumb = rightThumb;
            rightThumb = temp;
        }
        //计算left和right在时间轴上的下标
        int newLeftIndex = tickCalculator.getNearestTickIndex(leftThumb);
        int newRightIndex = tickCalculator.getNearestTickIndex(rightThumb);

        // If the span exceeds maxDuration ticks, the pressed thumb is pulled back to exactly
        // maxDuration tick distances from the other. The method then returns without updating the
        // indices or the listener. For example, maxDuration 3, tickDistance 50 and a right thumb
        // at 400 put the left one at 250.
        if (leftThumb.isPressed()) { //拖动左侧的thumb时,校验区间间隔是否达到最大时长间隔
            if (newRightIndex - newLeftIndex > maxDuration) { //如果选中的区间大于maxDuration,则不能再往左拖了
                leftThumb.setX(rightThumb.getX() - (maxDuration * tickCalculator.tickDistance));
                invalidate();
                return;
            }
        } else if (rightThumb.isPressed()) { //移动右侧的thumb时,校验区间间隔是否达到最大时长间隔
            if (newRightIndex - newLeftIndex > maxDuration) {
                rightThumb.setX(leftThumb.getX() + (maxDuration * tickCalculator.tickDistance));
                invalidate();
                return;
            }
        }

        // Call listener.
        if (newLeftIndex != leftIndex || newRightIndex != rightIndex) {
            leftIndex = newLeftIndex;
            rightIndex = newRightIndex;

            if (listener != null) {
                listener.onRangeChanged(this, leftIndex, rightIndex);
            }
        }
    }

    /**
     * The first press also disables the full-range reset in setTickCount.
     */
    private void pressThumb(Thumb thumb) {
        if (firstSetTickCount) {
            firstSetTickCount = false;
        }

        thumb.press();
        invalidate();
    }

    /**
     * Snaps to the nearest tick before releasing, so a thumb never rests between ticks.
     */
    private void releaseThumb(Thumb thumb) {
        float nearestTickX = tickCalculator.getNearestTickCoordinate(thumb);
        thumb.setX(nearestTickX);
        thumb.release();
        invalidate();
    }

    /**
     * The new x is applied only if it lies within the calculator's left and right end x. The
     * thumb's current position must also be more than one integer slice, getMeasuredWidth() /
     * tickCount, away from the other thumb; e.g. width 500 and 11 ticks give a slice of 45.
     * Otherwise the thumb stays put for this event.
     */
    private void dragThumb(Thumb thumb, float x, boolean isLeftThumb) { //isLeftThumb:是否是左侧的thumb
        if (isLeftThumb) {
            //当x在左右边界之间且未越过rightThumb时才重绘
            if (!(x < tickCalculator.getLeftX())
                    && !(x > tickCalculator.getRightX())
                    && !(thumb.getX() + getMeasuredWidth() / tickCount >= rightThumb.getX())) {
                thumb.setX(x);
                invalidate();
            }
        } else {
            if (!(x < tickCalculator.getLeftX())
                    && !(x > tickCalculator.getRightX())
                    && !(thumb.getX() - getMeasuredWidth() / tickCount <= leftThumb.getX())) {
                thumb.setX(x);
                invalidate();
            }
        }
    }

    /**
     * Places the right thumb from leftIndex alone, without changing rightIndex or notifying the
     * listener. For example, leftIndex 2, maxDuration 5 and 6 ticks clamp to tick 5, the bar's
     * end.
     */
    public void updateRightThumb() {
        System.out.println("---------------------->>>>>>>>> 调用了updateRightThumb");
        // The gap is maxDuration ticks, the span limit, and the thumb stays within the bar.
        rightThumb.setX(Math.min(leftIndex + maxDuration, getmTickCount() - 1) * (getBarLength() / (getmTickCount() - 1)) + getMarginLeft());
        invalidate();
    }

    /**
     * Span limit in ticks, used by moveActiveThumb, onSizeChanged and updateRightThumb. Thumbs are
     * not moved until the next drag, size change or updateRightThumb call.
     */
    public void setMaxDuration(int maxDuration) {
        System.out.println("---------------------->>>>>>>>> setMaxDuration: " + maxDuration);
        this.maxDuration = maxDuration;
    }


}
