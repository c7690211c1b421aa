/*
 * Draws an on/off slider switch from three bitmaps (a background track plus separate on and off
 * thumbs) and moves the thumb by touch. The view is its own touch listener: a press inside the
 * track starts a slide and moves update nowX. On release, the state is set from which half of the
 * track the finger lifted in, and the OnChangedListener is notified. onDraw places the thumb under
 * the finger while sliding, and otherwise at the end of the track matching nowStatus. setChecked
 * changes the state without notifying the listener.
 */
package com.fs.starbucks.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jaldara.cn.R;

/*开关控件*/
public class WiperSwitch extends View implements View.OnTouchListener {
    /**
     * True between a press inside the track and its release or cancel. While true, onDraw places
     * the thumb where the finger is.
     */
    private boolean onSlip = false;
    /**
     * downX is where the press landed. nowX is the latest finger x in view coordinates, which
     * release and setChecked also park at an end.
     */
    private float downX, nowX;
    private OnChangedListener listener;
    /**
     * Holds the current on/off state. It picks which thumb bitmap is drawn, even in the middle of
     * a slide.
     */
    private boolean nowStatus = false;
    private Bitmap bg, turn_on, turn_off;

    public WiperSwitch(Context context) {
        super(context);
        init();
    }

    public WiperSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        init(context, attrs);
    }

    public void init() {
        // Loads the default bitmaps from resources. The attribute constructor then replaces any
        // that are set in layout.
        bg = BitmapFactory.decodeResource(getResources(), R.drawable.bgall);
        turn_on = BitmapFactory.decodeResource(getResources(),
                R.drawable.turn_on);
        turn_off = BitmapFactory.decodeResource(getResources(),
                R.drawable.turn_off);
        setOnTouchListener(this);
    }
    public void init(Context context,AttributeSet attrs) {
       
        // Indexes 0, 1 and 2 of this styleable are the on thumb, the off thumb and the track. Each
        // is cast directly, so it must be a BitmapDrawable, and an absent one keeps the default.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.SwitchButon);
        Drawable bg_id = mTypedArray
                .getDrawable(2);
        Drawable on_id = mTypedArray
                .getDrawable(0);
        Drawable off_id = mTypedArray
                .getDrawable(1);
        mTypedArray.recycle();
        setOnTouchListener(this);
        if (bg_id != null) {
            BitmapDrawable bd = (BitmapDrawable) bg_id;
            bg = bd.getBitmap();
        }
        if (on_id != null) {
            BitmapDrawable bd = (BitmapDrawable) on_id;
            turn_on = bd.getBitmap();
        }
        if (off_id != null) {
            BitmapDrawable bd = (BitmapDrawable) off_id;
            turn_off = bd.getBitmap();
        }
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Matrix matrix = new Matrix();
        Paint paint = new Paint();
        float x;
        if (nowX < (bg.getWidth() / 2)) {
            canvas.drawBitmap(bg, matrix, paint);
        } else {
            canvas.drawBitmap(bg, matrix, paint);
        }
        if (onSlip) {
            if (nowX >= bg.getWidth()) {
                x = bg.getWidth() - turn_on.getWidth()/2;
            } else {
            	// While sliding, the thumb is centred on the finger. A finger at 50 with a 40-wide
            	// thumb puts the thumb's left edge at 30, and a finger past the track end is
            	// treated as at the end.
            	x = nowX - turn_on.getWidth()/2;
            }
        } else {
            if (nowStatus) {
                x = bg.getWidth() - turn_on.getWidth();
            } else {
            	x = 0;
            }
        }
        // The clamp keeps the thumb inside the track. A 120-wide track and a 40-wide thumb allow
        // left edges from 0 to 80, with the on thumb's width used for both bitmaps.
        if (x < 0) {
            x = 0;
        } else if (x > bg.getWidth() - turn_on.getWidth()) {
            x = bg.getWidth() - turn_on.getWidth();
        }
        if (nowStatus) {
            canvas.drawBitmap(turn_on, x, 0, paint);
        } else {
            canvas.drawBitmap(turn_off, x, 0, paint);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_MOVE:
            nowX = event.getX();
            break;
        case MotionEvent.ACTION_DOWN:
            // Presses to the right of or below the track return false, leaving the event
            // unhandled, so no slide starts.
            if (event.getX() > bg.getWidth() || event.getY() > bg.getHeight()) {
                return false;
            }
            onSlip = true;
            downX = event.getX();
            nowX = downX;
            break;
        case MotionEvent.ACTION_CANCEL:
            onSlip = false;
            break;
        case MotionEvent.ACTION_UP:
            onSlip = false;
            // The state depends only on where the finger lifts, not on the distance slid. With a
            // 120-wide track, lifting at 60 or more turns it on.
            if (event.getX() >= (bg.getWidth() / 2)) {
                nowStatus = true;
                nowX = bg.getWidth() - turn_on.getWidth();
            } else {
                nowStatus = false;
                nowX = 0;
            }
            if (listener != null) {
                // The listener is called on every release, even when the state did not change.
                listener.OnChanged(WiperSwitch.this, nowStatus);
            }
            break;
        }
        // Each event that reaches this point triggers a redraw and is reported as consumed.
        invalidate();
        return true;
    }

    //滑动开关控件的监听的事件
    public void setOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }    
    /**
     * Sets the state and parks nowX at the matching end without calling the listener.
     */
    public void setChecked(boolean checkstatus){
    	if(checkstatus){
    		nowX = bg.getWidth();
    	}else{
    	    nowX = 0;
    	}
        nowStatus = checkstatus;
        invalidate();
    }
    
    //自定义的滑动开关监听的事件。
    public interface OnChangedListener {
        void OnChanged(WiperSwitch wiperSwitch, boolean checkState);
    }
}
