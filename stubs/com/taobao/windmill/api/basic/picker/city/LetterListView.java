// Stand-in for the windmill city picker's index bar (not served): draws the section letters one
// under the other and reports the letter under the finger while it is touched.
package com.taobao.windmill.api.basic.picker.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Letters from setB are drawn in equal slices of the height, the chosen one in blue; a touch maps
 * its y to a slice and reports each newly entered letter, while lifting or cancelling clears the
 * choice.
 */
public class LetterListView extends View {
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private String[] letters = new String[0];
    private OnTouchingLetterChangedListener listener;
    private int chosen = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LetterListView(Context context) {
        super(context);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setB(String[] letters) {
        this.letters = letters == null ? new String[0] : letters;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        float cell = getHeight() / (float) letters.length;
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == chosen ? Color.BLUE : Color.DKGRAY);
            float x = (getWidth() - paint.measureText(letters[i])) / 2;
            canvas.drawText(letters[i], x, cell * (i + 1) - cell * 0.2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            return false;
        }
        int index = (int) (event.getY() / getHeight() * letters.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
            invalidate();
            return true;
        }
        if (index >= 0 && index < letters.length && index != chosen) {
            chosen = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(letters[index]);
            }
            invalidate();
        }
        return true;
    }
}
