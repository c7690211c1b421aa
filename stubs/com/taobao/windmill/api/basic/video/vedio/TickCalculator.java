// Stand-in for the windmill video trimmer's range-bar ticks (not served): tickCount ticks evenly
// spread over the bar from x to x + length; finds the tick nearest to a thumb.
package com.taobao.windmill.api.basic.video.vedio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

class TickCalculator {
    private final float leftX;
    private final float rightX;
    private final float y;
    private final int segments;
    final float tickDistance;
    private final float tickHeightPx;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    TickCalculator(Context ctx, float x, float y, float length, int tickCount, float tickHeightDp, float barWeight,
                   int barColor) {
        this.leftX = x;
        this.rightX = x + length;
        this.y = y;
        this.segments = Math.max(1, tickCount - 1);
        this.tickDistance = length / segments;
        this.tickHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tickHeightDp,
                ctx.getResources().getDisplayMetrics());
        paint.setColor(barColor);
        paint.setStrokeWidth(barWeight);
    }

    float getLeftX() {
        return leftX;
    }

    float getRightX() {
        return rightX;
    }

    int getNearestTickIndex(Thumb thumb) {
        int index = Math.round((thumb.getX() - leftX) / tickDistance);
        return Math.max(0, Math.min(segments, index));
    }

    float getNearestTickCoordinate(Thumb thumb) {
        return leftX + getNearestTickIndex(thumb) * tickDistance;
    }

    void draw(Canvas canvas) {
        canvas.drawLine(leftX, y, rightX, y, paint);
        for (int i = 0; i <= segments; i++) {
            float tx = leftX + i * tickDistance;
            canvas.drawLine(tx, y - tickHeightPx / 2, tx, y + tickHeightPx / 2, paint);
        }
    }
}
