/*
 * Draws an on/off slide switch from three bitmaps: a track bitmap that fixes the view's size, and
 * one knob bitmap each for on and off. setSlipSwitchImg must run before the view is measured,
 * drawn or touched, because onMeasure, onDraw and onTouch read those bitmaps. onTouch follows the
 * finger's x while slipping and, on release, picks the state from the half of the track it ended
 * in, telling the listener only when the state really changed. onDraw then places the knob under
 * the finger during a drag, or at one end when at rest.
 */
package com.fs.starbucks.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.Logger;

public class MySlipSwitch extends View implements View.OnTouchListener {
    /**
     * switchState is the state drawn now; preSwitchState holds the last state reported to the
     * listener or set through setSlipState.
     */
    private boolean switchState;
    private Rect rect_off;
    private Rect rect_on;
    private Bitmap switch_on, switch_off, switch_btn;
    //滑动效果
    boolean preSwitchState = true;
    /**
     * slipping is true from an accepted down until up or cancel, and while set onDraw follows
     * currentX.
     */
    boolean slipping;
    float currentX;
    float preX;
    private float downX, downY;

    public MySlipSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    //初始化
    private void init() {
        setOnTouchListener(this);
    }

    //   0┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄
    /**
     * 功能：根据传入状态，设置按钮的状态
     */
    public void setSlipState(boolean state) {
        // Sets the drawn state and the last reported state, and redraws.
        this.switchState = state;
        // Keeping preSwitchState in step means a touch that ends in the same state reports
        // nothing: after setSlipState(true), releasing on the right half fires no callback.
        this.preSwitchState = state;
        invalidate();
    }

    //   0┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄
    /**
     * 功能：初始化开关的状态的按钮
     */
    public void setSlipSwitchImg(int bgSwitch_on, int bgSwitch_off, int bgSwitch_Btn) {
        this.switch_on = BitmapFactory.decodeResource(getResources(), bgSwitch_on);
        this.switch_off = BitmapFactory.decodeResource(getResources(), bgSwitch_off);
        this.switch_btn = BitmapFactory.decodeResource(getResources(), bgSwitch_Btn);
        rect_off = new Rect(0, 0, switch_btn.getWidth(), switch_btn.getHeight());
        rect_on = new Rect(rect_off.right - switch_on.getWidth(), 0, switch_on.getWidth(), switch_btn.getHeight());
    }

    //   0┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄
    /**
     * 功能：处理触摸，滑动切换开关状态
     */
    public boolean onTouch(View v, MotionEvent event) {
        Logger.debug("drow", "touch");
        // Read on every action, so downX and downY hold the latest event's position, not only the
        // down position.
        this.downX = event.getX();
        this.downY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down outside the track bitmap's bounds returns false, leaving the event
                // unconsumed and starting no drag.
                if (downX < 0 || downX > (switch_btn.getWidth()) || downY < 0 || downY > (switch_btn.getHeight())) {
                    return false;
                }

                currentX = this.downX;
                slipping = true;
            // ACTION_DOWN has no break and falls into this case, so currentX is set again from the
            // same event.
            case MotionEvent.ACTION_MOVE:
                currentX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                Logger.info("draw.................", "up~~~！");
                slipping = false;
                // The last down or move position decides the state; with a 100-pixel track the
                // threshold is 50, so currentX 49 turns it off and 50 turns it on.
                if (currentX < (switch_btn.getWidth() / 2)) {
                    switchState = false;
                } else {
                    switchState = true;
                }
                if (preSwitchState != switchState) {
                    listener.OnMySwitch(switchState);
                    preSwitchState = switchState;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                slipping = false;
                break;
            default:
        }
        // Every accepted event redraws, so the knob follows the finger during a drag.
        invalidate();
        return true;

    }

    //   0┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄
    /**
     * 功能：按按钮背景图片的大小测量控件
     */
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        // The view always takes exactly the track bitmap's size and ignores the measure specs.
        setMeasuredDimension(switch_btn.getWidth(), switch_btn.getHeight());

    }

    //贴图~~~
    protected void onDraw(Canvas canvas) {
        Logger.info("draw.................", "drowing~~~！");
        Matrix matrix = new Matrix();
        Paint paint = new Paint();
        float x = 0;
        canvas.drawBitmap(switch_btn, matrix, paint);
        // Example with a 100-pixel track and 40-pixel knobs: dragging at currentX 70 gives x = 70
        // - 20 = 50; at currentX 100 or more, x = 80, clamped below to 60; at rest, on gives 60
        // and off gives 0.
        if (slipping) {
            if (currentX >= switch_btn.getWidth()) {
                x = switch_btn.getWidth() - switch_on.getWidth() / 2;
            } else {
                x = currentX - switch_off.getWidth() / 2;
            }
        } else {
            if (switchState) {
                x = switch_btn.getWidth() - switch_on.getWidth();
            } else {
                x = 0;
            }
        }
        if (x < 0) {
            x = 0;
        } else if (x > switch_btn.getWidth() - switch_on.getWidth()) {
            x = switch_btn.getWidth() - switch_on.getWidth();
        }
        // The knob image follows switchState, which changes only on release, so during a drag the
        // knob keeps its old image.
        if (switchState) {
            canvas.drawBitmap(switch_on, x, 0, paint);
        } else {
            canvas.drawBitmap(switch_off, x, 0, paint);
        }

    }

    //   0┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄
    /**
     * 功能：开关监听
     */
    public void setOnSlipSwitchListner(OnMySlipSwitchListener listner) {
        // Must be set before the first state-changing touch, since onTouch calls the listener
        // whenever the state flips.
        this.listener = listner;
    }

    private OnMySlipSwitchListener listener;

    public interface OnMySlipSwitchListener {
        public void OnMySwitch(boolean checkState);
    }


    //   0┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄

    private void setCurrentX() {
        // Snaps preX to the left end or to the knob's right-end offset, depending on which half of
        // the track currentX lies in.
        if (currentX < switch_btn.getWidth() / 2) {
            preX = 0;
        } else {//如果在右半边
            preX = (switch_btn.getWidth() - switch_off.getWidth());
        }
    }
}
