// Stand-in for the windmill container's loading dots (not served): three dots, one of them
// highlighted in turn while the view is shown.
package com.taobao.windmill.bundle.container.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int active;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (36 * d), widthMeasureSpec), resolveSize((int) (8 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getHeight() / 2f, getWidth() / 6f);
        for (int i = 0; i < 3; i++) {
            paint.setColor(i == active ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(getWidth() / 6f * (2 * i + 1), getHeight() / 2f, r * 0.8f, paint);
        }
        if (getVisibility() == VISIBLE) {
            active = (active + 1) % 3;
            postInvalidateDelayed(300);
        }
    }
}
